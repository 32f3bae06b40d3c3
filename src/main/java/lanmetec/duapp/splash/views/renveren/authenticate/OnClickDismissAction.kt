/*
 * Reacts to the primary button by dismissing the error dialog and then finishing the activity that
 * hosts the authenticate fragment.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class OnClickDismissAction(private val fragment: RenveRenAuthenticateFragment) :
    IgniteErrorDialogFragment.DialogButtonListener {
    override fun onPrimaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {
        errorAlertDialogue.dismiss()
        fragment.mActivity.finish()
    }

    /**
     * Secondary clicks are ignored, and the dialog remains open.
     */
    override fun onSecondaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {}
}
