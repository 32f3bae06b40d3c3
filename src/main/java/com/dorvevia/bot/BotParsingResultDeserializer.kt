/*
 * Turns a bot JSON object into the matching ChatMessage subtype. It reads the object's valueTag
 * string and compares it, ignoring case, with the label of each ScreenType in a fixed order. The
 * first matching label picks a concrete class, and a separate default Gson then maps the whole
 * object onto that class. An empty tag short-circuits to an empty bot item, while null input or an
 * unmatched tag ends in a JsonParseException. The deserializer keeps no state between calls apart
 * from the shared exception held in its companion.
 */
package com.dorvevia.bot

import app.chat.message.ChatMessage
import app.chat.message.ScreenType
import bot.ui.binding.BotItem
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Implements Gson's JsonDeserializer contract, so a Gson configured with this class calls
 * deserialize with the raw element whenever it needs a ChatMessage; the type and context arguments
 * are never read.
 */
class BotParsingResultDeserializer : JsonDeserializer<ChatMessage> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ChatMessage {
        // A null json makes the safe call yield null, and the shared parseError is thrown. Gson's
        // asJsonObject throws for arrays, primitives and JSON null instead of returning null, so
        // those inputs fail inside the condition itself.
        if (json?.asJsonObject == null) {
            throw parseError
        }

        // A plain Gson is built on every call, so the concrete classes are read with Gson's
        // defaults. None of the adapters registered on the Gson that invoked this deserializer
        // apply, this one included.
        val gson = Gson()
        // valueTag must be present: a missing key makes get return null, and asString then throws.
        // A numeric tag is read as its text and compared like any other string.
        val tag = json.asJsonObject.get("valueTag").asString

        // Branches are tried top to bottom and the first equal label wins, so order only matters
        // if two labels are equal ignoring case. Comparison is over the whole string, so a tag
        // that differs from a label only in letter case, such as all capitals, still matches.
        return when {
            // This is checked before any label, so an empty tag returns an empty item without
            // reading other fields. A tag of only spaces is not empty and goes on to the label
            // comparisons, since nothing trims it.
            tag.isEmpty() -> {
                BotItem.Empty.create()
            }

            tag.equals(ScreenType.Text.label, ignoreCase = true) -> {
                // From here on, every branch passes the full object, valueTag included, to
                // fromJson with one concrete class. Gson fills only the keys that class declares
                // as fields and skips any others.
                gson.fromJson(json, ChatMessage.TextMessage::class.java)
            }

            tag.equals(ScreenType.Rate.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RateMessage::class.java)
            }

            tag.equals(ScreenType.InputFeedback.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.InputFeedbackMessage::class.java)
            }

            tag.equals(ScreenType.Menu.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.MenuMessage::class.java)
            }

            tag.equals(ScreenType.PayBill.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PayBillMessage::class.java)
            }

            tag.equals(ScreenType.ForgotIdStatus.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ForgotIdStatusMessage::class.java)
            }

            tag.equals(ScreenType.IdStatus.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.IdStatusMessage::class.java)
            }

            tag.equals(ScreenType.Login.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.LoginMessage::class.java)
            }

            tag.equals(ScreenType.DisplayBuyBundle.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.DisplayBuyBundleMessage::class.java)
            }

            tag.equals(ScreenType.ForgotLoginDetails.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ForgotLoginDetailsMessage::class.java)
            }

            // Confirmation and ConfirmVasUnsubscription are separate branches. Because equals
            // compares whole strings, a tag equal to one of these labels never lands in the other
            // branch.
            tag.equals(ScreenType.Confirmation.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ConfirmationMessage::class.java)
            }

            tag.equals(ScreenType.Recharge.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RechargeMessage::class.java)
            }

            tag.equals(ScreenType.Handover.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.HandoverMessage::class.java)
            }

            tag.equals(ScreenType.Account.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.AccountMessage::class.java)
            }

            tag.equals(ScreenType.Contracts.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractsMessage::class.java)
            }

            tag.equals(ScreenType.PaymentHistory.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PaymentHistoryMessage::class.java)
            }

            tag.equals(ScreenType.RechargeHistory.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RechargeHistoryMessage::class.java)
            }

            tag.equals(ScreenType.OrderStatus.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.OrderStatusMessage::class.java)
            }

            tag.equals(ScreenType.VAS.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.VasMessage::class.java)
            }

            tag.equals(ScreenType.ConfirmVasUnsubscription.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ConfirmVasUnsubscriptionMessage::class.java)
            }

            tag.equals(ScreenType.TermsAndConditions.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.TermsAndConditionsMessage::class.java)
            }

            tag.equals(ScreenType.ContactForm.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContactFormMessage::class.java)
            }

            tag.equals(ScreenType.MyConsumption.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.MyConsumptionMessage::class.java)
            }

            tag.equals(ScreenType.ChangeOwnership.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ChangeOwnershipMessage::class.java)
            }

            tag.equals(ScreenType.CheckingAccount.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.CheckingAccountMessage::class.java)
            }

            // Whole-string comparison keeps a tag equal to the longer IdExpiry label from stopping
            // here, even though this branch is tried first.
            tag.equals(ScreenType.ContractInactivePendingPayment.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractInactivePendingPaymentMessage::class.java)
            }

            tag.equals(
                ScreenType.ContractInactivePendingPaymentIdExpiry.label,
                ignoreCase = true
            ) -> {
                gson.fromJson(
                    json,
                    ChatMessage.ContractInactivePendingPaymentIdExpiryMessage::class.java
                )
            }

            tag.equals(ScreenType.ContractInactiveIdExpiry.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractInactiveIdExpiryMessage::class.java)
            }

            // The three ContractIssue branches mirror the three ContractInactive ones above, each
            // label mapping to its own message class.
            tag.equals(ScreenType.ContractIssuePendingPayment.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractIssuePendingPaymentMessage::class.java)
            }

            tag.equals(
                ScreenType.ContractIssuePendingPaymentIdExpiry.label,
                ignoreCase = true
            ) -> {
                gson.fromJson(
                    json,
                    ChatMessage.ContractIssuePendingPaymentIdExpiryMessage::class.java
                )
            }

            tag.equals(ScreenType.ContractIssueIdExpiry.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractIssueIdExpiryMessage::class.java)
            }

            tag.equals(ScreenType.FixedContractActive.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.FixedContractActiveMessage::class.java)
            }

            tag.equals(ScreenType.MobileContractActive.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.MobileContractActiveMessage::class.java)
            }

            // BundleInactive is tried before BundleActive, but a tag equal to BundleActive's label
            // is not caught here, because the comparison is exact apart from case.
            tag.equals(ScreenType.BundleInactive.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.BundleInactiveMessage::class.java)
            }

            tag.equals(ScreenType.BundleActive.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.BundleActiveMessage::class.java)
            }

            tag.equals(ScreenType.PreviouslySelectedAccount.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PreviouslySelectedAccountMessage::class.java)
            }

            tag.equals(ScreenType.BillingDetails.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.BillingDetailsMessage::class.java)
            }

            tag.equals(ScreenType.SelectCreditHighReason.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.SelectCreditHighReasonMessage::class.java)
            }

            tag.equals(ScreenType.BillIsHigh.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.BillIsHighMessage::class.java)
            }

            tag.equals(ScreenType.CreditUsage.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.CreditUsageMessage::class.java)
            }

            tag.equals(ScreenType.TTFollowUp.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.TTFollowUpMessage::class.java)
            }

            tag.equals(ScreenType.TroubleTicketDetails.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.TroubleTicketDetailsMessage::class.java)
            }

            tag.equals(ScreenType.TicketNote.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.TicketNoteMessage::class.java)
            }

            tag.equals(ScreenType.UpgradeDowngradePlan.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.UpgradeDowngradePlanMessage::class.java)
            }

            tag.equals(ScreenType.BillDue.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.BillDueMessage::class.java)
            }

            tag.equals(ScreenType.ContractStatus.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractStatusMessage::class.java)
            }

            // RenewableContract here and RenewableContracts below map to different classes, and
            // neither branch catches a tag equal to the other's label.
            tag.equals(ScreenType.RenewableContract.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RenewableContractMessage::class.java)
            }

            tag.equals(ScreenType.RequireRenewal.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RequireRenewalMessage::class.java)
            }

            tag.equals(ScreenType.ContractUpforRenewalText.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContractUpforRenewalTextMessage::class.java)
            }

            tag.equals(ScreenType.RenewableContracts.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RenewableContractsMessage::class.java)
            }

            // Each link branch from here on maps one label to its own link message class. A new
            // screen type can be added as a branch anywhere before else, since the order among
            // distinct labels does not change the result.
            tag.equals(ScreenType.PayFriendLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PayFriendLinkMessage::class.java)
            }

            tag.equals(ScreenType.RechargeFriendLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.RechargeFriendLinkMessage::class.java)
            }

            tag.equals(ScreenType.PurchaseICPLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PurchaseICPLinkMessage::class.java)
            }

            tag.equals(ScreenType.MarketingOffersLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.MarketingOffersLinkMessage::class.java)
            }

            tag.equals(ScreenType.ScheduleStoreAppointmentLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ScheduleStoreAppointmentLinkMessage::class.java)
            }

            tag.equals(ScreenType.IxnoTecBooking.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.IxnoTecBookingMessage::class.java)
            }

            tag.equals(ScreenType.HomeServiceCancellationLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.HomeServiceCancellationLinkMessage::class.java)
            }

            tag.equals(ScreenType.PurchaseRoamingBundleLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PurchaseRoamingBundleLinkMessage::class.java)
            }

            // ContactDetailsInfo is checked before ContactDetails, but each branch only accepts a
            // tag equal to its own label.
            tag.equals(ScreenType.ContactDetailsInfo.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContactDetailsInfoMessage::class.java)
            }

            tag.equals(ScreenType.ContactDetails.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.ContactDetailsMessage::class.java)
            }

            tag.equals(ScreenType.SendTranscript.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.SendTranscriptMessage::class.java)
            }

            tag.equals(ScreenType.CheckAppointmentTime.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.CheckAppointmentTimeMessage::class.java)
            }

            tag.equals(ScreenType.HomePlansTroubleshootingLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.HomePlansTroubleshootingLinkMessage::class.java)
            }

            tag.equals(ScreenType.BroadbandTroubleshootingLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.BroadbandTroubleshootingLinkMessage::class.java)
            }

            tag.equals(ScreenType.TVPackagesTroubleshootingLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.TVPackagesTroubleshootingLinkMessage::class.java)
            }

            tag.equals(ScreenType.PurchaseAddOnsManageCallerTunesLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PurchaseAddOnsManageCallerTunesLinkMessage::class.java)
            }

            tag.equals(ScreenType.PurchaseAddOnsManageDataLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PurchaseAddOnsManageDataLinkMessage::class.java)
            }

            tag.equals(ScreenType.PurchaseAddOnsManageVASLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PurchaseAddOnsManageVASLinkMessage::class.java)
            }

            tag.equals(ScreenType.Decoder.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.DecoderMessage::class.java)
            }

            tag.equals(ScreenType.Packages.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.PackagesMessage::class.java)
            }

            // This is the last label checked: a tag reaches else only after every comparison above
            // has failed.
            tag.equals(ScreenType.TVChannelInfoLink.label, ignoreCase = true) -> {
                gson.fromJson(json, ChatMessage.TVChannelInfoLinkMessage::class.java)
            }

            else -> {
                // An unknown tag throws a new exception that carries the tag text, so the
                // offending value appears in the message. The null-input case instead reuses
                // parseError.
                throw JsonParseException("Failed to parse the object to DuParseResult for tag: $tag")
            }
        }
    }

    companion object {
        @JvmField
        val parseError = JsonParseException("Failed to parse the object to DuParseResult")
    }
}
