package bot.ui.binding

import androidx.lifecycle.MutableLiveData
import app.chat.message.ChatMessage
import java.util.Locale

/**
 * One row of the bot conversation: the parsed message and the locale it was shown in. A row that
 * is no longer enabled intercepts touches, so its widgets can't be answered again. viewType is the
 * code MessageViewHolder picks the row's layout and binder by.
 */
class BotItem(val message: ChatMessage, locale: String, val viewType: Int) {

    /** The locale of the row; the chat resumes in the locale of its last row. */
    val data = MutableLiveData(locale)

    var interceptTouch: Boolean = false

    /** The locale the row's widgets are shown in (the value [data] holds). */
    val locale: String
        get() = data.value.orEmpty()

    /** What the user already answered in this row, so a rebind shows it again: the chosen
     *  position or rating (-1 = none yet), the typed text, the agree choice (null = none yet). */
    var selectedIndex: Int = -1
    var inputText: String = ""
    var agreed: Boolean? = null

    /** The id the bot gave the row's card (its parsed activity id); a card's link names it. */
    val reference: String
        get() = message.scenarioId.orEmpty()

    val hasRate: Boolean
        get() = selectedIndex != -1

    fun setEnabled(enabled: Boolean) {
        interceptTouch = !enabled
    }

    /** The message that stands for an activity with no valueTag: empty text in the device's language. */
    object Empty {
        fun create(): ChatMessage =
            ChatMessage.TextMessage("", ArrayList(), 0, Locale.getDefault().language, tag = "", parsedId = "")
    }

    companion object {
        /** The row code of a message the person sent: their text in a send bubble. */
        const val SENT_TEXT = 3014

        /** A row for the person's own text, in the device's language. */
        fun sent(text: String): BotItem =
            BotItem(ChatMessage.TextMessage(text, ArrayList(), 0, Locale.getDefault().language, tag = "", parsedId = ""),
                Locale.getDefault().language, SENT_TEXT)

        /** A row for a bot reply: its viewType is the code MessageViewHolder builds and binds that
         *  message type by (as BotUiModel.mapper does on the DuParseResult side); -1 = not supported. */
        fun received(message: ChatMessage, locale: String): BotItem = BotItem(message, locale, viewTypeOf(message))

        fun viewTypeOf(message: ChatMessage): Int = when (message) {
            is ChatMessage.ForgotLoginDetailsMessage -> 3001
            is ChatMessage.LoginMessage -> 3002
            is ChatMessage.DisplayBuyBundleMessage -> 3003
            is ChatMessage.MyConsumptionMessage -> 3004
            is ChatMessage.RechargeMessage -> 3005
            is ChatMessage.PayBillMessage -> 3006
            is ChatMessage.ConfirmationMessage -> 3007
            is ChatMessage.ForgotIdStatusMessage -> 3008
            is ChatMessage.IdStatusMessage -> 3009
            is ChatMessage.HandoverMessage -> 3010
            is ChatMessage.ConfirmVasUnsubscriptionMessage -> 3011
            is ChatMessage.ChangeOwnershipMessage -> 3012
            is ChatMessage.UpgradeDowngradePlanMessage -> 3017
            is ChatMessage.VasMessage -> 1002
            is ChatMessage.PaymentHistoryMessage -> 1003
            is ChatMessage.AccountMessage -> 1004
            is ChatMessage.ContractsMessage -> 1005
            is ChatMessage.OrderStatusMessage -> 1006
            is ChatMessage.RechargeHistoryMessage -> 1007
            is ChatMessage.DecoderMessage -> 1008
            is ChatMessage.PackagesMessage -> 1009
            is ChatMessage.ContactDetailsInfoMessage -> 909
            is ChatMessage.PurchaseRoamingBundleLinkMessage -> 908
            is ChatMessage.TermsAndConditionsMessage -> 2001
            is ChatMessage.InputFeedbackMessage -> 2002
            is ChatMessage.RateMessage -> 2003
            is ChatMessage.CheckingAccountMessage -> 5001
            is ChatMessage.ContractInactivePendingPaymentMessage -> 5002
            is ChatMessage.ContractIssuePendingPaymentMessage -> 5003
            is ChatMessage.ContractInactivePendingPaymentIdExpiryMessage -> 5004
            is ChatMessage.ContractIssuePendingPaymentIdExpiryMessage -> 5005
            is ChatMessage.ContractInactiveIdExpiryMessage -> 5006
            is ChatMessage.ContractIssueIdExpiryMessage -> 5007
            is ChatMessage.FixedContractActiveMessage -> 5008
            is ChatMessage.MobileContractActiveMessage -> 5009
            is ChatMessage.BundleInactiveMessage -> 5010
            is ChatMessage.BundleActiveMessage -> 5011
            is ChatMessage.PreviouslySelectedAccountMessage -> 6001
            is ChatMessage.BillingDetailsMessage -> 6002
            is ChatMessage.SelectCreditHighReasonMessage -> 6003
            is ChatMessage.BillIsHighMessage -> 6004
            is ChatMessage.InternetTroubleshootMessage -> 6006
            is ChatMessage.TTFollowUpMessage -> 7001
            is ChatMessage.TroubleTicketDetailsMessage -> 7002
            is ChatMessage.TicketNoteMessage -> 7003
            is ChatMessage.BillDueMessage -> 7004
            is ChatMessage.ContractStatusMessage -> 7005
            is ChatMessage.ContractUpforRenewalTextMessage -> 8001
            is ChatMessage.RequireRenewalMessage -> 8002
            is ChatMessage.RenewableContractMessage -> 8003
            is ChatMessage.RenewableContractsMessage -> 8004
            is ChatMessage.PayFriendLinkMessage -> 9001
            is ChatMessage.RechargeFriendLinkMessage -> 9002
            is ChatMessage.PurchaseICPLinkMessage -> 9003
            is ChatMessage.MarketingOffersLinkMessage -> 9004
            is ChatMessage.ScheduleStoreAppointmentLinkMessage -> 9005
            is ChatMessage.IxnoTecBookingMessage -> 9006
            is ChatMessage.HomeServiceCancellationLinkMessage -> 9007
            is ChatMessage.ContactDetailsMessage -> 9010
            is ChatMessage.SendTranscriptMessage -> 9011
            is ChatMessage.CheckAppointmentTimeMessage -> 9012
            is ChatMessage.HomePlansTroubleshootingLinkMessage -> 9013
            is ChatMessage.BroadbandTroubleshootingLinkMessage -> 9014
            is ChatMessage.TVPackagesTroubleshootingLinkMessage -> 9015
            is ChatMessage.PurchaseAddOnsManageCallerTunesLinkMessage -> 9016
            is ChatMessage.PurchaseAddOnsManageDataLinkMessage -> 9017
            is ChatMessage.PurchaseAddOnsManageVASLinkMessage -> 9018
            is ChatMessage.TVChannelInfoLinkMessage -> 9019
            is ChatMessage.MenuMessage -> 1001
            is ChatMessage.ContactFormMessage -> 3016
            is ChatMessage.CreditUsageMessage -> 6005
            is ChatMessage.TextMessage -> 3015
            else -> -1
        }
    }
}
