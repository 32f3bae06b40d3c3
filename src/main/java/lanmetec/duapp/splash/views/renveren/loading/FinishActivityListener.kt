/*
 * On the dialog's primary action, dismisses the dialog and then finishes the activity held by the
 * loading fragment; the secondary action does nothing.
 */
package lanmetec.duapp.splash.views.renveren.loading

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class FinishActivityListener(private val loadingFragment: EsimConversionLoadingFragment) :
    IgniteErrorDialogFragment.Listener {
    override fun onPrimaryAction(dialog: IgniteErrorDialogFragment) {
        dialog.dismiss()
        loadingFragment.mActivity.finish()
    }

    override fun onSecondaryAction(dialog: IgniteErrorDialogFragment) {
    }
}
