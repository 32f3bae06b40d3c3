/*
 * Handles taps on the delete-card button. After the same child lock check as the change button, it
 * logs the tap and asks the user to confirm. Confirming shows a blocking loader, logs the
 * confirmation and sends the delete request, which runs on a background scheduler and is observed
 * on the main scheduler. The outcome goes to a DeleteCardCallback, wrapped by the view model's
 * response wrapper.
 */
package lanmetec.duapp.splash.views.card

import android.view.View

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardInputModel
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardResponseModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils

import device.AnalyticsConstants
import device.ApiRequest
import device.BackgroundScheduler
import device.CardRepository
import device.ChildLockChecker
import device.DeleteCardCallback
import device.DialogClickListener
import device.DialogUtils
import device.MainScheduler

internal class DeleteCardClickListener(private val manageCardFragment: ManageCardFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (ChildLockChecker.isChildLockRequired(
                manageCardFragment.mSessionStorage.quickAccessForIgniteUsers,
                manageCardFragment.customerAccount
            )
        ) {
            val cardInfo: ManageCardFragment.CardInfo? = manageCardFragment.cardInfo
            val contract: Contract =
                manageCardFragment.customerAccount.contractsList[0] as Contract
            val listener: TalsaRenUtils.FOChildLockFlow =
                TalsaRenUtils.FOChildLockFlow.CHANGE_CREDIT_CARD
            cardInfo!!.openChildLock(contract, listener)
            return
        }
        manageCardFragment.trackForAnalytics(
            AnalyticsConstants.MANAGE_CARD_CATEGORY,
            AnalyticsConstants.DELETE_CARD_ACTION,
            AnalyticsConstants.DELETE_CARD_LABEL
        )
        // Both listeners call super first; only the second starts the deletion, while the first
        // adds nothing to DialogClickListener's own handling.
        DialogUtils.showConfirmationDialog(
            manageCardFragment.context,
            manageCardFragment.getString(R.string.negative_action),
            manageCardFragment.getString(R.string.positive_action),
            "",
            manageCardFragment.getString(R.string.deactivate_auto_renewal_popup_desc),
            object : DialogClickListener() {
                override fun onClick(v: View) {
                    super.onClick(v)
                }
            },
            object : DialogClickListener() {
                override fun onClick(v: View) {
                    super.onClick(v)
                    manageCardFragment.showStrictLoading()
                    manageCardFragment.trackForAnalytics(
                        AnalyticsConstants.DELETE_CARD_CONFIRM_CATEGORY,
                        AnalyticsConstants.DELETE_CARD_CONFIRM_ACTION,
                        AnalyticsConstants.DELETE_CARD_CONFIRM_LABEL
                    )
                    // Holds the subscribed request and then the main scheduler, in that order, as
                    // the arguments for resolveRequest.
                    val requestArgs = arrayOfNulls<Any>(2)
                    manageCardFragment.showStrictColoredLoading()
                    val viewModel = manageCardFragment.cardViewModel
                    val currentUserId = manageCardFragment.mSessionStorage.currentUserId
                    val model = DeleteCardInputModel(currentUserId, currentUserId)
                    val useCaseProvider = viewModel.useCaseProvider
                    // A new repository is built from the view model's card service on every
                    // confirmation; nothing is kept between deletions.
                    val repository = CardRepository(useCaseProvider.cardService)
                    val request: ApiRequest<DeleteCardResponseModel> =
                        repository.service.deleteCardApi(model, true)
                    // The request is set to run on the background scheduler before resolveRequest
                    // combines it with the main scheduler.
                    requestArgs[0] = request.subscribeOnScheduler(BackgroundScheduler.get())
                    requestArgs[1] = MainScheduler.get()
                    val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    // The resolved request is cast back to a delete-response request and
                    // subscribed with the wrapped callback, so the result passes through the view
                    // model.
                    @Suppress("UNCHECKED_CAST")
                    (ApiRequest.resolveRequest(
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119,
                        requestArgs,
                        secondKey,
                        firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        1812906120
                    ) as ApiRequest<DeleteCardResponseModel>)
                        .subscribeWith(viewModel.getResponseWrapper(DeleteCardCallback(viewModel)))
                }
            }
        )
        // The popup screen is logged as soon as the dialog is shown, whether or not the user then
        // confirms.
        manageCardFragment.trackScreenName(AnalyticsConstants.DELETE_CARD_POPUP_SCREEN)
    }
}
