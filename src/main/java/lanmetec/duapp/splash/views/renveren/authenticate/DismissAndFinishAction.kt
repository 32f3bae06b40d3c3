/*
 * Reacts to the primary dialog button by closing the dialog first and then finishing the activity
 * that hosts the authenticate fragment.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class DismissAndFinishAction(private val fragment: RenveRenAuthenticateFragment) :
    IgniteErrorDialogFragment.DialogButtonListener {
    override fun onPrimaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {
        errorAlertDialogue.dismiss()
        fragment.mActivity.finish()
    }

    /**
     * Nothing happens on the secondary button.
     */
    override fun onSecondaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {}
}
