/*
 * Defines the states a wireless troubleshooting screen is told to render: errors, info dialogs,
 * the customer account, navigation targets, a logging result, dialog confirm or dismiss, loading,
 * the initial state and button clicks. Related states are grouped under nested sealed classes, so
 * code can branch over navigation, dialog or button states without an else branch.
 */
package lanmetec.duapp.splash.views.home.wirelesstroubleshooting

import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.splash.utils.gautils.GaTagInfo

/**
 * Open to the states of the troubleshooting package (ContractStatusState, NoneState, UnknownState,
 * QuestionClicked), so a `when` over these states ends in an else branch.
 */
abstract class WirelessTroubleshootingState {
    /**
     * Code and message may be null, but remoteApiName is required, so the failing call is always
     * named.
     */
    data class ShowError(val code: String?, val message: String?, val remoteApiName: String) :
        WirelessTroubleshootingState()

    /**
     * Only action is required; the other fields may be null.
     */
    data class ShowInfo(
        val title: String?,
        val message: String?,
        val action: String,
        val secondButton: String?,
        val reqCode: Int?,
        val gtmTags: GaTagInfo?
    ) : WirelessTroubleshootingState()

    data class SetCustomerAccountState(val customer: Customer?) : WirelessTroubleshootingState()

    /**
     * Only ShowWebViewScreenState carries data (the url to open); the other targets are
     * singletons.
     */
    sealed class NavigationState : WirelessTroubleshootingState() {
        object NavigateBackState : NavigationState()
        object NavigateNextState : NavigationState()
        object NavigateHomeState : NavigationState()
        object NavigateToSupportState : NavigationState()
        object NavigateToPlansState : NavigationState()
        object NavigateToLoginState : NavigationState()
        data class ShowWebViewScreenState(val url: String) : NavigationState()
    }

    /**
     * Pairs the success flag of a log call with the source bundle type it was sent for.
     */
    data class CommonLogWcsApiState(
        val status: Boolean,
        val type: CommonLogWcsRequest.SourceBundleType,
    ): WirelessTroubleshootingState()

    sealed class DialogState : WirelessTroubleshootingState() {
        object ConfirmDialogState : DialogState()
        object DismissDialogState : DialogState()
    }

    data class LoadingState(val loading: Boolean) : WirelessTroubleshootingState()
    object InitialState : WirelessTroubleshootingState()
    sealed class ButtonState : WirelessTroubleshootingState() {
        /**
         * Only the continue click carries a value, the entered email.
         */
        data class ContinueButtonClickState(val email: String) : ButtonState()
        object SecondaryButtonClickState : ButtonState()
        object TertiaryButtonClickState : ButtonState()
    }

}
