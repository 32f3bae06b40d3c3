/*
 * Turns one incoming bot message into a typed DuParseResult and hands it to the callback, choosing
 * the result kind from the message's scenario id. parse strips spaces from the id, reads suggested
 * actions and the locale for every message, then tries an ordered chain of case-insensitive
 * comparisons. The first matching branch runs the parsers its scenario needs and returns right
 * after calling callback.onParse. Parsers are created fresh on every call and share nothing; the
 * one piece of shared state is the remembered locale in the companion object, which carries over
 * between messages and between engine instances. Every failure is reported through
 * callback.onError instead of being thrown to the caller.
 */
package com.fenlezo.chatbot.android.du

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.ParsingEngine
import com.fenlezo.chatbot.android.du.model.DuChatBotContractStatus
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePair
import com.fenlezo.chatbot.android.du.parsers.DuAccountDetailsParser
import com.fenlezo.chatbot.android.du.parsers.DuAccountParser
import com.fenlezo.chatbot.android.du.parsers.DuButtonsParser
import com.fenlezo.chatbot.android.du.parsers.DuChatBotKeyValuePairsParser
import com.fenlezo.chatbot.android.du.parsers.DuConfirmVasUnsubscriptionParser
import com.fenlezo.chatbot.android.du.parsers.DuContractsParser
import com.fenlezo.chatbot.android.du.parsers.DuCreditisHighChoicesParser
import com.fenlezo.chatbot.android.du.parsers.DuDecoderParser
import com.fenlezo.chatbot.android.du.parsers.DuIdStatusParser
import com.fenlezo.chatbot.android.du.parsers.DuOrderStatusParser
import com.fenlezo.chatbot.android.du.parsers.DuPackageParser
import com.fenlezo.chatbot.android.du.parsers.DuPaymentHistoryParser
import com.fenlezo.chatbot.android.du.parsers.DuRechargeHistoryParser
import com.fenlezo.chatbot.android.du.parsers.DuSuggestedActionsParser
import com.fenlezo.chatbot.android.du.parsers.DuTextParser
import com.fenlezo.chatbot.android.du.parsers.DuTroubleTicketDetailsParser
import com.fenlezo.chatbot.android.du.parsers.DuTroubleTicketParser
import com.fenlezo.chatbot.android.du.parsers.DuVasParser

import com.google.gson.JsonObject

/**
 * Holds only the callback. Each call to parse reports either a result through onParse or an error
 * through onError. Because parse itself returns nothing, callers learn the outcome only through
 * the callback, and a scenario id that no branch recognises produces no callback at all.
 */
class DuParsingEngine(val callback: DuParsingEngineCallback) : ParsingEngine {

    companion object {
        /**
         * Last locale seen in any message. It lives in the companion, so every DuParsingEngine
         * instance shares it and it survives between calls. It starts as "en", and a message
         * without a locale field reuses whatever was stored last. Example: a message with locale
         * "ar" followed by one with no locale both produce results with "ar".
         */
        private var latestLocale = "en"
    }

    /**
     * watermark may be null and is passed unchanged into every result, while scenarioId alone
     * picks the result kind. All the work sits inside one try block, so exceptions from the
     * parsers and from the callback itself both end in onError.
     */
    override fun parse(json: JsonObject, scenarioId: String, watermark: Int?) {
        try {
            // Only space characters are removed, so "Anything Else" matches "AnythingElse" but
            // tabs or other whitespace stay and block a match. Every result carries this
            // normalized id as its scenarioId, not the raw one.
            val _scenarioId = scenarioId.replace(" ", "")
            // Suggested actions are parsed first and for every scenario, so whichever result is
            // built gets them attached. If this parse throws, the locale below is never read or
            // stored, and the message goes to onError.
            val suggestedActions = DuSuggestedActionsParser().parse(json)
            // get the locale or use the last one used
            val locale = if (json.has("locale")) json["locale"].asString.let {
                latestLocale = it
                latestLocale
            } else {
                latestLocale
            }

            // Branches are tried top to bottom with equals ignoring case, and the first match
            // returns. An empty id, which is what remains when scenarioId was blank or held only
            // spaces, lands here and is shown as plain text. Scenarios in this group read only the
            // message text.
            if (_scenarioId.isEmpty() || _scenarioId.equals("AnythingElse", true) || _scenarioId.equals("OpinionIsImportant", true)
                    || _scenarioId.equals("SuggestedActions", true) || _scenarioId.equals("AskAboutIdStatus", true)
                    || _scenarioId.equals("NoOrderStatus", true) || _scenarioId.equals("PromptOrderStatusNumber", true) || _scenarioId.equals("HandoffFailed", true)
                    || _scenarioId.equals("ReenterCode", true) || _scenarioId.equals("ReenterCode", true) || _scenarioId.equals("mobile_ContractIsInactive", true)
                    || _scenarioId.equals("Fixed_ContractIsInactive", true) || _scenarioId.equals("Fixed_ContractIsActivetroubleshootingStep", true)
                    || _scenarioId.equals("AnythingElseBillingIssue", true) || _scenarioId.equals("FromAgent", true)) {
                // No buttons are read in this group even if the message carries some, so any
                // buttons sent with these scenarios never reach the result.
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.Text(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Menu-style scenarios pair the text with a button list. This is the only prefix test
            // in the chain: any id starting with "Watson_", in any letter case, lands here too, so
            // new ids of that form need no change to this engine.
            if (_scenarioId.equals("Menu", true) || _scenarioId.equals("MyAccountMenu", true) || _scenarioId.equals("BalanceMenu", true)
                    || _scenarioId.equals("BillIsHighOptions", true) || _scenarioId.equals("OtherReasonIssue", true)
                    || _scenarioId.equals("BillHigh", true) || _scenarioId.equals("InternetIssue_BroadbandTroubleshooting", true)
                    || _scenarioId.equals("ActiveFixedResolvedIssue", true) || _scenarioId.equals("ResolvedIssue", true)
                    || _scenarioId.equals("AddNoteConfirmation", true) || _scenarioId.equals("ContractIssue_Troubleshooting", true)
                    || _scenarioId.equals("ConnectToAgentConfirmation", true) || _scenarioId.equals("DeactivateNumberConfirmation", true)
                    || _scenarioId.equals("ResolvedIssueNo", true) || _scenarioId.equals("ActiveContractStatus", true)
                    || _scenarioId.equals("NotProceedRewewal", true) || _scenarioId.equals("InActiveContractStatusOther", true)
                    || _scenarioId.startsWith("Watson_", true)) {
                val text = DuTextParser().parse(json)
                // The button parser returns grouped lists, and flatten joins the groups in order
                // into one list. For example, [[A, B], [C]] becomes [A, B, C].
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.Menu(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Account linking combines the text with the accounts parsed from the same message.
            if (_scenarioId.equals("MultiAccountsToLink", true)) {
                val text = DuTextParser().parse(json)
                val accounts = DuAccountParser().parse(json)
                return callback.onParse(DuParseResult.Account(text, accounts, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // MultiPlans reads no text; the result is built from the parsed contracts alone.
            if (_scenarioId.equals("MultiPlans", true)) {
                val contracts = DuContractsParser().parse(json)
                return callback.onParse(DuParseResult.Contracts(contracts, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Reads the same text and flattened buttons as a menu but yields the Recharge result
            // type.
            if (_scenarioId.equals("RechargePayment", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.Recharge(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Payment history is built from its own parser only, without the message text.
            if (_scenarioId.equals("PaymentsHistory", true)) {
                val payments = DuPaymentHistoryParser().parse(json)
                return callback.onParse(DuParseResult.PaymentHistory(payments, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // LastTransactions uses the recharge history parser, not the payment history one
            // above.
            if (_scenarioId.equals("LastTransactions", true)) {
                val recharges = DuRechargeHistoryParser().parse(json)
                return callback.onParse(DuParseResult.RechargeHistory(recharges, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Order status is parsed into orders alone; the message text is not read.
            if (_scenarioId.equals("OrderStatus", true)) {
                val orders = DuOrderStatusParser().parse(json)
                return callback.onParse(DuParseResult.OrderStatus(orders, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // RateChoice reads only the text; InputFeedback below does the same and differs only
            // in its result type.
            if (_scenarioId.equals("RateChoice", true)) {
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.Rate(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // ConfirmationYesNo keeps every button, in the order the parser returns them.
            if (_scenarioId.equals("ConfirmationYesNo", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.Confirmation(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("InputFeedback", true)) {
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.InputFeedback(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // PayBill, ForgotIdStatus and Login below all take the text plus flattened buttons and
            // differ only in result type.
            if (_scenarioId.equals("PayBill", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.PayBill(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("ForgotIdStatus", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ForgotIdStatus(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // IdStatus relies on its dedicated parser alone; no text or buttons are read.
            if (_scenarioId.equals("IdStatus", true)) {
                val idStatus = DuIdStatusParser().parse(json)
                return callback.onParse(DuParseResult.IdStatus(idStatus, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("Login", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.Login(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Adds the account details parsed from the message to the text and buttons, the same
            // three-part shape most link scenarios use further down.
            if (_scenarioId.equals("DisplayBuyBundle", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.DisplayBuyBundle(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The id ResetLoginDetails yields a ForgotLoginDetails result. The names differ, so
            // when tracing this scenario search by the id rather than by the result name.
            if (_scenarioId.equals("ResetLoginDetails", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ForgotLoginDetails(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The comparison ignores case, so "handover", "Handover" and "HANDOVER" all take this
            // branch.
            if (_scenarioId.equals("handover", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.Handover(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Lists subscriptions from the Vas parser and reads neither text nor buttons.
            if (_scenarioId.equals("VasUnsubscriptions", true)) {
                val vas = DuVasParser().parse(json)
                return callback.onParse(DuParseResult.Vas(vas, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The parsed unsubscription details take the place of the text, and the buttons come
            // from the same message.
            if (_scenarioId.equals("ConfirmVasUnsubscription", true)) {
                val unsubscription = DuConfirmVasUnsubscriptionParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ConfirmVasUnsubscription(unsubscription, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("Agreement", true)) {
                val text = DuTextParser().parse(json)
                // drop(1) removes the first button after flattening, so [[A, B], [C]] becomes [B,
                // C]. With zero or one button the list simply ends up empty; this is not treated
                // as an error.
                val buttons = DuButtonsParser().parse(json).flatten().drop(1)
                return callback.onParse(DuParseResult.TermsAndConditions(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The anonymous user form becomes a ContactForm result with text and buttons.
            if (_scenarioId.equals("AnonymousUserForm", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ContactForm(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // MyConsumptionLink takes text, buttons and account details.
            if (_scenarioId.equals("MyConsumptionLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.MyConsumption(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // CheckingActiveInactive reads only the text.
            if (_scenarioId.equals("CheckingActiveInactive", true)) {
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.CheckingAccount(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The mobile and fixed variants share one result type. The result's scenarioId still
            // tells them apart because it keeps the matched id.
            if (_scenarioId.equals("mobile_ContractIsInactivePendingPayment", true)
                    || _scenarioId.equals("Fixed_ContractIsInactivePendingPayment", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ContractInactivePendingPayment(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The ids here start with "Mobile_" while nearby ones start with "mobile_". Because
            // matching ignores case, the difference has no effect. This variant adds account
            // details to the text and buttons.
            if (_scenarioId.equals("Mobile_ContractIsInactiveIDExpiry", true)
                    || _scenarioId.equals("Fixed_ContractIsInactiveIDExpiry", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.ContractInactiveIdExpiry(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Three ids, one of them with neither a mobile nor a fixed prefix, produce the
            // combined pending payment and ID expiry result. It carries no account details.
            if (_scenarioId.equals("mobile_ContractIsInactivePendingPaymentAndIdExpiry", true)
                    || _scenarioId.equals("Fixed_ContractIsInactivePendingPaymentAndIdExpiry", true)
                    || _scenarioId.equals("PendingPaymentAndIdExpiry", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ContractInactivePendingPaymentIdExpiry(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Active mobile contracts get a text-only result.
            if (_scenarioId.equals("mobile_ContractIsActive", true)) {
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.MobileContractActive(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Active fixed contracts get their own text-only result type, separate from the mobile
            // one.
            if (_scenarioId.equals("Fixed_ContractIsActive", true)) {
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.FixedContractActive(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // BillingIssueAction builds BillingDetails from text, buttons and account details.
            if (_scenarioId.equals("BillingIssueAction", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.BillingDetails(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The inactive data bundle scenario reads text and buttons.
            if (_scenarioId.equals("mobile_DataBundleIsInctive", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.BundleInactive(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The active data bundle scenario has the same shape as the inactive one; only the
            // result type differs.
            if (_scenarioId.equals("mobile_DataBundleIsActive", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.BundleActive(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("SelectAccount", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                // Each parsed entry holds its own pairs, and they are merged into one list. Every
                // "*" is removed from the keys, but the keys are not trimmed here: "*Account*"
                // becomes "Account" while " *Name*" keeps its leading space. Values pass through
                // unchanged.
                val selectedPairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .flatten()
                        .map {
                            val _key = it.key.replace("*", "")
                            DuChatBotKeyValuePair(_key, it.value)
                        }
                return callback.onParse(DuParseResult.PreviouslySelectedAccount(text, buttons, selectedPairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // CreditisHigh adds the reason choices from their own parser to the text and buttons.
            if (_scenarioId.equals("CreditisHigh", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val choices = DuCreditisHighChoicesParser().parse(json)
                return callback.onParse(DuParseResult.SelectCreditHighReason(text, buttons, choices, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // BillIsHigh is a different id from BillHigh in the menu group. It yields a detailed
            // result that includes account details.
            if (_scenarioId.equals("BillIsHigh", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.BillIsHigh(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // OfferList2 keeps the key-value entries exactly as parsed, still grouped and with
            // keys untouched, unlike OfferList below.
            if (_scenarioId.equals("OfferList2", true)) {
                val pairs = DuChatBotKeyValuePairsParser().parse(json)
                return callback.onParse(DuParseResult.CreditUsage(pairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("OfferList", true)) {
                // The status is read from status inside value. A missing value or a missing status
                // gives an empty string. Any exception raised while reading it is replaced by a
                // parsing error with the same message as the empty check below.
                val status = try {
                    if (json.has("value"))
                        if (!json.getAsJsonObject("value")!!.has("status")) ""
                        else
                            json.getAsJsonObject("value")!!.get("status")!!.asString
                    else ""
                } catch (e: Exception) {
                    throw BlackstoneParsingError.parsingFailed(json, "Unable to find status")
                }
                // An empty status, whether absent or sent as an empty string, stops this scenario,
                // so a ContractStatus result always starts from a non-empty status.
                if (status.isEmpty()) throw BlackstoneParsingError.parsingFailed(json, "Unable to find status")

                // The text is parsed only after the status passes, so a message without a status
                // never reaches the text parser.
                val text = DuTextParser().parse(json)
                // Entries are merged into one list. Each key loses every "*" and is then trimmed,
                // while values stay as sent. Example: "*Plan Name* " becomes "Plan Name".
                val pairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .flatten()
                        .map {
                            val _key = it.key.replace("*", "")
                            DuChatBotKeyValuePair(_key.trim(), it.value)
                        }
                // The title is the text up to its first colon, with the colon put back: "Contract
                // status: Active" gives "Contract status:". split always returns at least one
                // element, so text without a colon gains a trailing colon ("Hello" gives
                // "Hello:"), and empty text gives ":".
                val title = text.split(":").firstOrNull()?.plus(":") ?: ""
                // Only a status equal to "active", ignoring case, maps to Active; any other value,
                // such as "Suspended", maps to InActive. The result receives that constant's
                // status property, not the raw string from the message.
                return callback.onParse(DuParseResult.ContractStatus(title, pairs, (status.takeIf { it.equals("active", true) }?.let { DuChatBotContractStatus.Active }
                        ?: DuChatBotContractStatus.InActive).status, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // TTFollowUp lists trouble tickets from their own parser.
            if (_scenarioId.equals("TTFollowUp", true)) {
                val tickets = DuTroubleTicketParser().parse(json)
                return callback.onParse(DuParseResult.TTFollowUp(tickets, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Both follow-up variants share one result type. The ids must match as written, apart
            // from letter case.
            if (_scenarioId.equals("TTFollowUpSLABreached", true) || _scenarioId.equals("TTFollowUpWithinSLAA", true)) {
                val text = DuTextParser().parse(json)
                val ticketDetails = DuTroubleTicketDetailsParser().parse(json)
                // An empty details list is a parsing error. When several details parse, only the
                // first one reaches the result.
                if (ticketDetails.isEmpty()) throw BlackstoneParsingError.parsingFailed(json, "Unable to parse trouble ticket details")
                return callback.onParse(DuParseResult.TroubleTicketDetails(text, ticketDetails.first(), suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // AddNoteToTicket reads only the text.
            if (_scenarioId.equals("AddNoteToTicket", true)) {
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.TicketNote(text, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // ChangeOwnership takes the text and flattened buttons.
            if (_scenarioId.equals("ChangeOwnership", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ChangeOwnership(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The troubleshoot tool redirect yields InternetTroubleshoot with text, buttons and
            // account details.
            if (_scenarioId.equals("RedirectTroubleshootTool", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.InternetTroubleshoot(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // UpgradeDowngradePlan takes text, buttons and account details.
            if (_scenarioId.equals("UpgradeDowngradePlan", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.UpgradeDowngradePlan(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // BillDue merges the pairs from all entries but, unlike its neighbours, keeps keys and
            // values exactly as parsed, asterisks and spaces included.
            if (_scenarioId.equals("BillDue", true)) {
                val text = DuTextParser().parse(json)
                val pairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .flatten()
                return callback.onParse(DuParseResult.BillDue(text, pairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // ContractOfferList reads neither text nor buttons, only the cleaned pairs.
            if (_scenarioId.equals("ContractOfferList", true)) {
                val pairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .flatten()
                        .map {
                            val _key = it.key.replace("*", "")
                            DuChatBotKeyValuePair(_key.trim(), it.value)
                        }
                // The first argument is always an empty list here. The cleaned, merged pairs carry
                // all the content.
                return callback.onParse(DuParseResult.RenewableContract(listOf(), pairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Pairs stay grouped, with one inner list per parsed entry, so separate contracts are
            // not merged into one list.
            if (_scenarioId.equals("MoreOneContract", true)) {
                val pairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .map {
                            // Inside each group, keys lose every "*" and are trimmed, the same
                            // cleaning the flattened branches apply.
                            it.map {
                                val _key = it.key.replace("*", "")
                                DuChatBotKeyValuePair(_key.trim(), it.value)
                            }
                        }
                // Only the first button group is used and later groups are dropped: [[Renew1],
                // [Renew2]] gives [Renew1], and no groups gives an empty list.
                val buttons = DuButtonsParser()
                        .parse(json)
                        .firstOrNull()
                        ?: listOf()
                return callback.onParse(DuParseResult.RenewableContracts(buttons, pairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // RequireRenewal combines cleaned, merged pairs with all flattened buttons and the
            // text.
            if (_scenarioId.equals("RequireRenewal", true)) {
                val pairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .flatten()
                        .map {
                            val _key = it.key.replace("*", "")
                            DuChatBotKeyValuePair(_key.trim(), it.value)
                        }
                val buttons = DuButtonsParser()
                        .parse(json)
                        .flatten()
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.RequireRenewal(text, buttons, pairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Details are parsed before text. Both parsers read the same message, so the order
            // only decides which failure is reported first if both would fail.
            if (_scenarioId.equals("ContractUpforRenewalText", true)) {
                val details = DuAccountDetailsParser().parse(json)
                val text = DuTextParser().parse(json)
                return callback.onParse(DuParseResult.ContractUpforRenewalText(text, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The _ContractIssue ids mirror the inactive-contract branches above but map to the
            // ContractIssue result types. The pending payment variant has no account details.
            if (_scenarioId.equals("ContractIsInactivePendingPayment_ContractIssue", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ContractIssuePendingPayment(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Like the earlier ID expiry branch, this variant adds account details, while the
            // pending payment variants around it do not.
            if (_scenarioId.equals("ContractIsInactiveIDExpiry_ContractIssue", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.ContractIssueIdExpiry(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The combined pending payment and ID expiry issue takes text and buttons only.
            if (_scenarioId.equals("ContractIsInactivePendingPaymentAndIdExpiry_ContractIssue", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.ContractIssuePendingPaymentIdExpiry(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // From here on, most link scenarios follow one shape: text, flattened buttons and
            // account details, passed to a result type with the same name as the id.
            if (_scenarioId.equals("PayFriendLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PayFriendLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // RechargeFriendLink follows the same three-part link shape.
            if (_scenarioId.equals("RechargeFriendLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.RechargeFriendLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // PurchaseICPLink follows the same link shape; the id is matched as written, apart
            // from letter case.
            if (_scenarioId.equals("PurchaseICPLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PurchaseICPLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("MarketingOffersLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.MarketingOffersLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("ScheduleStoreAppointmentLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.ScheduleStoreAppointmentLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // IxnoTecBooking uses the link shape even though its id does not end in Link.
            if (_scenarioId.equals("IxnoTecBooking", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.IxnoTecBooking(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("HomeServiceCancellationLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.HomeServiceCancellationLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("PurchaseRoamingBundleLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PurchaseRoamingBundleLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("ContactDetailsInfo", true)) {
                val text = DuTextParser().parse(json)
                val pairs = DuChatBotKeyValuePairsParser()
                        .parse(json)
                        .map { it.pairs }
                        .flatten()
                        .map {
                            // Keys lose every "*" and "-" and are then trimmed. Values lose "*"
                            // but keep any surrounding spaces. Example: key "- *Phone*" becomes
                            // "Phone" and value "*12*" becomes "12".
                            val _key = it.key.replace("*", "").replace("-", "")
                            val _value = it.value.replace("*", "")
                            DuChatBotKeyValuePair(_key.trim(), _value)
                        }
                return callback.onParse(DuParseResult.ContactDetailsInfo(text, pairs, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // ContactDetails, unlike ContactDetailsInfo, keeps buttons and account details and
            // does no key cleaning.
            if (_scenarioId.equals("ContactDetails", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.ContactDetails(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // SendTranscript takes text and flattened buttons, with no account details.
            if (_scenarioId.equals("SendTranscript", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                return callback.onParse(DuParseResult.SendTranscript(text, buttons, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // CheckAppointmentTime uses the link shape even though its id does not end in Link.
            if (_scenarioId.equals("CheckAppointmentTime", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.CheckAppointmentTime(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The troubleshooting link scenarios that follow all share the text, buttons and
            // details shape.
            if (_scenarioId.equals("HomePlansTroubleshootingLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.HomePlansTroubleshootingLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("BroadbandTroubleshootingLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.BroadbandTroubleshootingLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("TVPackagesTroubleshootingLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.TVPackagesTroubleshootingLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The add-on management links, for caller tunes, data and VAS, each map to their own
            // result type with the same shape.
            if (_scenarioId.equals("PurchaseAddOnsManageCallerTunesLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PurchaseAddOnsManageCallerTunesLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("PurchaseAddOnsManageDataLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PurchaseAddOnsManageDataLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("PurchaseAddOnsManageVASLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PurchaseAddOnsManageVASLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // Decoder and package lists pair the text with items from their dedicated parsers; no
            // buttons are read.
            if (_scenarioId.equals("DecodersList", true)) {
                val text = DuTextParser().parse(json)
                val decoders = DuDecoderParser().parse(json)
                return callback.onParse(DuParseResult.Decoders(text, decoders, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("PackagesList", true)) {
                val text = DuTextParser().parse(json)
                val packages = DuPackageParser().parse(json)
                return callback.onParse(DuParseResult.Packages(text, packages, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // The remaining link scenarios all use text, flattened buttons and account details.
            if (_scenarioId.equals("TVChannelInfoLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.TVChannelInfoLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("RenewContractLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.RenewContractLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("PaymentHistoryLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PaymentHistoryLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("VasUnsubscriptionLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.VasUnsubscriptionLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("UpgradePlanLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.UpgradePlanLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            if (_scenarioId.equals("PayBillLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.PayBillLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }

            // This id is compared in lower camel case, which matters only for readability since
            // matching ignores case. An id that matches none of the branches leaves the try block
            // without calling onParse or onError, so nothing is reported for that message.
            if (_scenarioId.equals("unbilledBalanceLink", true)) {
                val text = DuTextParser().parse(json)
                val buttons = DuButtonsParser().parse(json).flatten()
                val details = DuAccountDetailsParser().parse(json)
                return callback.onParse(DuParseResult.UnBilledBalanceLink(text, buttons, details, suggestedActions, watermark, locale, scenarioId = _scenarioId))
            }


        } catch (e: BlackstoneParsingError) {
            // Parsing errors raised by the parsers, or by the OfferList and trouble ticket checks
            // above, reach the callback unchanged.
            callback.onError(e)
        } catch (e: Exception) {
            // Any other exception, including one thrown from inside callback.onParse, is wrapped
            // by unknownError, so onError only ever receives the parsing error type.
            callback.onError(BlackstoneParsingError.unknownError(e))
        }
    }

}
