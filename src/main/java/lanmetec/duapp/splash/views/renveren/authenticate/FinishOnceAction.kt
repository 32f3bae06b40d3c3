/*
 * Reacts to the primary button of an error dialog by dismissing it and then finishing the
 * authenticate fragment's activity.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class FinishOnceAction(private val fragment: RenveRenAuthenticateFragment) :
    IgniteErrorDialogFragment.DialogButtonListener {
    override fun onPrimaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {
        errorAlertDialogue.dismiss()
        fragment.mActivity.finish()
    }

    /**
     * The secondary button has no effect here, so the dialog is not dismissed.
     */
    override fun onSecondaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {}
}
