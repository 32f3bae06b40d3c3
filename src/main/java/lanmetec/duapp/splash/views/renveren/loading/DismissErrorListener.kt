/*
 * Closes the error dialog on its primary action and leaves the screen open; the secondary action
 * does nothing.
 */
package lanmetec.duapp.splash.views.renveren.loading

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class DismissErrorListener : IgniteErrorDialogFragment.Listener {
    override fun onPrimaryAction(dialog: IgniteErrorDialogFragment) {
        dialog.dismiss()
    }

    override fun onSecondaryAction(dialog: IgniteErrorDialogFragment) {
    }
}
