/*
 * Models every kind of chatbot message as one sealed base type plus one nested subclass per kind,
 * with Gson SerializedName keys on every field. Each subclass takes its own payload plus five
 * shared arguments: suggestedActions, itemWatermark, currentLocale, a defaulted tag and parsedId.
 * It forwards four of them to the base as actions, watermark, locale and scenarioId, and passes
 * its own ScreenType label, not the tag argument, as valueTag. The subclass also keeps private
 * copies under the keys suggestedActions, itemWatermark, currentLocale, tag and parsedId, so each
 * shared value sits in two fields under two different JSON keys. Consumers tell kinds apart with
 * an exhaustive when over ChatMessage, or by valueTag, which holds the matching ScreenType label.
 */
package app.chat.message

import app.chatbot.ChatIxleNex
import app.chatbot.ChatIxleNexDetails
import app.chatbot.ChatBotButton
import app.chatbot.ChatBotDecoder
import app.chatbot.ContractGroup
import app.chatbot.CreditHighReason
import app.chatbot.IdStatus
import app.chatbot.KeyValuePair
import app.chatbot.KeyValuePairs
import app.chatbot.OrderStatus
import app.chatbot.Package
import app.chatbot.PaymentHistory
import app.chatbot.RechargeHistory
import app.chatbot.SuggestedAction
import app.chatbot.TroubleTicket
import app.chatbot.TroubleTicketDetails
import app.chatbot.Vas2
import app.chatbot.VasUnsubscriptionConfirmation
import com.google.gson.annotations.SerializedName

/**
 * The five fields are declared nullable, but construction through any subclass here sets actions,
 * valueTag and scenarioId to non-null values; only watermark and locale can end up null. They are
 * read-only and set once by the super call, so changing one means building a new instance. Because
 * the class is sealed, the compiler knows every subclass, so a when over a ChatMessage can be
 * exhaustive without an else branch, and adding a subclass breaks such whens until they handle it.
 * If Gson creates an instance without a constructor, as it does for types lacking a no-argument
 * constructor, no super call runs and each field is filled only from its own key.
 */
public sealed class ChatMessage(
	@SerializedName("actions")
    public val actions: List<SuggestedAction>?,
	@SerializedName("valueTag")
    public val valueTag: String?,
	@SerializedName("watermark")
    public val watermark: Int?,
	@SerializedName("locale")
    public val locale: String?,
	@SerializedName("scenarioId")
    public val scenarioId: String?,
) {
    /**
     * Holds its text under the key value, not text; only RateMessage and InputFeedbackMessage use
     * the same key. Worked case: TextMessage("hi", emptyList(), 3, null, parsedId = "s1") yields
     * actions = [], valueTag = ScreenType.Text.label, watermark = 3, locale = null, scenarioId =
     * "s1". Passing tag = "x" changes only the private tag field; valueTag stays the Text label
     * because the super call reads the ScreenType constant directly.
     */
    public class TextMessage(
        @SerializedName("value")
        public val value: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Text.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Text.label, itemWatermark, currentLocale, parsedId)

    /**
     * Same fields and keys as TextMessage, so the JSON of the two differs only in the label stored
     * under valueTag and tag. It has no public modifier but is still public under Kotlin's default
     * visibility, like the other classes written without one.
     */
    class RateMessage(
        @SerializedName("value")
        val value: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Rate.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Rate.label, itemWatermark, currentLocale, parsedId)

    /**
     * Another single-String kind under the key value, so it can share rendering code with
     * TextMessage and RateMessage. A when that groups them still needs one branch per type,
     * because sealed subclasses are final and share no common supertype below ChatMessage.
     */
    class InputFeedbackMessage(
        @SerializedName("value")
        val value: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.InputFeedback.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.InputFeedback.label, itemWatermark, currentLocale, parsedId)

    /**
     * Pairs text with a list of ChatBotButton under the key buttons. Many later kinds use exactly
     * these two keys. No check runs on the list, so an empty buttons list is accepted, and the
     * list is stored as given.
     */
    public class MenuMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Menu.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Menu.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons, matching MenuMessage field for field; only the PayBill label set into
     * valueTag and tag marks it apart in JSON. Both payload properties are readable from outside
     * because they are declared public.
     */
    class PayBillMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PayBill.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PayBill.label, itemWatermark, currentLocale, parsedId)

    /**
     * Carries a structured IdStatus object under the key status. ContractStatusMessage uses the
     * same key for a plain String, so code reading raw JSON must know which kind it holds before
     * it can parse status.
     */
    public class IdStatusMessage(
        @SerializedName("status")
        public val status: IdStatus,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.IdStatus.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.IdStatus.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons, with no IdStatus object, unlike IdStatusMessage above; the two kinds
     * share only the five common fields.
     */
    public class ForgotIdStatusMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ForgotIdStatus.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ForgotIdStatus.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons under the keys text and buttons; its only kind-specific content is the
     * Login label that lands in valueTag and tag.
     */
    public class LoginMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Login.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Login.label, itemWatermark, currentLocale, parsedId)

    /**
     * Account details here sit under the key "details". Other subclasses hold the same
     * ChatIxleNexDetails type under "accountDetails". Renaming either property to match the
     * other changes the key it is declared under.
     */
    public class DisplayBuyBundleMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("details")
        public val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.DisplayBuyBundle.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.DisplayBuyBundle.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons; nothing in its fields ties it to LoginMessage or ForgotIdStatusMessage,
     * so any flow between those kinds is decided outside this class.
     */
    public class ForgotLoginDetailsMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ForgotLoginDetails.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ForgotLoginDetails.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the Handover label. Like every kind here, watermark and locale may be
     * null, so readers of the base fields must handle null for those two.
     */
    public class HandoverMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Handover.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Handover.label, itemWatermark, currentLocale, parsedId)

    /**
     * Holds one VasUnsubscriptionConfirmation under the key item, together with buttons, and has
     * no text field. It is the only kind that uses the key item.
     */
    public class ConfirmVasUnsubscriptionMessage(
        @SerializedName("item")
        public val item: VasUnsubscriptionConfirmation,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ConfirmVasUnsubscription.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ConfirmVasUnsubscription.label, itemWatermark, currentLocale, parsedId)

    /**
     * Its only payload is a list of Vas2 under the key vas. The label comes from ScreenType.VAS,
     * upper case, while the class name uses Vas, so a rename must keep the two references in step
     * by hand.
     */
    public class VasMessage(
        @SerializedName("vas")
        public val vas: List<Vas2>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.VAS.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.VAS.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the Confirmation label; it has a different shape from
     * ConfirmVasUnsubscriptionMessage, which carries an item object and no text.
     */
    public class ConfirmationMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Confirmation.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Confirmation.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the Recharge label; RechargeHistoryMessage and
     * RechargeFriendLinkMessage are separate kinds with their own payloads and labels.
     */
    public class RechargeMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Recharge.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Recharge.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the ChangeOwnership label; no ownership data is held, only the shared
     * fields and these two payload fields.
     */
    public class ChangeOwnershipMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ChangeOwnership.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ChangeOwnership.label, itemWatermark, currentLocale, parsedId)

    /**
     * Adds a ChatIxleNexDetails object under the key details to text and buttons. All three
     * payload properties are non-null, so a caller has to supply a details object even when it
     * only wants to show the text.
     */
    public class InternetTroubleshootMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("details")
        public val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.InternetTroubleshoot.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.InternetTroubleshoot.label, itemWatermark, currentLocale, parsedId)

    /**
     * Same three payload fields and keys as InternetTroubleshootMessage, with text, buttons and
     * details; only the UpgradeDowngradePlan label distinguishes the JSON of the two.
     */
    public class UpgradeDowngradePlanMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("details")
        public val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.UpgradeDowngradePlan.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.UpgradeDowngradePlan.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a list of KeyValuePair under the key values. Other kinds put different shapes
     * under values: a nested list in RenewableContractsMessage and a list of KeyValuePairs in
     * CreditUsageMessage. Parsing values therefore depends on knowing the kind first.
     */
    class BillDueMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("values")
        val values: List<KeyValuePair>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.BillDue.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.BillDue.label, itemWatermark, currentLocale, parsedId)

    /**
     * Buttons plus a flat list of KeyValuePair under values, with no text field. Compare
     * RenewableContractsMessage, whose values is a list of lists.
     */
    class RenewableContractMessage(
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("values")
        val values: List<KeyValuePair>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.RenewableContract.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.RenewableContract.label, itemWatermark, currentLocale, parsedId)

    /**
     * Here values is a List<List<KeyValuePair>>, one inner list per group. For values = [[a, b],
     * [c]], values.size is 2 and values.flatten().size is 3. Empty inner lists are allowed because
     * nothing checks sizes.
     */
    class RenewableContractsMessage(
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("values")
        val values: List<List<KeyValuePair>>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.RenewableContracts.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.RenewableContracts.label, itemWatermark, currentLocale, parsedId)

    /**
     * The only kind that combines text, buttons and a flat values list besides
     * PreviouslySelectedAccountMessage; all three are public and non-null.
     */
    class RequireRenewalMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("values")
        val values: List<KeyValuePair>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.RequireRenewal.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.RequireRenewal.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a ChatIxleNexDetails under the key details, with no buttons. The lower-case "for"
     * in the class name matches ScreenType.ContractUpforRenewalText, so a rename of either must
     * update the other.
     */
    class ContractUpforRenewalTextMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("details")
        val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractUpforRenewalText.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractUpforRenewalText.label, itemWatermark, currentLocale, parsedId)

    /**
     * Holds text, a flat values list and a status String. The status key is shared with
     * IdStatusMessage, where it holds an IdStatus object instead of a String.
     */
    class ContractStatusMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("values")
        val values: List<KeyValuePair>,
        @SerializedName("status")
        val status: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractStatus.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractStatus.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a list of ChatIxleNex; the list may be empty.
     */
    public class AccountMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("accounts")
        public val accounts: List<ChatIxleNex>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Account.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Account.label, itemWatermark, currentLocale, parsedId)

    /**
     * Its only payload is a list of ContractGroup under the key contracts, with no text; an empty
     * list still builds a valid message.
     */
    public class ContractsMessage(
        @SerializedName("contracts")
        public val contracts: List<ContractGroup>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Contracts.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Contracts.label, itemWatermark, currentLocale, parsedId)

    /**
     * A single list of PaymentHistory under the key paymentHistory, with no text or buttons; the
     * key and the property share one name.
     */
    class PaymentHistoryMessage(
        @SerializedName("paymentHistory")
        val paymentHistory: List<PaymentHistory>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PaymentHistory.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PaymentHistory.label, itemWatermark, currentLocale, parsedId)

    /**
     * Mirrors PaymentHistoryMessage with a list of RechargeHistory under rechargeHistory and no
     * other payload.
     */
    class RechargeHistoryMessage(
        @SerializedName("rechargeHistory")
        val rechargeHistory: List<RechargeHistory>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.RechargeHistory.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.RechargeHistory.label, itemWatermark, currentLocale, parsedId)

	/**
	 * A list of OrderStatus under the key orderStatus. Its lines are indented with tabs where most
	 * classes use spaces, which does not change how the class compiles.
	 */
	class OrderStatusMessage(
		@SerializedName("orderStatus")
		val orderStatus: List<OrderStatus>,
		@SerializedName("suggestedActions")
		private val suggestedActions: List<SuggestedAction>,
		@SerializedName("itemWatermark")
		private val itemWatermark: Int?,
		@SerializedName("currentLocale")
		private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.OrderStatus.label,
        @SerializedName("parsedId")
		private val parsedId: String,
	) : ChatMessage(suggestedActions, ScreenType.OrderStatus.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the TermsAndConditions label; no acceptance state is stored here.
     */
    public class TermsAndConditionsMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.TermsAndConditions.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.TermsAndConditions.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text is public but buttons is private, so code outside this class cannot read the buttons
     * list even though the field is still declared under the key buttons. Callers must pass a
     * buttons list to the constructor all the same.
     */
    public class ContactFormMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        private val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContactForm.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContactForm.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under the key accountDetails. Many of the link kinds
     * below share these three keys exactly.
     */
    class MyConsumptionMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.MyConsumption.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.MyConsumption.label, itemWatermark, currentLocale, parsedId)

    /**
     * Holds only text under the key text. TextMessage holds a single String under value instead,
     * so the two are not interchangeable at the JSON level.
     */
    class CheckingAccountMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.CheckingAccount.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.CheckingAccount.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons; unlike ContractInactiveIdExpiryMessage it carries no details object.
     */
    class ContractInactivePendingPaymentMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractInactivePendingPayment.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractInactivePendingPayment.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with no details object, even though ContractInactiveIdExpiryMessage, with
     * a similar name, does carry one under details.
     */
    class ContractInactivePendingPaymentIdExpiryMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractInactivePendingPaymentIdExpiry.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractInactivePendingPaymentIdExpiry.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a list of Package under the key packages. Package resolves to app.chatbot.Package
     * through the explicit import, which outranks Kotlin's default java.lang imports; without that
     * import this line would still compile against java.lang.Package.
     */
    public class PackagesMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("packages")
        public val packages: List<Package>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Packages.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Packages.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under details, the same shape as
     * ContractIssueIdExpiryMessage further down.
     */
    class ContractInactiveIdExpiryMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("details")
        val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractInactiveIdExpiry.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractInactiveIdExpiry.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text only, under the key text. Its JSON has the same keys as MobileContractActiveMessage and
     * CheckingAccountMessage, so only the label tells them apart.
     */
    class FixedContractActiveMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.FixedContractActive.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.FixedContractActive.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text only, the same keys as FixedContractActiveMessage. Code that maps JSON to a subclass
     * has to choose by the tag or valueTag label, since the fields alone match.
     */
    class MobileContractActiveMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.MobileContractActive.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.MobileContractActive.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the BundleInactive label; it shares its shape with
     * BundleActiveMessage and carries no bundle data of its own.
     */
    class BundleInactiveMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.BundleInactive.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.BundleInactive.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons. Active and inactive bundle states are separate types, so a when over
     * ChatMessage needs a branch for each.
     */
    class BundleActiveMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.BundleActive.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.BundleActive.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a flat values list of KeyValuePair, the same three keys as
     * RequireRenewalMessage.
     */
    class PreviouslySelectedAccountMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("values")
        val values: List<KeyValuePair>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PreviouslySelectedAccount.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PreviouslySelectedAccount.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under details; all three are required constructor
     * arguments.
     */
    class BillingDetailsMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("details")
        val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.BillingDetails.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.BillingDetails.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a list of CreditHighReason under choices, the only kind that uses that key.
     * Buttons is private here, as in ContactFormMessage, so only text and choices are readable
     * from outside.
     */
    class SelectCreditHighReasonMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        private val buttons: List<ChatBotButton>,
        @SerializedName("choices")
        val choices: List<CreditHighReason>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.SelectCreditHighReason.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.SelectCreditHighReason.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under details, the same shape as
     * BillingDetailsMessage; only the label differs.
     */
    class BillIsHighMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("details")
        val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.BillIsHigh.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.BillIsHigh.label, itemWatermark, currentLocale, parsedId)

    /**
     * Its only payload is a list of KeyValuePairs, not KeyValuePair, under values, with no text.
     * The element type differs from every other values field in this file, although the JSON key
     * is the same.
     */
    public class CreditUsageMessage(
        @SerializedName("values")
        public val values: List<KeyValuePairs>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.CreditUsage.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.CreditUsage.label, itemWatermark, currentLocale, parsedId)

    /**
     * A list of TroubleTicket under the key tickets, with no text; TroubleTicketDetailsMessage
     * holds one ticket object instead of a list.
     */
    class TTFollowUpMessage(
        @SerializedName("tickets")
        val tickets: List<TroubleTicket>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.TTFollowUp.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.TTFollowUp.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a single TroubleTicketDetails under the key ticket. The nested class is named with
     * a Message suffix, so it does not clash with the imported TroubleTicketDetails type.
     */
    class TroubleTicketDetailsMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("ticket")
        val ticket: TroubleTicketDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.TroubleTicketDetails.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.TroubleTicketDetails.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text only, under text, with the TicketNote label; it holds no reference to a ticket.
     */
    class TicketNoteMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.TicketNote.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.TicketNote.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons; the ContractIssue kinds mirror the ContractInactive kinds above in field
     * shape.
     */
    class ContractIssuePendingPaymentMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractIssuePendingPayment.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractIssuePendingPayment.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under details, matching
     * ContractInactiveIdExpiryMessage field for field.
     */
    class ContractIssueIdExpiryMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("details")
        val details: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractIssueIdExpiry.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractIssueIdExpiry.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with no details, like ContractInactivePendingPaymentIdExpiryMessage.
     */
    class ContractIssuePendingPaymentIdExpiryMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContractIssuePendingPaymentIdExpiry.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContractIssuePendingPaymentIdExpiry.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under accountDetails. This begins a run of link kinds
     * that all share these three keys, so their JSON differs only in the label.
     */
    class PayFriendLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PayFriendLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PayFriendLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Same three payload fields as PayFriendLinkMessage; the RechargeFriendLink label is its only
     * distinguishing value.
     */
    class RechargeFriendLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.RechargeFriendLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.RechargeFriendLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails, with the PurchaseICPLink label taken directly from
     * ScreenType.
     */
    class PurchaseICPLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PurchaseICPLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PurchaseICPLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails; all three are non-null constructor arguments with no
     * defaults.
     */
    class MarketingOffersLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.MarketingOffersLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.MarketingOffersLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails with the ScheduleStoreAppointmentLink label; no appointment
     * data is held here.
     */
    class ScheduleStoreAppointmentLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ScheduleStoreAppointmentLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ScheduleStoreAppointmentLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails. Its name has no Link suffix, but its shape matches the
     * link kinds around it.
     */
    class IxnoTecBookingMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.IxnoTecBooking.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.IxnoTecBooking.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails with the HomeServiceCancellationLink label.
     */
    class HomeServiceCancellationLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.HomeServiceCancellationLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.HomeServiceCancellationLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails with the PurchaseRoamingBundleLink label; it holds no
     * bundle list, unlike PackagesMessage.
     */
    class PurchaseRoamingBundleLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PurchaseRoamingBundleLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PurchaseRoamingBundleLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a flat values list of KeyValuePair, unlike ContactDetailsMessage next, which
     * carries buttons and an accountDetails object instead of values.
     */
    class ContactDetailsInfoMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("values")
        val values: List<KeyValuePair>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContactDetailsInfo.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContactDetailsInfo.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and a ChatIxleNexDetails under accountDetails; it shares no payload key with
     * ContactDetailsInfoMessage except text.
     */
    public class ContactDetailsMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        public val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.ContactDetails.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.ContactDetails.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus buttons with the SendTranscript label; the transcript content itself is not a
     * field of this class.
     */
    public class SendTranscriptMessage(
        @SerializedName("text")
        public val text: String,
        @SerializedName("buttons")
        public val buttons: List<ChatBotButton>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.SendTranscript.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.SendTranscript.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails, the same shape as the link kinds, though its name has no
     * Link suffix.
     */
    class CheckAppointmentTimeMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.CheckAppointmentTime.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.CheckAppointmentTime.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails; one of three troubleshooting link kinds with identical
     * fields.
     */
    class HomePlansTroubleshootingLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.HomePlansTroubleshootingLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.HomePlansTroubleshootingLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails, identical in fields to HomePlansTroubleshootingLinkMessage
     * apart from the label.
     */
    class BroadbandTroubleshootingLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.BroadbandTroubleshootingLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.BroadbandTroubleshootingLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails with the TVPackagesTroubleshootingLink label.
     */
    class TVPackagesTroubleshootingLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.TVPackagesTroubleshootingLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.TVPackagesTroubleshootingLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails; the first of three PurchaseAddOnsManage link kinds that
     * differ only in label.
     */
    class PurchaseAddOnsManageCallerTunesLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PurchaseAddOnsManageCallerTunesLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PurchaseAddOnsManageCallerTunesLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Same fields as the caller-tunes variant above, with the PurchaseAddOnsManageDataLink label.
     */
    class PurchaseAddOnsManageDataLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PurchaseAddOnsManageDataLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PurchaseAddOnsManageDataLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Same fields again, with the label from ScreenType.PurchaseAddOnsManageVASLink, written in
     * upper case to match the class name.
     */
    class PurchaseAddOnsManageVASLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.PurchaseAddOnsManageVASLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.PurchaseAddOnsManageVASLink.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text plus a list of ChatBotDecoder under the key decoders, the only kind using that key;
     * there are no buttons.
     */
    class DecoderMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("decoders")
        val decoders: List<ChatBotDecoder>,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.Decoder.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.Decoder.label, itemWatermark, currentLocale, parsedId)

    /**
     * Text, buttons and accountDetails with the TVChannelInfoLink label, the last link kind and
     * the same shape as the rest of that family.
     */
    class TVChannelInfoLinkMessage(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttons")
        val buttons: List<ChatBotButton>,
        @SerializedName("accountDetails")
        val accountDetails: ChatIxleNexDetails,
        @SerializedName("suggestedActions")
        private val suggestedActions: List<SuggestedAction>,
        @SerializedName("itemWatermark")
        private val itemWatermark: Int?,
        @SerializedName("currentLocale")
        private val currentLocale: String?,
        @SerializedName("tag")
        private val tag: String = ScreenType.TVChannelInfoLink.label,
        @SerializedName("parsedId")
		private val parsedId: String,
    ) : ChatMessage(suggestedActions, ScreenType.TVChannelInfoLink.label, itemWatermark, currentLocale, parsedId)
}
