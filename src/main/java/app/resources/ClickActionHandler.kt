/*
 * Gives chat item code one object through which item clicks reach the code that handles them. The
 * owner builds a ClickActionHandler once and supplies a function for each action. Those functions
 * are read-only properties, so the routing cannot change for the life of the handler. A caller
 * uses the matching invoke method, which calls its stored function at once on the caller's thread
 * and returns when that function returns. No method keeps state, checks its arguments or catches
 * exceptions, so anything a listener throws reaches whoever raised the click.
 */
package app.resources

import bot.ui.binding.BotItem
import bot.vas.BotVasSubscriptionModel as VasSubscriptionModel

/**
 * Holds the click callbacks of the chat items and forwards each click to its listener.
 */
class ClickActionHandler(
    val itemClickListener: (BotItem, Int) -> Unit,
    val menuClickListener: (BotItem, Int, Int) -> Unit,
    val accountClickListener: (BotItem, Int, Int) -> Unit,
    val accountChoseListener: (BotItem, Int, Int) -> Unit,
    val contractClickListener: (BotItem, Int, Int) -> Unit,
    val vasClickListener: (BotItem, Int, VasSubscriptionModel?, String) -> Unit,
    val rechargeClickListener: (BotItem, Int, Int) -> Unit,
    val payBillClickListener: (BotItem, Int, Int) -> Unit,
    val confirmClickListener: (BotItem, Int, Int) -> Unit,
    val rateClickListener: (BotItem, Int, Int) -> Unit,
    val feedbackClickListener: (BotItem, Int, String) -> Unit,
    val personInfoClickListener: (BotItem, Int, String, String, String) -> Unit,
    val forgotClickListener: (BotItem, Int) -> Unit,
    val loginClickListener: (BotItem, Int, Int) -> Unit,
    val displayBuyBundleClickListener: (BotItem, Int) -> Unit,
    val myConsumptionClickListener: (BotItem, Int) -> Unit,
    val upgradeDowngradePlanClickListener: (BotItem, Int) -> Unit,
    val changeOwnershipClickListener: (BotItem, Int) -> Unit,
    val idStatusClickListener: (BotItem, Int, Int) -> Unit,
    val handoverClickListener: (BotItem, Int, Int) -> Unit,
    val vasConfirmationClickListener: (BotItem, Int, Int) -> Unit,
    val agreeClickListener: (BotItem, Int, Int) -> Unit,
    val bundleInactiveClickListener: (BotItem, Int, Int) -> Unit,
    val bundleActiveClickListener: (BotItem, Int, Int) -> Unit,
    val contractInactivePendingPaymentClickListener: (BotItem, Int, Int) -> Unit,
    val contractIssuePendingPaymentClickListener: (BotItem, Int, Int) -> Unit,
    val contractInactivePendingPaymentIdExpiryClickListener: (BotItem, Int, Int) -> Unit,
    val contractIssuePendingPaymentIdExpiryClickListener: (BotItem, Int, Int) -> Unit,
    val contractInactiveIdExpiryClickListener: (BotItem, Int, Int) -> Unit,
    val contractIssueIdExpiryClickListener: (BotItem, Int, Int) -> Unit,
    val previouslySelectedAccountClickListener: (BotItem, Int, Int) -> Unit,
    val billingDetailsClickListener: (BotItem, Int) -> Unit,
    val creditHighReasonClickListener: (BotItem, Int, Int) -> Unit,
    val billIsHighClickListener: (BotItem, Int, Int) -> Unit,
    val internetTroubleshootClickListener: (BotItem, Int, Int) -> Unit,
    val ttFollowUpClickListener: (BotItem, Int, Int) -> Unit,
    val ticketNoteClickListener: (BotItem, Int, String) -> Unit,
    val contractUpForRenewalTextClickListener: (BotItem, Int) -> Unit,
    val requiredRenewalClickListener: (BotItem, Int, Int) -> Unit,
    val renewalContractClickListener: (BotItem, Int, Int) -> Unit,
    val renewalContractsClickListener: (BotItem, Int, Int, Int) -> Unit,
    val payFriendLinkClickListener: (BotItem, Int) -> Unit,
    val rechargeFriendLinkClickListener: (BotItem, Int) -> Unit,
    val purchaseICPLinkClickListener: (BotItem, Int) -> Unit,
    val marketingOffersLinkClickListener: (BotItem, Int) -> Unit,
    val scheduleStoreAppointmentLinkClickListener: (BotItem, Int) -> Unit,
    val ixnoTecBookingClickListener: (BotItem, Int) -> Unit,
    val homeServiceCancellationLinkClickListener: (BotItem, Int) -> Unit,
    val purchaseRoamingBundleLinkClickListener: (BotItem, Int) -> Unit,
    val contactDetailsClickListener: (BotItem, Int) -> Unit,
    val sendTranscriptClickListener: (BotItem, Int, Int) -> Unit,
    val checkAppointmentTimeClickListener: (BotItem, Int) -> Unit,
    val homePlansTroubleshootingLinkClickListener: (BotItem, Int) -> Unit,
    val broadbandTroubleshootingLinkClickListener: (BotItem, Int) -> Unit,
    val tvPackageTroubleshootingLinkClickListener: (BotItem, Int) -> Unit,
    val purchaseAddOnsCallerTubesLinkClickListener: (BotItem, Int) -> Unit,
    val purchaseAddOnsManageDataLinkClickListener: (BotItem, Int) -> Unit,
    val purchaseAddOnsManageVASLinkClickListener: (BotItem, Int) -> Unit,
    val decoderClickListener: (BotItem, Int, Int) -> Unit,
    val decoderChoseListener: (BotItem, Int, Int) -> Unit,
    val packageClickListener: (BotItem, Int, Int) -> Unit,
    val packageChoseListener: (BotItem, Int, Int) -> Unit,
    val tvChannelInfoLinkClickListener: (BotItem, Int) -> Unit
) {
    // Forwards model, position and subPosition to menuClickListener unchanged and in that order.
    // For example, invokeMenuClick(item, 3, 1) calls menuClickListener(item, 3, 1). Both indices
    // are Int, so a call site that swaps them still compiles, and the listener receives them
    // swapped.
    fun invokeMenuClick(model: BotItem, position: Int, subPosition: Int) {
        menuClickListener.invoke(model, position, subPosition)
    }

    // Uses the same three-argument pass-through as the menu click, but sends it to
    // accountClickListener. Choosing an account is a separate event that goes through
    // invokeAccountChoseClick to its own listener.
    fun invokeAccountClick(model: BotItem, position: Int, subPosition: Int) {
        accountClickListener.invoke(model, position, subPosition)
    }

    // Calls accountChoseListener, which is a different function from accountClickListener. The two
    // account events can therefore be handled apart, even though their arguments have the same
    // shape.
    fun invokeAccountChoseClick(model: BotItem, position: Int, subPosition: Int) {
        accountChoseListener.invoke(model, position, subPosition)
    }

    // Routes to contractClickListener. Each contract status variant further down has its own
    // listener and does not share this one.
    fun invokeContractClick(model: BotItem, position: Int, subPosition: Int) {
        contractClickListener.invoke(model, position, subPosition)
    }

    // The only forwarder whose third argument may be null. vasModel is handed over as is, so
    // vasClickListener must cope with a null subscription model. actionName is passed on with no
    // check of its content.
    fun invokeVasClick(model: BotItem, position: Int, vasModel: VasSubscriptionModel?, actionName: String) {
        vasClickListener.invoke(model, position, vasModel, actionName)
    }

    // Recharge clicks carry the same two indices as menu clicks and go to rechargeClickListener
    // untouched.
    fun invokeRechargeClick(model: BotItem, position: Int, subPosition: Int) {
        rechargeClickListener.invoke(model, position, subPosition)
    }

    // Works like the recharge forwarder but targets payBillClickListener, so the two payment
    // actions never share a handler.
    fun invokePayBillClick(model: BotItem, position: Int, subPosition: Int) {
        payBillClickListener.invoke(model, position, subPosition)
    }

    // The method adds no confirmation logic of its own, so whatever confirming means is decided
    // entirely by confirmClickListener.
    fun invokeConfirmClick(model: BotItem, position: Int, subPosition: Int) {
        confirmClickListener.invoke(model, position, subPosition)
    }

    // Passes subPosition through as is; this method does not check its range.
    fun invokeRateClick(model: BotItem, position: Int, subPosition: Int) {
        rateClickListener.invoke(model, position, subPosition)
    }

    // Hands feedbackTxt to feedbackClickListener exactly as given, with no trimming or length
    // check. Any validation of the typed text must happen before the call or inside the listener.
    fun invokeFeedbackClick(model: BotItem, position: Int, feedbackTxt: String) {
        feedbackClickListener.invoke(model, position, feedbackTxt)
    }

    // Passes three Strings in the fixed order name, email, contact. All three share one type, so
    // the listener must read its parameters in this same order, or the values land in the wrong
    // fields with no compiler error.
    fun invokePersonInfoClick(model: BotItem, position: Int, nameTxt: String, emailTxt: String, contactTxt: String) {
        personInfoClickListener.invoke(model, position, nameTxt, emailTxt, contactTxt)
    }

    // Takes no subPosition, so forgotClickListener receives only the item and its position.
    fun invokeForgotClick(model: BotItem, position: Int) {
        forgotClickListener.invoke(model, position)
    }

    // Sends the login click with both indices to loginClickListener, apart from invokeForgotClick,
    // which carries one index fewer.
    fun invokeLoginClick(model: BotItem, position: Int, subPosition: Int) {
        loginClickListener.invoke(model, position, subPosition)
    }

    // A two-argument forwarder: like the link actions below, it supplies only the item and its
    // position.
    fun invokeDisplayBuyBundleClick(model: BotItem, position: Int) {
        displayBuyBundleClickListener.invoke(model, position)
    }

    fun invokeMyConsumptionClick(model: BotItem, position: Int) {
        myConsumptionClickListener.invoke(model, position)
    }

    fun invokeUpgradeDowngradePlanClick(model: BotItem, position: Int) {
        upgradeDowngradePlanClickListener.invoke(model, position)
    }

    fun invokeChangeOwnershipClick(model: BotItem, position: Int) {
        changeOwnershipClickListener.invoke(model, position)
    }

    // The ID status click keeps subPosition, unlike the plan and ownership actions just above it.
    fun invokeIdStatusClick(model: BotItem, position: Int, subPosition: Int) {
        idStatusClickListener.invoke(model, position, subPosition)
    }

    // Handover goes to its own listener, so changing how a handover starts never touches the other
    // routes.
    fun invokeHandoverClick(model: BotItem, position: Int, subPosition: Int) {
        handoverClickListener.invoke(model, position, subPosition)
    }

    // The VAS confirmation step has three arguments and does not receive the nullable subscription
    // model that invokeVasClick carries.
    fun invokeVasConfirmationClick(model: BotItem, position: Int, subPosition: Int) {
        vasConfirmationClickListener.invoke(model, position, subPosition)
    }

    fun invokeAgreeClick(model: BotItem, position: Int, subPosition: Int) {
        agreeClickListener.invoke(model, position, subPosition)
    }

    // Bundle clicks are split by state between this listener and bundleActiveClickListener. The
    // caller must choose the right one, because this method does not inspect the model.
    fun invokeBundleInactiveClick(model: BotItem, position: Int, subPosition: Int) {
        bundleInactiveClickListener.invoke(model, position, subPosition)
    }

    fun invokeBundleActiveClick(model: BotItem, position: Int, subPosition: Int) {
        bundleActiveClickListener.invoke(model, position, subPosition)
    }

    // The first of six contract status forwarders, each bound to its own listener. Picking the one
    // that fits the item is up to the caller, since none of them read the model.
    fun invokeContractInactivePendingPaymentClick(model: BotItem, position: Int, subPosition: Int) {
        contractInactivePendingPaymentClickListener.invoke(model, position, subPosition)
    }

    fun invokeContractIssuePendingPaymentClick(model: BotItem, position: Int, subPosition: Int) {
        contractIssuePendingPaymentClickListener.invoke(model, position, subPosition)
    }

    fun invokeContractInactivePendingPaymentIdExpiryClick(model: BotItem, position: Int, subPosition: Int) {
        contractInactivePendingPaymentIdExpiryClickListener.invoke(model, position, subPosition)
    }

    fun invokeContractIssuePendingPaymentIdExpiryClick(model: BotItem, position: Int, subPosition: Int) {
        contractIssuePendingPaymentIdExpiryClickListener.invoke(model, position, subPosition)
    }

    // The ID expiry variants without pending payment follow the same pattern as the four before
    // them.
    fun invokeContractInactiveIdExpiryClick(model: BotItem, position: Int, subPosition: Int) {
        contractInactiveIdExpiryClickListener.invoke(model, position, subPosition)
    }

    fun invokeContractIssueIdExpiryClick(model: BotItem, position: Int, subPosition: Int) {
        contractIssueIdExpiryClickListener.invoke(model, position, subPosition)
    }

    // Uses its own listener, separate from the plain account click and account choice routes.
    fun invokePreviouslySelectedAccountClick(model: BotItem, position: Int, subPosition: Int) {
        previouslySelectedAccountClickListener.invoke(model, position, subPosition)
    }

    // Billing details receive only the item and its position, with no subPosition.
    fun invokeBillingDetailsClick(model: BotItem, position: Int) {
        billingDetailsClickListener.invoke(model, position)
    }

    fun invokeCreditHighReasonClick(model: BotItem, position: Int, subPosition: Int) {
        creditHighReasonClickListener.invoke(model, position, subPosition)
    }

    // The bill-is-high and credit-high-reason clicks share a signature but reach separate
    // listeners.
    fun invokeBillIsHighClick(model: BotItem, position: Int, subPosition: Int) {
        billIsHighClickListener.invoke(model, position, subPosition)
    }

    fun invokeInternetTroubleshootClick(model: BotItem, position: Int, subPosition: Int) {
        internetTroubleshootClickListener.invoke(model, position, subPosition)
    }

    fun invokeTtFollowUpClick(model: BotItem, position: Int, subPosition: Int) {
        ttFollowUpClickListener.invoke(model, position, subPosition)
    }

    // Passes noteTxt through without checking it, in the same way the feedback text is handled.
    fun invokeTicketNoteClick(model: BotItem, position: Int, noteTxt: String) {
        ticketNoteClickListener.invoke(model, position, noteTxt)
    }

    fun invokeContractUpForRenewalTextClick(model: BotItem, position: Int) {
        contractUpForRenewalTextClickListener.invoke(model, position)
    }

    fun invokeRequiredRenewalClick(model: BotItem, position: Int, subPosition: Int) {
        requiredRenewalClickListener.invoke(model, position, subPosition)
    }

    fun invokeRenewalContractClick(model: BotItem, position: Int, subPosition: Int) {
        renewalContractClickListener.invoke(model, position, subPosition)
    }

    // The only forwarder with three Int arguments. For example, invokeRenewalContractsClick(item,
    // 5, 2, 0) calls renewalContractsClickListener(item, 5, 2, 0). The compiler does not check the
    // order of the three indices at the call site, so it must match what the listener expects.
    fun invokeRenewalContractsClick(model: BotItem, position: Int, subPosition: Int, childPosition: Int) {
        renewalContractsClickListener.invoke(model, position, subPosition, childPosition)
    }

    // The first of the link forwarders. Each one takes only the item and its position and calls
    // one dedicated listener.
    fun invokePayFriendLinkClick(model: BotItem, position: Int) {
        payFriendLinkClickListener.invoke(model, position)
    }

    fun invokeRechargeFriendLinkClick(model: BotItem, position: Int) {
        rechargeFriendLinkClickListener.invoke(model, position)
    }

    fun invokePurchaseICPLinkClick(model: BotItem, position: Int) {
        purchaseICPLinkClickListener.invoke(model, position)
    }

    fun invokeMarketingOffersLinkClick(model: BotItem, position: Int) {
        marketingOffersLinkClickListener.invoke(model, position)
    }

    fun invokeScheduleStoreAppointmentLinkClick(model: BotItem, position: Int) {
        scheduleStoreAppointmentLinkClickListener.invoke(model, position)
    }

    // Follows the same two-argument shape as the link forwarders around it.
    fun invokeIxnoTecBookingClick(model: BotItem, position: Int) {
        ixnoTecBookingClickListener.invoke(model, position)
    }

    fun invokeHomeServiceCancellationLinkClick(model: BotItem, position: Int) {
        homeServiceCancellationLinkClickListener.invoke(model, position)
    }

    fun invokePurchaseRoamingBundleLinkClick(model: BotItem, position: Int) {
        purchaseRoamingBundleLinkClickListener.invoke(model, position)
    }

    fun invokeContactDetailsClick(model: BotItem, position: Int) {
        contactDetailsClickListener.invoke(model, position)
    }

    // Sending a transcript keeps subPosition, unlike the two-argument link actions around it.
    fun invokeSendTranscriptClick(model: BotItem, position: Int, subPosition: Int) {
        sendTranscriptClickListener.invoke(model, position, subPosition)
    }

    fun invokeCheckAppointmentTimeClick(model: BotItem, position: Int) {
        checkAppointmentTimeClickListener.invoke(model, position)
    }

    fun invokeHomePlansTroubleshootingLinkClick(model: BotItem, position: Int) {
        homePlansTroubleshootingLinkClickListener.invoke(model, position)
    }

    fun invokeBroadbandTroubleshootingLinkClick(model: BotItem, position: Int) {
        broadbandTroubleshootingLinkClickListener.invoke(model, position)
    }

    fun invokeTvPackageTroubleshootingLinkClick(model: BotItem, position: Int) {
        tvPackageTroubleshootingLinkClickListener.invoke(model, position)
    }

    fun invokePurchaseAddOnsCallerTubesLinkClick(model: BotItem, position: Int) {
        purchaseAddOnsCallerTubesLinkClickListener.invoke(model, position)
    }

    fun invokePurchaseAddOnsManageDataLinkClick(model: BotItem, position: Int) {
        purchaseAddOnsManageDataLinkClickListener.invoke(model, position)
    }

    fun invokePurchaseAddOnsManageVASLinkClick(model: BotItem, position: Int) {
        purchaseAddOnsManageVASLinkClickListener.invoke(model, position)
    }

    // Decoder clicks are split, like account clicks, into a click route and a choose route, each
    // with its own listener.
    fun invokeDecoderClick(model: BotItem, position: Int, subPosition: Int) {
        decoderClickListener.invoke(model, position, subPosition)
    }

    // Calls decoderChoseListener, so a choice never reaches decoderClickListener.
    fun invokeDecoderChoseClick(model: BotItem, position: Int, subPosition: Int) {
        decoderChoseListener.invoke(model, position, subPosition)
    }

    // Package clicks use the same click and choose split as decoder clicks.
    fun invokePackageClick(model: BotItem, position: Int, subPosition: Int) {
        packageClickListener.invoke(model, position, subPosition)
    }

    fun invokePackageChoseClick(model: BotItem, position: Int, subPosition: Int) {
        packageChoseListener.invoke(model, position, subPosition)
    }

    // The last of the link forwarders. Like all the others it returns Unit, so a caller gets no
    // signal of whether the listener acted on the click.
    fun invokeTvChannelInfoLinkClick(model: BotItem, position: Int) {
        tvChannelInfoLinkClickListener.invoke(model, position)
    }
}
