/*
 * The typed result of one bot reply, built by DuParsingEngine from the reply's scenario id and handed to
 * DuParsingEngineCallback.onParse. Every kind carries the suggested actions, watermark, locale and
 * scenario id of its message, and a valueTag naming the kind (kept when a result is stored).
 */
package com.fenlezo.chatbot.android.du

import com.fenlezo.chatbot.android.du.model.DuChatBotButton
import com.fenlezo.chatbot.android.du.model.DuChatBotContract
import com.fenlezo.chatbot.android.du.model.DuChatBotCreditIsHighReason
import com.fenlezo.chatbot.android.du.model.DuChatBotDecoder
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePair
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePairs
import com.fenlezo.chatbot.android.du.model.DuChatBotPackage
import com.fenlezo.chatbot.android.du.model.DuChatBotTroubleTicket
import com.fenlezo.chatbot.android.du.model.DuChatBotTroubleTicketDetails
import com.fenlezo.chatbot.android.du.model.DuChatIxleNex
import com.fenlezo.chatbot.android.du.model.DuChatIxleNexDetails
import com.fenlezo.chatbot.android.du.model.DuConfirmVasUnsubscription
import com.fenlezo.chatbot.android.du.model.DuIdStatus
import com.fenlezo.chatbot.android.du.model.DuOrderStatus
import com.fenlezo.chatbot.android.du.model.DuPaymentHistory
import com.fenlezo.chatbot.android.du.model.DuRechargeHistory
import com.fenlezo.chatbot.android.du.model.DuSuggestedAction
import com.fenlezo.chatbot.android.du.model.DuVAS

/**
 * Sealed, so every result is one of the nested kinds below and a when over it can be exhaustive
 * with no else branch. The kinds are plain classes, not data classes: == compares identity, and no
 * copy or field-wise toString is generated. Each kind takes watermark, locale, valueTag and
 * scenarioId in that order after its own fields, but passes them here as suggestedActions,
 * valueTag, watermark, locale, scenarioId, so a kind's positional order differs from this
 * constructor's.
 */
sealed class DuParseResult(
    val suggestedActions: List<DuSuggestedAction>,
    val valueTag: String,
    val watermark: Int?,
    val locale: String,
    val scenarioId: String,
) {
    /**
     * The plainest kind, holding only the message text. As in each kind here, valueTag defaults to
     * the class's own name and scenarioId to the empty string, so Text(t, actions, 5, "en") ends
     * with valueTag "Text" and scenarioId "".
     */
    class Text(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Text", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons, the shape shared by most kinds below; nothing here checks that the button
     * list is non-empty.
     */
    class Menu(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Menu", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Carries a list of DuChatIxleNex entries beside the text, where many kinds below carry a
     * single DuChatIxleNexDetails instead.
     */
    class Account(val text: String, val accounts: List<DuChatIxleNex>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Account", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * No text of its own: the list of DuChatBotContract is the whole content beside the shared
     * fields.
     */
    class Contracts(val contracts: List<DuChatBotContract>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Contracts", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The same fields as Menu, so the class and its valueTag, not the field set, are what tell a
     * stored Recharge from a stored Menu.
     */
    class Recharge(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Recharge", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Only a list of DuPaymentHistory with no text; an empty list still makes a valid
     * PaymentHistory as far as this class goes.
     */
    class PaymentHistory(val paymentHistory: List<DuPaymentHistory>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PaymentHistory", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Shaped like PaymentHistory, but the list holds DuRechargeHistory entries.
     */
    class RechargeHistory(val rechargeHistory: List<DuRechargeHistory>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "RechargeHistory", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * A list of DuOrderStatus and no text, unlike IdStatus below, which holds a single status
     * object.
     */
    class OrderStatus(val orderStatus: List<DuOrderStatus>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "OrderStatus", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Exactly the fields of Text, so a receiver tells a Rate apart only by its type or valueTag.
     */
    class Rate(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Rate", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; the same fields as Menu and Recharge.
     */
    class Confirmation(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Confirmation", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text only, like Text and Rate; the kind itself is the only thing that sets it apart.
     */
    class InputFeedback(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "InputFeedback", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons but no account details, unlike PayBillLink further down, which adds
     * accountDetails.
     */
    class PayBill(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PayBill", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Despite its name it carries text and buttons, not the DuIdStatus object that IdStatus holds.
     */
    class ForgotIdStatus(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ForgotIdStatus", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * One DuIdStatus object and nothing else of its own, with no text and no buttons.
     */
    class IdStatus(val status: DuIdStatus, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "IdStatus", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; no account details travel with it.
     */
    class Login(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Login", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Adds details, a non-null DuChatIxleNexDetails with no default, so the builder must supply
     * one to create this kind.
     */
    class DisplayBuyBundle(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "DisplayBuyBundle", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons, the same fields as Login.
     */
    class ForgotLoginDetails(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ForgotLoginDetails", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; no details ride along with it.
     */
    class Handover(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Handover", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * A list of DuVAS entries with no text and no buttons.
     */
    class Vas(val vas: List<DuVAS>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Vas", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * A single DuConfirmVasUnsubscription item rather than a list, with buttons and no text field.
     */
    class ConfirmVasUnsubscription(val item: DuConfirmVasUnsubscription, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ConfirmVasUnsubscription", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons, the same fields as Menu.
     */
    class TermsAndConditions(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "TermsAndConditions", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; no account details are carried.
     */
    class ContactForm(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContactForm", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Names its DuChatIxleNexDetails accountDetails, as the Link kinds do, where DisplayBuyBundle
     * and BillingDetails call the same type details.
     */
    class MyConsumption(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "MyConsumption", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text only, with no buttons or details.
     */
    class CheckingAccount(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "CheckingAccount", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; of the three ContractInactive kinds, this one and the
     * PendingPaymentIdExpiry one carry no details.
     */
    class ContractInactivePendingPayment(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractInactivePendingPayment", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The only ContractInactive kind with details, a non-null DuChatIxleNexDetails beside text and
     * buttons.
     */
    class ContractInactiveIdExpiry(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractInactiveIdExpiry", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Although its name includes IdExpiry, it carries no details, unlike ContractInactiveIdExpiry:
     * only text and buttons.
     */
    class ContractInactivePendingPaymentIdExpiry(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractInactivePendingPaymentIdExpiry", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text only; no buttons come with it.
     */
    class MobileContractActive(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "MobileContractActive", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The same fields as MobileContractActive; only the kind and valueTag tell fixed from mobile.
     */
    class FixedContractActive(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "FixedContractActive", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text, buttons and a required DuChatIxleNexDetails named details.
     */
    class BillingDetails(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "BillingDetails", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; BundleActive below has the identical shape.
     */
    class BundleInactive(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "BundleInactive", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The same fields as BundleInactive, so the kind alone carries the bundle's state.
     */
    class BundleActive(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "BundleActive", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text and buttons plus values, a flat list of DuChatBotKeyValuePair.
     */
    class PreviouslySelectedAccount(val text: String, val buttons: List<DuChatBotButton>, val values: List<DuChatBotKeyValuePair>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PreviouslySelectedAccount", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Holds choices, a list of DuChatBotCreditIsHighReason, beside the buttons, so a reason list
     * and buttons travel together.
     */
    class SelectCreditHighReason(val text: String, val buttons: List<DuChatBotButton>, val choices: List<DuChatBotCreditIsHighReason>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "SelectCreditHighReason", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text, buttons and a required details object, the same fields as BillingDetails.
     */
    class BillIsHigh(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "BillIsHigh", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Its values are DuChatBotKeyValuePairs, a different type from the DuChatBotKeyValuePair lists
     * elsewhere, and there is no text.
     */
    class CreditUsage(val values: List<DuChatBotKeyValuePairs>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "CreditUsage", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The only kind with a plain String status, next to its key-value pairs; IdStatus's status is
     * a DuIdStatus object instead.
     */
    class ContractStatus(val text: String, val values: List<DuChatBotKeyValuePair>, val status: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractStatus", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * A list of DuChatBotTroubleTicket with no text.
     */
    class TTFollowUp(val tickets: List<DuChatBotTroubleTicket>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "TTFollowUp", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text plus one DuChatBotTroubleTicketDetails, where TTFollowUp holds a list of tickets.
     */
    class TroubleTicketDetails(val text: String, val ticket: DuChatBotTroubleTicketDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "TroubleTicketDetails", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text only, with no ticket object attached.
     */
    class TicketNote(val text: String, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "TicketNote", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; no details are carried.
     */
    class ChangeOwnership(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ChangeOwnership", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text, buttons and a required details object.
     */
    class InternetTroubleshoot(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "InternetTroubleshoot", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The same fields as InternetTroubleshoot; it names its details details, whereas
     * UpgradePlanLink names them accountDetails.
     */
    class UpgradeDowngradePlan(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "UpgradeDowngradePlan", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with key-value pairs and no buttons.
     */
    class BillDue(val text: String, val values: List<DuChatBotKeyValuePair>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "BillDue", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Buttons and key-value pairs but no text field.
     */
    class RenewableContract(val buttons: List<DuChatBotButton>, val values: List<DuChatBotKeyValuePair>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "RenewableContract", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * values is a list of lists, one level deeper than in RenewableContract: two inner lists of
     * three pairs each give six pairs held in two separate groups.
     */
    class RenewableContracts(val buttons: List<DuChatBotButton>, val values: List<List<DuChatBotKeyValuePair>>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "RenewableContracts", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text, buttons and a flat list of key-value pairs; the only kind with all three of these.
     */
    class RequireRenewal(val text: String, val buttons: List<DuChatBotButton>, val values: List<DuChatBotKeyValuePair>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "RequireRenewal", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The only kind that carries a DuChatIxleNexDetails with no buttons: just the text and the
     * details.
     */
    class ContractUpforRenewalText(val text: String, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractUpforRenewalText", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The same fields as ContractInactivePendingPayment: text and buttons.
     */
    class ContractIssuePendingPayment(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractIssuePendingPayment", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Mirrors ContractInactiveIdExpiry: text, buttons and a required details object.
     */
    class ContractIssueIdExpiry(val text: String, val buttons: List<DuChatBotButton>, val details: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractIssueIdExpiry", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Like its ContractInactive counterpart, it carries text and buttons but no details.
     */
    class ContractIssuePendingPaymentIdExpiry(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContractIssuePendingPaymentIdExpiry", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * First of the Link kinds, each of which carries text, buttons and accountDetails; among them
     * only the class and its valueTag differ.
     */
    class PayFriendLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PayFriendLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape: text, buttons and a required accountDetails.
     */
    class RechargeFriendLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "RechargeFriendLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape; its accountDetails must be supplied, as there is no default.
     */
    class PurchaseICPLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PurchaseICPLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape: text, buttons and accountDetails.
     */
    class MarketingOffersLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "MarketingOffersLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape; the kind and valueTag are all that set it apart from the other links.
     */
    class ScheduleStoreAppointmentLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ScheduleStoreAppointmentLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * It has no Link suffix, yet its fields match the Link kinds exactly: text, buttons and
     * accountDetails.
     */
    class IxnoTecBooking(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "IxnoTecBooking", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape: text, buttons and accountDetails.
     */
    class HomeServiceCancellationLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "HomeServiceCancellationLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape; the kind and valueTag are its only difference from PurchaseICPLink.
     */
    class PurchaseRoamingBundleLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PurchaseRoamingBundleLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with key-value pairs and no buttons, the same fields as BillDue.
     */
    class ContactDetailsInfo(val text: String, val values: List<DuChatBotKeyValuePair>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContactDetailsInfo", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Named without Link, yet its fields are those of the Link kinds: text, buttons and
     * accountDetails.
     */
    class ContactDetails(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "ContactDetails", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with buttons; no details are carried.
     */
    class SendTranscript(val text: String, val buttons: List<DuChatBotButton>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "SendTranscript", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Shaped like the Link kinds, with text, buttons and accountDetails.
     */
    class CheckAppointmentTime(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "CheckAppointmentTime", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape, like the Broadband and TVPackages troubleshooting links below.
     */
    class HomePlansTroubleshootingLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "HomePlansTroubleshootingLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape: text, buttons and accountDetails.
     */
    class BroadbandTroubleshootingLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "BroadbandTroubleshootingLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape; it matches the other troubleshooting links field for field.
     */
    class TVPackagesTroubleshootingLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "TVPackagesTroubleshootingLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The first of three PurchaseAddOns links, which share one shape and differ only in kind and
     * valueTag.
     */
    class PurchaseAddOnsManageCallerTunesLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PurchaseAddOnsManageCallerTunesLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape, like the CallerTunes and VAS add-on links beside it.
     */
    class PurchaseAddOnsManageDataLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PurchaseAddOnsManageDataLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape: text, buttons and accountDetails.
     */
    class PurchaseAddOnsManageVASLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PurchaseAddOnsManageVASLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Text with a list of DuChatBotDecoder and no buttons.
     */
    class Decoders(val text: String, val decoders: List<DuChatBotDecoder>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Decoders", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The same shape as Decoders, but the list holds DuChatBotPackage entries.
     */
    class Packages(val text: String, val packages: List<DuChatBotPackage>, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "Packages", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape: text, buttons and accountDetails.
     */
    class TVChannelInfoLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "TVChannelInfoLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape; compare RenewableContract, which carries key-value pairs instead of
     * accountDetails.
     */
    class RenewContractLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "RenewContractLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape, whereas PaymentHistory above holds the history list itself.
     */
    class PaymentHistoryLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PaymentHistoryLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape, whereas ConfirmVasUnsubscription holds a single unsubscription item.
     */
    class VasUnsubscriptionLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "VasUnsubscriptionLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape, with the details named accountDetails, unlike UpgradeDowngradePlan.
     */
    class UpgradePlanLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "UpgradePlanLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * Link shape; PayBill above has the same text and buttons but no accountDetails.
     */
    class PayBillLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "PayBillLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
    /**
     * The last kind; because the class is sealed, adding a kind here makes any exhaustive when
     * over DuParseResult fail to compile until it handles the new kind.
     */
    class UnBilledBalanceLink(val text: String, val buttons: List<DuChatBotButton>, val accountDetails: DuChatIxleNexDetails, suggestedActions: List<DuSuggestedAction>, watermark: Int?, locale: String, valueTag: String = "UnBilledBalanceLink", scenarioId: String = "") :
        DuParseResult(suggestedActions, valueTag, watermark, locale, scenarioId)
}
