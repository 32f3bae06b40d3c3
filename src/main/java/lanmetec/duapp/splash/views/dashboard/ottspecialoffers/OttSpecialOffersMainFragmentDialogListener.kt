/*
 * Turns the two buttons of a single-action bottom dialog into view-model actions for the offers
 * screen. Close sends DialogClosed. The action button builds a Subscribe action from the shared
 * view model's selected bundle and customer account and the offer carried by the action that
 * opened the dialog.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import lanmetec.duapp.splash.views.dashboard.viewholders.prisavel.SingleActionGenericBottomSDialog
import shared.OttSpecialOffersAction

class OttSpecialOffersMainFragmentDialogListener internal constructor(
    private val fragment: OttSpecialOffersMainFragment,
    private val action: OttSpecialOffersAction
) : SingleActionGenericBottomSDialog.Listener {

    override fun onCloseClicked() {
        fragment.viewModel.onAction(OttSpecialOffersAction.DialogClosed)
    }

    // Subscribes to the clicked offer once both the selected bundle and the customer account are known.
    override fun onActionClicked() {
        // If the bundle or account is null, the click ends here with no loading indicator and no
        // action sent.
        val bundle = OttSpecialOffersMainFragment.sharedViewModel(fragment).selectedBundle ?: return
        val account = OttSpecialOffersMainFragment.sharedViewModel(fragment).customerAccount ?: return
        // Loading is shown before the subscribe action is dispatched.
        fragment.showColoredLoading()
        fragment.viewModel.onAction(
            OttSpecialOffersAction.OfferAction.Subscribe(
                account,
                bundle,
                (action as OttSpecialOffersAction.OfferAction.Clicked).offerData
            )
        )
    }
}
