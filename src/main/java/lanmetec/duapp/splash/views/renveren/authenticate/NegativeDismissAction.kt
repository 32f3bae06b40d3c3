/*
 * Reacts to a dialog's primary button by dismissing the dialog and then finishing the authenticate
 * fragment's hosting activity.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class NegativeDismissAction(private val fragment: RenveRenAuthenticateFragment) :
    IgniteErrorDialogFragment.DialogButtonListener {
    override fun onPrimaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {
        errorAlertDialogue.dismiss()
        fragment.mActivity.finish()
    }

    /**
     * The secondary button does nothing, and the dialog stays visible.
     */
    override fun onSecondaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {}
}
