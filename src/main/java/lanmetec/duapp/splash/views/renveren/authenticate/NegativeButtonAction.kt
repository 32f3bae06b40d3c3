/*
 * Reacts to the authenticate fragment's error dialog: the primary button dismisses the dialog and
 * then finishes the fragment's activity.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment

class NegativeButtonAction(private val fragment: RenveRenAuthenticateFragment) :
    IgniteErrorDialogFragment.DialogButtonListener {
    override fun onPrimaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {
        errorAlertDialogue.dismiss()
        fragment.mActivity.finish()
    }

    /**
     * The secondary button does nothing, so the dialog stays open.
     */
    override fun onSecondaryButtonClick(errorAlertDialogue: IgniteErrorDialogFragment) {}
}
