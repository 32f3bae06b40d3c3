/*
 * Turns the dashboard's confirm dialog buttons into fragment state and actions. Negative resets
 * the circle, positive stores the dialog, shows loading and posts a confirm built from the view
 * model's account and pool, and cancel only dismisses.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage.dashboard

import android.app.Dialog

import device.ButtonView
import device.FamilyCircleAction
import lanmetec.duapp.splash.views.dialogs.IconBottomSDialogFragment

class DashboardDialogListener(private val fragment: TalsaRenDashboardFragment) :
    IconBottomSDialogFragment.Listener {

    override fun onNegativeClick() {
        // The stored dialog is cleared before Reset is posted.
        fragment.dialog = null
        fragment.postAction(FamilyCircleAction.Reset)
    }

    override fun onPositiveClick(dialog: Dialog?, buttonView: ButtonView) {
        // The dialog is kept on the fragment and the button shows loading before anything is
        // posted.
        fragment.dialog = dialog
        buttonView.loading = true
        val account = fragment.circleViewModel.customerAccount
        // If the account or the pool is null, no action is posted and the button stays in its
        // loading state.
        if (account != null) {
            val pool = fragment.circleViewModel.pool
            if (pool != null) {
                fragment.postAction(FamilyCircleAction.Dashboard.Confirm(account, pool))
            }
        }
    }

    override fun onCancelClick(dialog: Dialog?, buttonView: ButtonView) {
        dialog?.dismiss()
    }

}
