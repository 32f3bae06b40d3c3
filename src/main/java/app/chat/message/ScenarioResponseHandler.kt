/*
 * Turns one bot activity, given as a Gson JsonObject with its scenario id and an optional
 * watermark, into a typed ChatMessage and hands it to a ResultCallback.
 * ScenarioResponseHandler.parse removes spaces from the id, then reads the suggested actions and
 * the locale that every message carries. A long chain of independent if checks follows, and the
 * matching branch decides which app.activity parsers run and which ChatMessage class is built. The
 * companion field defaultLocale is shared state: each activity that carries a locale overwrites
 * it, and activities without one take the last value stored. Failures inside the try reach
 * callback.onError, and an id that matches no branch produces no callback call at all.
 */
package app.chat.message

import app.activity.AccountDetailsParser
import app.activity.ActionsParser
import app.activity.AttachmentParser
import app.activity.BodyParser
import app.activity.ChoiceModelParser
import app.activity.ChoiceParser
import app.activity.ChoicesParser
import app.activity.ContentParser
import app.activity.ContractListParser
import app.activity.FourBodyParser
import app.activity.LocalizedBodyParser
import app.activity.ShortAttachmentParser
import app.activity.SuggestedActionParser
import app.activity.TextAttachmentParser
import app.activity.TextParser
import app.activity.ThreeBodyParser
import app.activity.TwoBodyParser
import app.activity.VasParser
import app.chatbot.ActivityStatus
import app.scenario.core.ChatErrorInfo
import com.fenlezo.chatbot.android.bot.ParsingEngine
import com.google.gson.JsonObject

/**
 * Holds no per-call state besides callback, because each parse call creates fresh parser objects;
 * one handler can therefore serve a whole stream of activities. The id strings tested in parse are
 * all distinct, and each branch calls onSuccess once. A single call therefore reaches onSuccess at
 * most once.
 */
class ScenarioResponseHandler(val callback: ResultCallback) : ParsingEngine {

    /**
     * Companion members belong to the class, not to an instance, so every ScenarioResponseHandler
     * in the process reads and writes the same value.
     */
    companion object {

        /**
         * Starts as "en" and is overwritten whenever an activity carries a locale member. It is
         * public and mutable, so the locale given to an activity without its own depends on which
         * activities were parsed before it.
         */
        var defaultLocale = "en"
    }

    /**
     * Reports its result through callback rather than a return value. watermark is copied
     * unchanged into every built message, null included. The cleaned id becomes parsedId and keeps
     * the caller's casing: "payBill" matches the PayBill branch but stays "payBill" in the
     * message.
     */
    override fun parse(json: JsonObject, scenarioId: String, watermark: Int?) {
        // Removes every plain space character, so "Pay Bill" and " PayBill " both become
        // "PayBill"; tabs and other whitespace are kept. An id made only of spaces becomes empty
        // and lands in the plain-text group below.
        val scenario = scenarioId.replace(" ", "")

        // Everything from here down, including each callback.onSuccess call, runs under the two
        // catch clauses at the end of parse.
        try {
            // Parsed for every activity before the id is examined, including one whose id matches
            // no branch. If this throws, the locale below is never read and defaultLocale keeps
            // its previous value.
            val passiveActions = SuggestedActionParser().parseSuggestedActions(json)
            // Worked example: the first activity has "locale": "ar", so its message gets "ar" and
            // defaultLocale becomes "ar". A following activity without a locale member then also
            // gets "ar" rather than "en".
            val locale = if (json.has("locale")) {
                // The shared default changes before any branch parses, so it is updated even when
                // this activity's branch later throws. A locale value Gson cannot read as a
                // string, such as JSON null, throws here and ends up reported as UnexpectedError.
                defaultLocale = json.get("locale").asString
                // Reads the member a second time; the value equals what was just stored in
                // defaultLocale.
                json.get("locale").asString
            } else {
                defaultLocale
            }

            // Plain-text group, matched in any letter case. The empty id, for example from an
            // all-spaces scenarioId, also lands here. Only TextParser runs and no ActionsParser
            // call is made, so only the passive actions go into the message.
            if (scenario.isEmpty() || scenario.equals("AnythingElse", ignoreCase = true)
                || scenario.equals("OpinionIsImportant", ignoreCase = true)
                || scenario.equals("SuggestedActions", ignoreCase = true)
                || scenario.equals("AskAboutIdStatus", ignoreCase = true)
                || scenario.equals("NoOrderStatus", ignoreCase = true)
                || scenario.equals("PromptOrderStatusNumber", ignoreCase = true)
                || scenario.equals("HandoffFailed", ignoreCase = true)
                || scenario.equals("ReenterCode", ignoreCase = true)
                || scenario.equals("ReenterCode", ignoreCase = true)
                || scenario.equals("mobile_ContractIsInactive", ignoreCase = true)
                || scenario.equals("Fixed_ContractIsInactive", ignoreCase = true)
                || scenario.equals("Fixed_ContractIsActivetroubleshootingStep", ignoreCase = true)
                || scenario.equals("AnythingElseBillingIssue", ignoreCase = true)
                || scenario.equals("FromAgent", ignoreCase = true)
                || scenario.equals("inactive_session", ignoreCase = true)
            ) {
                val text = TextParser().parseText(json)
                // parsedId keeps the cleaned id, which is the only field that tells consumers
                // which of these many scenarios produced an otherwise identical TextMessage.
                callback.onSuccess(ChatMessage.TextMessage(text, passiveActions, watermark, locale, parsedId = scenario))
            }
            // Menu group. The last test matches by prefix, so any id beginning with "Watson_" in
            // any case, such as "watson_X", builds a MenuMessage. None of the exact ids elsewhere
            // in parse start with that prefix, so no second branch fires for them.
            if (scenario.equals("Menu", ignoreCase = true)
                || scenario.equals("MyAccountMenu", ignoreCase = true)
                || scenario.equals("BalanceMenu", ignoreCase = true)
                || scenario.equals("BillIsHighOptions", ignoreCase = true)
                || scenario.equals("OtherReasonIssue", ignoreCase = true)
                || scenario.equals("BillHigh", ignoreCase = true)
                || scenario.equals("InternetIssue_BroadbandTroubleshooting", ignoreCase = true)
                || scenario.equals("ActiveFixedResolvedIssue", ignoreCase = true)
                || scenario.equals("ResolvedIssue", ignoreCase = true)
                || scenario.equals("AddNoteConfirmation", ignoreCase = true)
                || scenario.equals("ContractIssue_Troubleshooting", ignoreCase = true)
                || scenario.equals("ConnectToAgentConfirmation", ignoreCase = true)
                || scenario.equals("DeactivateNumberConfirmation", ignoreCase = true)
                || scenario.equals("ResolvedIssueNo", ignoreCase = true)
                || scenario.equals("ActiveContractStatus", ignoreCase = true)
                || scenario.equals("NotProceedRewewal", ignoreCase = true)
                || scenario.equals("InActiveContractStatusOther", ignoreCase = true)
                || scenario.startsWith("Watson_", ignoreCase = true)
            ) {
                val text = TextParser().parseText(json)
                // parseActions returns nested groups, and flatten joins them in order: [[A, B],
                // [C]] becomes [A, B, C]. Every branch that flattens loses the grouping;
                // MoreOneContract below keeps only the first group instead.
                val actions = ActionsParser().parseActions(json).flatten()
                // The flattened actions and the passive actions are passed as separate arguments,
                // so the two kinds of action stay apart inside the message.
                callback.onSuccess(
                    ChatMessage.MenuMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale,
                        parsedId = scenario
                    )
                )
            }
            // Account choices come from ChoicesParser, one of three choice parsers in this method.
            // CreditisHigh uses ChoiceParser and PackagesList uses ChoiceModelParser, so a change
            // to one branch's parser leaves the other two unaffected.
            if (scenario.equals("MultiAccountsToLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)

                val choices = ChoicesParser().parseChoices(json)
                callback.onSuccess(
                    ChatMessage.AccountMessage(
                        text,
                        choices,
                        passiveActions,
                        watermark,
                        locale,
                        parsedId = scenario
                    )
                )
            }
            if (scenario.equals("MultiPlans", ignoreCase = true)) {
                // No text is parsed for MultiPlans; the ContractsMessage carries only the contract
                // list plus the shared fields.
                val contracts = ContractListParser().parseContracts(json)

                callback.onSuccess(
                    ChatMessage.ContractsMessage(
                        contracts,
                        passiveActions,
                        watermark,
                        locale,
                        parsedId = scenario
                    )
                )
            }
            // RechargePayment has the same text-plus-flattened-actions content as the menu group
            // but needs its own branch because it builds a RechargeMessage.
            if (scenario.equals("RechargePayment", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.RechargeMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }
            if (scenario.equals("PaymentsHistory", ignoreCase = true)) {
                // Payment history rows come from ThreeBodyParser and are passed on as parsed, with
                // no text and no key cleaning.
                val payments = ThreeBodyParser().parse(json)
                callback.onSuccess(
                    ChatMessage.PaymentHistoryMessage(
                        payments,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }
            if (scenario.equals("LastTransactions", ignoreCase = true)) {
                // LastTransactions uses FourBodyParser, a different parser and message class from
                // PaymentsHistory above, even though both carry only parsed rows.
                val transactions = FourBodyParser().parse(json)
                callback.onSuccess(
                    ChatMessage.RechargeHistoryMessage(
                        transactions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }
            if (scenario.equals("OrderStatus", ignoreCase = true)) {
                // LocalizedBodyParser receives only the json. The locale chosen above goes into
                // the message separately and is not handed to the parser.
                val orders = LocalizedBodyParser().parse(json)
                callback.onSuccess(
                    ChatMessage.OrderStatusMessage(
                        orders,
                        passiveActions,
                        watermark,
                        locale,
                        parsedId = scenario
                    )
                )
            }
            if (scenario.equals("RateChoice", ignoreCase = true)) {
                // RateChoice carries only text and the passive actions; no action parser runs for
                // it.
                val text = TextParser().parseText(json)
                callback.onSuccess(
                    ChatMessage.RateMessage(
                        text,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }
            // ConfirmationYesNo keeps every parsed action, flattened. The payload alone decides
            // how many choices the ConfirmationMessage holds.
            if (scenario.equals("ConfirmationYesNo", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.ConfirmationMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("InputFeedback", ignoreCase = true)) {
                // Text-only like RateChoice, but built as an InputFeedbackMessage.
                val text = TextParser().parseText(json)
                callback.onSuccess(
                    ChatMessage.InputFeedbackMessage(
                        text,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Spaces are removed before matching, so an incoming "Pay Bill" also arrives in this
            // branch.
            if (scenario.equals("PayBill", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.PayBillMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // ForgotIdStatus, IdStatus and AskAboutIdStatus are separate exact matches.
            // AskAboutIdStatus goes to the plain-text group, and this branch and the next build
            // different message classes.
            if (scenario.equals("ForgotIdStatus", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.ForgotIdStatusMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("IdStatus", ignoreCase = true)) {
                // IdStatus content comes from TwoBodyParser and is passed on unchanged, with no
                // text.
                val idStatus = TwoBodyParser().parse(json)
                callback.onSuccess(
                    ChatMessage.IdStatusMessage(
                        idStatus,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Login uses the common text-plus-flattened-actions shape.
            if (scenario.equals("Login", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.LoginMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // This is the first branch that also reads account details. The three parsers run in
            // the order text, actions, details. A failure in an earlier one stops the later ones
            // and becomes the reported error.
            if (scenario.equals("DisplayBuyBundle", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val account = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.DisplayBuyBundleMessage(
                        text,
                        actions,
                        account,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The id ResetLoginDetails builds ForgotLoginDetailsMessage. The message class name
            // does not follow the id, so trace this case by the id string.
            if (scenario.equals("ResetLoginDetails", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.ForgotLoginDetailsMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Matching ignores case, so "Handover" or "HANDOVER" also land here.
            if (scenario.equals("handover", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.HandoverMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("VasUnsubscriptions", ignoreCase = true)) {
                // VasUnsubscriptions relies on VasParser alone; no text or actions are read.
                val vasList = VasParser().parseVasList(json)

                callback.onSuccess(
                    ChatMessage.VasMessage(
                        vasList,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("ConfirmVasUnsubscription", ignoreCase = true)) {
                // Only the first body pair is read, through ContentParser.parseFirstBodyPair, and
                // it is paired with all actions flattened.
                val content = ContentParser().parseFirstBodyPair(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.ConfirmVasUnsubscriptionMessage(
                        content,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("Agreement", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                // drop(1) removes the first action after flattening: [A, B, C] becomes [B, C].
                // With one or no actions the result is an empty list, because drop does not throw
                // on short lists.
                val actions = ActionsParser().parseActions(json).flatten().drop(1)

                callback.onSuccess(
                    ChatMessage.TermsAndConditionsMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The id AnonymousUserForm builds ContactFormMessage from text and flattened actions.
            if (scenario.equals("AnonymousUserForm", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()


                callback.onSuccess(
                    ChatMessage.ContactFormMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // MyConsumptionLink adds account details to text and actions, in the same order of
            // parser calls as DisplayBuyBundle.
            if (scenario.equals("MyConsumptionLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.MyConsumptionMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // CheckingActiveInactive carries text only.
            if (scenario.equals("CheckingActiveInactive", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                callback.onSuccess(
                    ChatMessage.CheckingAccountMessage(
                        text,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Two ids share one message class. parsedId still records whether the mobile_ form or
            // the Fixed_ form arrived.
            if (scenario.equals("mobile_ContractIsInactivePendingPayment", ignoreCase = true)
                || scenario.equals("Fixed_ContractIsInactivePendingPayment", ignoreCase = true)
            ) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.ContractInactivePendingPaymentMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Case is ignored, so the capital M in "Mobile_" here still matches an incoming id
            // spelled with a lower-case m.
            if (scenario.equals("Mobile_ContractIsInactiveIDExpiry", ignoreCase = true)
                || scenario.equals("Fixed_ContractIsInactiveIDExpiry", ignoreCase = true)
            ) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)
                callback.onSuccess(
                    ChatMessage.ContractInactiveIdExpiryMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Three ids, including the one with no mobile_ or Fixed_ prefix, build the same
            // message. Unlike the ID-expiry branch above, no account details are read.
            if (scenario.equals(
                    "mobile_ContractIsInactivePendingPaymentAndIdExpiry",
                    ignoreCase = true
                )
                || scenario.equals(
                    "Fixed_ContractIsInactivePendingPaymentAndIdExpiry",
                    ignoreCase = true
                )
                || scenario.equals("PendingPaymentAndIdExpiry", ignoreCase = true)
            ) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.ContractInactivePendingPaymentIdExpiryMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The active mobile and fixed contract ids below are matched separately and build
            // different message classes from the same text-only content.
            if (scenario.equals("mobile_ContractIsActive", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                callback.onSuccess(
                    ChatMessage.MobileContractActiveMessage(
                        text,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("Fixed_ContractIsActive", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                callback.onSuccess(
                    ChatMessage.FixedContractActiveMessage(
                        text,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // BillingIssueAction reads text, actions and account details, in that order.
            if (scenario.equals("BillingIssueAction", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.BillingDetailsMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The inactive and active data bundle branches below build separate message classes
            // from identical text-plus-actions content.
            if (scenario.equals("mobile_DataBundleIsInctive", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.BundleInactiveMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("mobile_DataBundleIsActive", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.BundleActiveMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Pairs from all bodies are merged into one list, and every asterisk is removed from
            // each key while values stay as parsed: "*Account*" becomes "Account". Keys are not
            // trimmed here, so " Account " keeps its spaces, unlike the OfferList branch.
            if (scenario.equals("SelectAccount", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = BodyParser().parseBodies(json)

                callback.onSuccess(
                    ChatMessage.PreviouslySelectedAccountMessage(
                        text,
                        actions,
                        details.flatMap { body -> body.pairs }
                            .map { pair ->
                                pair.copy(
                                    key = pair.key.replace("*", "")
                                )
                            },
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // CreditisHigh reads reasons with ChoiceParser on top of text and flattened actions.
            if (scenario.equals("CreditisHigh", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val reasons = ChoiceParser().parseChoices(json)

                callback.onSuccess(
                    ChatMessage.SelectCreditHighReasonMessage(
                        text,
                        actions,
                        reasons,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Only an exact match reaches this branch. "BillHigh" and "BillIsHighOptions" go to
            // the menu group, and only "BillIsHigh" builds BillIsHighMessage with account details.
            if (scenario.equals("BillIsHigh", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.BillIsHighMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // OfferList2 passes the parsed bodies as they are, neither flattened nor with keys
            // cleaned, unlike OfferList below.
            if (scenario.equals("OfferList2", ignoreCase = true)) {
                val offersList = BodyParser().parseBodies(json)

                callback.onSuccess(
                    ChatMessage.CreditUsageMessage(
                        offersList,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // OfferList needs a non-empty status read from value.status. Every failure path below
            // throws ActivityParseException with the same message, which leaves this branch for
            // the catch clauses at the end of parse.
            if (scenario.equals("OfferList", ignoreCase = true)) {
                // Empty means not found. It stays empty when value is missing or has no status
                // member.
                var status = ""
                try {
                    // getAsJsonObject casts, so a value member that is not a JSON object throws
                    // inside this inner try instead of returning null. That exception is replaced
                    // by the parse exception below.
                    if (json.has("value") && json.getAsJsonObject("value") != null) {
                        val value = json.getAsJsonObject("value")
                        if (value.has("status")) {
                            // asString throws for a status Gson cannot read as a string, such as
                            // JSON null, and that also turns into the parse exception.
                            status = value.get("status").asString
                        }
                    }
                } catch (err: Exception) {
                    // Any exception from the lookups above is replaced by this one, which carries
                    // the activity json and a fixed message.
                    throw ChatErrorInfo.ActivityParseException(json, "Unable to find status")
                }

                // A status that is present but empty is treated the same as a missing one.
                if (status.isEmpty()) {
                    throw ChatErrorInfo.ActivityParseException(json, "Unable to find status")
                }

                // This text is cut before use: the message keeps only the part up to the first
                // colon, with the colon added back.
                val text = TextParser().parseText(json)
                val details = BodyParser().parseBodies(json)

                // Worked text example: "Your status: active now" gives "Your status:", "Status"
                // gives "Status:", and empty text gives ":". Keys lose every asterisk and are
                // trimmed, so " *Plan* " becomes "Plan". A status of "active" in any case maps to
                // ActivityStatus.Active, and any other non-empty value maps to InActive.
                callback.onSuccess(
                    ChatMessage.ContractStatusMessage(
                        text.split(":").firstOrNull()?.let { "$it:" }.orEmpty(),
                        details.flatMap { body -> body.pairs }
                            .map { pair -> pair.copy(key = pair.key.replace("*", "").trim()) },
                        if (status.equals("active", ignoreCase = true)) ActivityStatus.Active.status else ActivityStatus.InActive.status,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("TTFollowUp", ignoreCase = true)) {
                // TTFollowUp passes the whole ShortAttachmentParser result without checking it for
                // emptiness, unlike the SLA branch below.
                val trouble = ShortAttachmentParser().parseAttachments(json)

                callback.onSuccess(
                    ChatMessage.TTFollowUpMessage(
                        trouble,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The two SLA ids share AttachmentParser and one message class.
            if (scenario.equals("TTFollowUpSLABreached", ignoreCase = true)
                || scenario.equals("TTFollowUpWithinSLAA", ignoreCase = true)
            ) {
                val text = TextParser().parseText(json)
                val ticketDetails = AttachmentParser().parseAttachments(json)

                // An empty list is rejected here so that first() below never meets an empty list.
                // Only the first attachment is used, and any further ones are dropped.
                if (ticketDetails.isEmpty()) {
                    throw ChatErrorInfo.ActivityParseException(json, "Unable to parse trouble ticket details")
                }

                callback.onSuccess(
                    ChatMessage.TroubleTicketDetailsMessage(
                        text,
                        ticketDetails.first(),
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("AddNoteToTicket", ignoreCase = true)) {
                // AddNoteToTicket is text only. AddNoteConfirmation is a different id and goes to
                // the menu group instead.
                val text = TextParser().parseText(json)
                callback.onSuccess(
                    ChatMessage.TicketNoteMessage(
                        text,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // ChangeOwnership uses the text-plus-flattened-actions shape.
            if (scenario.equals("ChangeOwnership", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.ChangeOwnershipMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The id RedirectTroubleshootTool builds InternetTroubleshootMessage with text,
            // actions and account details.
            if (scenario.equals("RedirectTroubleshootTool", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.InternetTroubleshootMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // UpgradeDowngradePlan reads text, actions and details, in that order.
            if (scenario.equals("UpgradeDowngradePlan", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.UpgradeDowngradePlanMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // BillDue flattens the body pairs but leaves their keys exactly as parsed, asterisks
            // included, unlike the neighbouring branches.
            if (scenario.equals("BillDue", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val details = BodyParser().parseBodies(json)

                callback.onSuccess(
                    ChatMessage.BillDueMessage(
                        text,
                        details.flatMap { body -> body.pairs },
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The first argument is always an empty list, because ContractOfferList reads no
            // actions; only body pairs with asterisks removed and keys trimmed are kept.
            if (scenario.equals("ContractOfferList", ignoreCase = true)) {
                val offersList = BodyParser().parseBodies(json)

                callback.onSuccess(
                    ChatMessage.RenewableContractMessage(
                        emptyList(),
                        offersList.flatMap { body -> body.pairs }
                            .map { it.copy(key = it.key.replace("*", "").trim()) },
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("MoreOneContract", ignoreCase = true)) {
                // map rather than flatMap keeps one pair list per body, so each body stays a
                // separate group in the message.
                val offersList = BodyParser().parseBodies(json).map { it.pairs }

                // Only the first action group is used, and a payload with no action groups gives
                // an empty list instead of an exception. Any later groups are ignored.
                val contracts = ActionsParser().parseActions(json).firstOrNull() ?: emptyList()

                // Key cleaning runs inside each body's list, so grouping is kept: keys [["*A*",
                // "B"], ["C "]] become [["A", "B"], ["C"]].
                callback.onSuccess(
                    ChatMessage.RenewableContractsMessage(
                        contracts,
                        offersList.map { offers -> offers.map { it.copy(key = it.key.replace("*", "").trim()) } },
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Bodies are parsed first, then actions, then text. This order only decides which
            // parser's failure is reported when several would fail.
            if (scenario.equals("RequireRenewal", ignoreCase = true)) {
                val offersList = BodyParser().parseBodies(json)
                val choices = ActionsParser().parseActions(json).flatten()
                val text = TextParser().parseText(json)

                callback.onSuccess(
                    ChatMessage.RequireRenewalMessage(
                        text,
                        choices,
                        offersList.flatMap { body -> body.pairs }
                            .map { it.copy(key = it.key.replace("*", "").trim()) },
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("ContractUpforRenewalText", ignoreCase = true)) {
                // ContractUpforRenewalText also reads details before text and carries no actions.
                val details = AccountDetailsParser().parseAccountDetails(json)
                val text = TextParser().parseText(json)

                callback.onSuccess(
                    ChatMessage.ContractUpforRenewalTextMessage(
                        text,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // The three _ContractIssue ids below are exact matches separate from the mobile_ and
            // Fixed_ forms above, and each builds its own message class.
            if (scenario.equals(
                    "ContractIsInactivePendingPayment_ContractIssue",
                    ignoreCase = true
                )
            ) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()

                callback.onSuccess(
                    ChatMessage.ContractIssuePendingPaymentMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Of the three _ContractIssue branches, only the ID-expiry one reads account details.
            if (scenario.equals("ContractIsInactiveIDExpiry_ContractIssue", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)
                callback.onSuccess(
                    ChatMessage.ContractIssueIdExpiryMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals(
                    "ContractIsInactivePendingPaymentAndIdExpiry_ContractIssue",
                    ignoreCase = true
                )
            ) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.ContractIssuePendingPaymentIdExpiryMessage(
                        text,
                        actions,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // From here, many ids ending in Link share one content shape: text, flattened actions
            // and account details, each placed in its own message class. Every new id of this kind
            // needs its own branch and class.
            if (scenario.equals("PayFriendLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.PayFriendLinkMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // Same shape as PayFriendLink, but built as RechargeFriendLinkMessage.
            if (scenario.equals("RechargeFriendLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.RechargeFriendLinkMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario

                    )
                )
            }

            // PurchaseICPLink follows the link pattern: text, flattened actions and account
            // details.
            if (scenario.equals("PurchaseICPLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.PurchaseICPLinkMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // MarketingOffersLink uses the same three parsers as the other link branches.
            if (scenario.equals("MarketingOffersLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.MarketingOffersLinkMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // ScheduleStoreAppointmentLink reads text, actions and details, in that order.
            if (scenario.equals("ScheduleStoreAppointmentLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.ScheduleStoreAppointmentLinkMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // IxnoTecBooking has the link shape even though its id does not end in Link.
            if (scenario.equals("IxnoTecBooking", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.IxnoTecBookingMessage(
                        text,
                        actions,
                        details,
                        passiveActions,
                        watermark,
                        locale, parsedId = scenario
                    )
                )
            }

            // HomeServiceCancellationLink passes the same seven arguments as the other link
            // messages.
            if (scenario.equals("HomeServiceCancellationLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(
                    ChatMessage.HomeServiceCancellationLinkMessage(
                        text, actions, details, passiveActions, watermark, locale, parsedId = scenario
                    )
                )
            }

            // PurchaseRoamingBundleLink follows the same text, actions and details pattern.
            if (scenario.equals("PurchaseRoamingBundleLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)
                callback.onSuccess(
                    ChatMessage.PurchaseRoamingBundleLinkMessage(
                        text, actions, details, passiveActions, watermark, locale, parsedId = scenario
                    )
                )
            }

            if (scenario.equals("ContactDetailsInfo", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                // Keys lose asterisks and hyphens and are then trimmed, so "*Mobile -" becomes
                // "Mobile" and "E-mail" becomes "Email". Values lose asterisks only and are not
                // trimmed: "*123*" becomes "123", but " 123" keeps its space.
                val details = BodyParser().parseBodies(json)
                    .flatMap { it.pairs }
                    .map {
                        it.copy(
                            key = it.key.replace("*", "").replace("-", "").trim(),
                            value = it.value.replace("*", "")
                        )
                    }

                callback.onSuccess(
                    ChatMessage.ContactDetailsInfoMessage(
                        text, details, passiveActions, watermark, locale, parsedId = scenario
                    )
                )
            }

            // ContactDetails is matched separately from ContactDetailsInfo above. It reads actions
            // and account details instead of cleaned body pairs.
            if (scenario.equals("ContactDetails", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)
                callback.onSuccess(
                    ChatMessage.ContactDetailsMessage(
                        text, actions, details, passiveActions, watermark, locale, parsedId = scenario
                    )
                )
            }

            // SendTranscript carries text and flattened actions, with no account details.
            if (scenario.equals("SendTranscript", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                callback.onSuccess(
                    ChatMessage.SendTranscriptMessage(
                        text, actions, passiveActions, watermark, locale, parsedId = scenario
                    )
                )
            }

            // CheckAppointmentTime has the link shape: text, actions and account details.
            if (scenario.equals("CheckAppointmentTime", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)
                callback.onSuccess(
                    ChatMessage.CheckAppointmentTimeMessage(
                        text, actions, details, passiveActions, watermark, locale, parsedId = scenario
                    )
                )
            }

            // The three troubleshooting link ids below each build their own message class from the
            // same three parsers.
            if (scenario.equals("HomePlansTroubleshootingLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.HomePlansTroubleshootingLinkMessage(
                    text,
                    actions, details, passiveActions, watermark, locale, parsedId = scenario))
            }

            if (scenario.equals("BroadbandTroubleshootingLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.BroadbandTroubleshootingLinkMessage(
                    text,
                    actions, details, passiveActions, watermark, locale, parsedId = scenario))
            }

            if (scenario.equals("TVPackagesTroubleshootingLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.TVPackagesTroubleshootingLinkMessage(
                    text,
                    actions,
                    details,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

            // The three PurchaseAddOnsManage link ids below differ only in the message class they
            // build.
            if (scenario.equals("PurchaseAddOnsManageCallerTunesLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.PurchaseAddOnsManageCallerTunesLinkMessage(
                    text,
                    actions,
                    details,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

            if (scenario.equals("PurchaseAddOnsManageDataLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.PurchaseAddOnsManageDataLinkMessage(
                    text,
                    actions,
                    details,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

            if (scenario.equals("PurchaseAddOnsManageVASLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.PurchaseAddOnsManageVASLinkMessage(
                    text,
                    actions,
                    details,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

            // DecodersList uses TextAttachmentParser, the third attachment parser in this method,
            // and passes its result without an emptiness check.
            if (scenario.equals("DecodersList", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val detail = TextAttachmentParser().parseAttachments(json)
                callback.onSuccess(ChatMessage.DecoderMessage(
                    text,
                    detail,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

            // PackagesList reads choices with ChoiceModelParser rather than with either of the
            // other two choice parsers.
            if (scenario.equals("PackagesList", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val choices = ChoiceModelParser().parseChoices(json)

                callback.onSuccess(ChatMessage.PackagesMessage(
                    text,
                    choices,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

            // This is the last branch. If no branch matched, the try ends here and parse returns
            // without calling callback at all.
            if (scenario.equals("TVChannelInfoLink", ignoreCase = true)) {
                val text = TextParser().parseText(json)
                val actions = ActionsParser().parseActions(json).flatten()
                val details = AccountDetailsParser().parseAccountDetails(json)

                callback.onSuccess(ChatMessage.TVChannelInfoLinkMessage(
                    text,
                    actions,
                    details,
                    passiveActions,
                    watermark,
                    locale,
                    parsedId = scenario
                ))
            }

        } catch (err: ChatErrorInfo) {
            // A ChatErrorInfo thrown anywhere in the try is forwarded as is, without wrapping.
            callback.onError(err)
        } catch (t: Exception) {
            // Any other exception, including one from a Gson accessor or from callback.onSuccess,
            // is wrapped as UnexpectedError. Throwables that are not Exceptions are not caught
            // here and leave parse.
            callback.onError(ChatErrorInfo.UnexpectedError(t))
        }
    }
}
