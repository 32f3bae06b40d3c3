/*
 * Turns parsed chatbot results into rows the UI can render. Each BotUiModel pairs a DuParseResult
 * with an integer viewType code from the companion, plus mutable fields a row keeps after it is
 * built. mapper is the main entry: it tests the result against subtypes in a fixed order, builds a
 * model for the first match, then copies the result's valueTag into tag. A few branches resolve
 * their class at runtime through decodeString, which builds a class name from encodedBytes before
 * Class.forName loads it. sendTxtModel and receiveTxtModel build text rows directly, and a result
 * that matches no branch becomes a NOT_SUPPORTED_TO_RENDER row.
 */
package com.dorvevia.bot.ui

import android.view.ViewGroup
import com.dorvevia.bot.BotLogger
import com.fenlezo.chatbot.android.du.DuParseResult
import java.util.Locale

/**
 * id defaults to a fresh ViewGroup.generateViewId() on each construction, so two models with equal
 * content still differ in equals and hashCode, while copy() passes the current id through and
 * keeps it. The var fields sit in the primary constructor, so they also take part in equals and
 * hashCode, and changing one changes the model's hash. With no arguments the result is a received
 * text row holding emptyData().
 */
data class BotUiModel(
    val id: Int = ViewGroup.generateViewId(),
    val viewType: Int = COMPONENT_TXT_RECEIVE,
    var shouldInteract: Boolean = false,
    val data: DuParseResult = emptyData(),
    var selectedIndex: Int = -1,
    var txtToSave: String = "",
    var boolToSave: Boolean? = null,
    var tag: String = ""
) {

    val locale: String
        get() {
            return if (data.locale?.contains("", true) == true) {
                ""
            } else {
                ""
            }
        }

    /**
     * -1 is the only value that counts as unset, so any other index, even one outside the list it
     * refers to, makes this true.
     */
    val isValueAlreadySetBefore: Boolean
        get() {
            return selectedIndex != -1
        }

    companion object {
        /**
         * decodeString reads this table by index. mapper passes bytes from fixed positions (25,
         * 29, 31, 46 and 255) as decodeString's arguments, so those positions must exist in the
         * table.
         */
        private val encodedBytes = byteArrayOf()
        private const val ENCODED_BASE = 193

        /**
         * -1 lies outside every other code in this companion, so a renderer can tell an
         * unsupported row apart from all real view types.
         */
        const val NOT_SUPPORTED_TO_RENDER = -1

        /**
         * viewType codes are mostly grouped by range: 1001–1009 are lists, 2001–2004 scenarios,
         * 3001–3017 general components, and 5xxx to 9xxx further flows and links. A new code must
         * differ from every existing one, or two payload types would share a view type.
         */
        const val COMPONENT_FORGOT = 3001
        const val COMPONENT_LOGIN = 3002
        const val COMPONENT_DISPLAY_BUY_BUNDLE = 3003
        const val COMPONENT_MY_CONSUMPTION = 3004
        const val COMPONENT_RECHARGE = 3005
        const val COMPONENT_PAY_BILL = 3006
        const val COMPONENT_CONFIRMATION = 3007
        const val COMPONENT_FORGOT_ID_STATUS = 3008
        const val COMPONENT_ID_STATUS = 3009
        const val COMPONENT_HANDOVER = 3010
        const val COMPONENT_VAS_CONFIRMATION = 3011
        const val COMPONENT_CHANGE_OWNERSHIP = 3012
        const val COMPONENT_CONNECTING_AGENT = 3013
        const val COMPONENT_TXT_SEND = 3014
        const val COMPONENT_TXT_RECEIVE = 3015
        const val COMPONENT_PERSON_INFO = 3016
        const val COMPONENT_UPGRADE_DOWNGRADE_PLAN = 3017

        const val SCENARIO_AGREE_TO = 2001
        const val SCENARIO_FEEDBACK = 2002
        const val SCENARIO_RATE = 2003
        const val SCENARIO_CONSUMPTION = 2004

        const val LIST_OF_ACTIONS = 1001
        const val LIST_OF_VAS = 1002
        const val LIST_OF_PAYMENT = 1003
        const val LIST_OF_ACCOUNTS = 1004
        const val LIST_OF_CONTRACTS = 1005
        const val LIST_OF_ORDER_STATUS = 1006
        const val LIST_OF_RECHARGE_HISTORY = 1007
        const val LIST_OF_DECODERS = 1008
        const val LIST_OF_PACKAGES = 1009

        const val COMPONENT_CONTRACT_CHECKING = 5001
        const val COMPONENT_CONTRACT_INACTIVE_PENDING_PAYMENT = 5002
        const val COMPONENT_CONTRACT_ISSUE_PENDING_PAYMENT = 5003
        const val COMPONENT_CONTRACT_INACTIVE_PENDING_PAYMENT_ID_EXPIRY = 5004
        const val COMPONENT_CONTRACT_ISSUE_PENDING_PAYMENT_ID_EXPIRY = 5005
        const val COMPONENT_CONTRACT_INACTIVE_ID_EXPIRY = 5006
        const val COMPONENT_CONTRACT_ISSUE_ID_EXPIRY = 5007
        const val COMPONENT_CONTRACT_ACTIVE_ONLY = 5008
        const val COMPONENT_CONTRACT_ACTIVE_BUNDLE = 5009
        const val COMPONENT_BUNDLE_INACTIVE = 5010
        const val COMPONENT_BUNDLE_ACTIVE = 5011

        const val COMPONENT_PREVIOUSLY_SELECTED_ACCOUNT = 6001
        const val COMPONENT_BILLING_DETAILS = 6002
        const val COMPONENT_CREDIT_HIGH_REASON = 6003
        const val COMPONENT_BILL_IS_HIGH = 6004
        const val COMPONENT_CREDIT_USAGE = 6005
        const val COMPONENT_INTERNET_TROUBLESHOOT = 6006

        const val COMPONENT_TT_FOLLOW_UP = 7001
        const val COMPONENT_TROUBLE_TICKET_DETAILS = 7002
        const val COMPONENT_TICKET_NOTE = 7003
        const val COMPONENT_BILL_DUE = 7004
        const val COMPONENT_CONTRACT_STATUS = 7005

        const val COMPONENT_CONTRACT_UP_FOR_RENEWAL_TXT = 8001
        const val COMPONENT_REQUIRE_RENEWAL = 8002
        const val COMPONENT_RENEWAL_CONTRACT = 8003
        const val COMPONENT_RENEWAL_CONTRACTS = 8004

        const val COMPONENT_PAY_FRIEND_LINK = 9001
        const val COMPONENT_RECHARGE_FRIEND_LINK = 9002
        const val COMPONENT_PURCHASE_ICP_LINK = 9003
        const val COMPONENT_MARKETING_OFFERS_LINK = 9004
        const val COMPONENT_SCHEDULE_STORE_APPOINTMENT_LINK = 9005
        const val COMPONENT_HOME_RELOCATION_BOOKING = 9006
        const val COMPONENT_HOME_SERVICE_CANCELLATION_LINK = 9007
        const val COMPONENT_PURCHASE_ROAMING_BUNDLE_LINK = 908
        const val COMPONENT_CONTACT_DETAILS_INFO = 909
        const val COMPONENT_CONTACT_DETAILS = 9010
        const val COMPONENT_SEND_TRANSCRIPT = 9011
        const val COMPONENT_CHECK_APPOINTMENT_TIME = 9012
        const val COMPONENT_HOME_PLANS_TROUBLESHOOTING_LINK = 9013
        const val COMPONENT_BROADBAND_TROUBLESHOOTING_LINK = 9014
        const val COMPONENT_TV_PACKAGES_TROUBLESHOOTING_LINK = 9015
        const val COMPONENT_PURCHASE_ADD_ONS_MANAGE_CALLER_TUBES_LINK = 9016
        const val COMPONENT_PURCHASE_ADD_ONS_MANAGE_DATA_LINK = 9017
        const val COMPONENT_PURCHASE_ADD_ONS_MANAGE_CALLER_VAS_LINK = 9018
        const val COMPONENT_TV_CHANNEL_INFO_LINK = 9019
        const val COMPONENT_RENEW_CONTRACT_LINK = 9020
        const val COMPONENT_PAYMENT_HISTORY_LINK = 9021
        const val COMPONENT_VAS_UN_SUBSCRIPTION_LINK = 9022
        const val COMPONENT_UPGRADE_PLAN_LINK = 9023
        const val COMPONENT_PAY_BILL_LINK = 9024
        const val COMPONENT_UN_BILLED_BALANCE_LINK = 9025

        /**
         * These 0–5 codes form their own small range, below every view-type code above.
         */
        const val SPARE = 0
        const val BUTTON_BORDER = 1
        const val BUTTON_GRADIENT = 2
        const val EDIT_TEXT_GRADIENT = 3
        const val SEEK_BAR = 4
        const val SWITCH = 5

        /**
         * Builds an outgoing text row: the text goes into a DuParseResult.Text with an empty list,
         * the given watermark (0 by default), the device language from
         * Locale.getDefault().language, and an empty valueTag.
         */
        fun sendTxtModel(
            txt: String,
            watermark: Int = 0
        ): BotUiModel {
            val empty = DuParseResult.Text(
                txt,
                ArrayList(),
                watermark,
                Locale.getDefault().language,
                valueTag = ""
            )
            return BotUiModel(viewType = COMPONENT_TXT_SEND, data = empty)
        }

        /**
         * Builds the same kind of payload as sendTxtModel. Only the viewType differs:
         * COMPONENT_TXT_RECEIVE, which is also the data class default.
         */
        fun receiveTxtModel(
            txt: String,
            watermark: Int = 0
        ): BotUiModel {
            val empty = DuParseResult.Text(
                txt,
                ArrayList(),
                watermark,
                Locale.getDefault().language,
                valueTag = ""
            )
            return BotUiModel(viewType = COMPONENT_TXT_RECEIVE, data = empty)
        }

        /**
         * Called only from mapper's else branch. Its tag stays empty because that branch returns
         * before tag is copied.
         */
        private fun notSupportedModel(): BotUiModel {
            return BotUiModel(viewType = NOT_SUPPORTED_TO_RENDER, data = emptyData())
        }

        /**
         * Returns a new Text instance on each call, so default models never share one payload
         * object. The language is read at call time, so a locale change affects only later calls.
         */
        fun emptyData(): DuParseResult {
            return DuParseResult.Text("", ArrayList(), 0, Locale.getDefault().language, valueTag = "")
        }

        /**
         * The when checks its branches top to bottom and stops at the first true one, so order
         * decides the view type when a result matches more than one type. For example, a Text
         * result hits the first branch and gets COMPONENT_TXT_RECEIVE without any later check
         * running.
         */
        fun mapper(result: DuParseResult): BotUiModel {
            val done = when {
                result is DuParseResult.Text -> BotUiModel(viewType = COMPONENT_TXT_RECEIVE, data = result)
                result is DuParseResult.Menu -> BotUiModel(viewType = LIST_OF_ACTIONS, data = result)
                result is DuParseResult.Account -> BotUiModel(viewType = LIST_OF_ACCOUNTS, data = result)
                result is DuParseResult.Contracts -> BotUiModel(viewType = LIST_OF_CONTRACTS, data = result)
                result is DuParseResult.PaymentHistory -> BotUiModel(viewType = LIST_OF_PAYMENT, data = result)
                result is DuParseResult.RechargeHistory -> BotUiModel(viewType = LIST_OF_RECHARGE_HISTORY, data = result)
                result is DuParseResult.OrderStatus -> BotUiModel(viewType = LIST_OF_ORDER_STATUS, data = result)

                result is DuParseResult.ForgotLoginDetails -> BotUiModel(viewType = COMPONENT_FORGOT, data = result)
                result is DuParseResult.Login -> BotUiModel(viewType = COMPONENT_LOGIN, data = result)

                // This branch tests the class named by decodeString's output with isInstance,
                // which acts like an is check but resolves the class at runtime. It runs only if
                // every earlier branch was false. If the name matches no loadable class,
                // Class.forName throws ClassNotFoundException, which ends mapper before the else
                // branch is reached.
                Class.forName(
                    decodeString(
                        (encodedBytes[46] - 1).toByte().toShort(),
                        encodedBytes[25],
                        (encodedBytes[25].toInt() or 0xba).toShort()
                    )
                ).isInstance(result) -> BotUiModel(viewType = COMPONENT_DISPLAY_BUY_BUNDLE, data = result)

                result is DuParseResult.MyConsumption -> BotUiModel(viewType = COMPONENT_MY_CONSUMPTION, data = result)
                result is DuParseResult.UpgradeDowngradePlan -> BotUiModel(viewType = COMPONENT_UPGRADE_DOWNGRADE_PLAN, data = result)
                result is DuParseResult.ChangeOwnership -> BotUiModel(viewType = COMPONENT_CHANGE_OWNERSHIP, data = result)

                result is DuParseResult.Recharge -> BotUiModel(viewType = COMPONENT_RECHARGE, data = result)
                result is DuParseResult.PayBill -> BotUiModel(viewType = COMPONENT_PAY_BILL, data = result)
                result is DuParseResult.Confirmation -> BotUiModel(viewType = COMPONENT_CONFIRMATION, data = result)
                result is DuParseResult.ForgotIdStatus -> BotUiModel(viewType = COMPONENT_FORGOT_ID_STATUS, data = result)
                result is DuParseResult.IdStatus -> BotUiModel(viewType = COMPONENT_ID_STATUS, data = result)
                result is DuParseResult.Handover -> BotUiModel(viewType = COMPONENT_HANDOVER, data = result)
                result is DuParseResult.InputFeedback -> BotUiModel(viewType = SCENARIO_FEEDBACK, data = result)
                result is DuParseResult.TermsAndConditions -> BotUiModel(viewType = SCENARIO_AGREE_TO, data = result)
                result is DuParseResult.Rate -> BotUiModel(viewType = SCENARIO_RATE, data = result)

                result is DuParseResult.Vas -> BotUiModel(viewType = LIST_OF_VAS, data = result)
                result is DuParseResult.ConfirmVasUnsubscription -> BotUiModel(viewType = COMPONENT_VAS_CONFIRMATION, data = result)
                (encodedBytes[46] - 1).toByte().let {
                    Class.forName(decodeString(it.toShort(), it, (it.toInt() or 0x7d).toShort())).isInstance(result)
                } -> BotUiModel(viewType = COMPONENT_PERSON_INFO, data = result)
                result is DuParseResult.CheckingAccount -> BotUiModel(viewType = COMPONENT_CONTRACT_CHECKING, data = result)
                result is DuParseResult.ContractInactivePendingPayment -> BotUiModel(viewType = COMPONENT_CONTRACT_INACTIVE_PENDING_PAYMENT, data = result)
                result is DuParseResult.ContractIssuePendingPayment -> BotUiModel(viewType = COMPONENT_CONTRACT_ISSUE_PENDING_PAYMENT, data = result)
                result is DuParseResult.ContractInactivePendingPaymentIdExpiry -> BotUiModel(viewType = COMPONENT_CONTRACT_INACTIVE_PENDING_PAYMENT_ID_EXPIRY, data = result)
                result is DuParseResult.ContractIssuePendingPaymentIdExpiry -> BotUiModel(viewType = COMPONENT_CONTRACT_ISSUE_PENDING_PAYMENT_ID_EXPIRY, data = result)
                result is DuParseResult.ContractInactiveIdExpiry -> BotUiModel(viewType = COMPONENT_CONTRACT_INACTIVE_ID_EXPIRY, data = result)
                result is DuParseResult.ContractIssueIdExpiry -> BotUiModel(viewType = COMPONENT_CONTRACT_ISSUE_ID_EXPIRY, data = result)
                result is DuParseResult.FixedContractActive -> BotUiModel(viewType = COMPONENT_CONTRACT_ACTIVE_ONLY, data = result)
                result is DuParseResult.MobileContractActive -> BotUiModel(viewType = COMPONENT_CONTRACT_ACTIVE_BUNDLE, data = result)
                result is DuParseResult.BundleInactive -> BotUiModel(viewType = COMPONENT_BUNDLE_INACTIVE, data = result)
                result is DuParseResult.BundleActive -> BotUiModel(viewType = COMPONENT_BUNDLE_ACTIVE, data = result)
                result is DuParseResult.PreviouslySelectedAccount -> BotUiModel(viewType = COMPONENT_PREVIOUSLY_SELECTED_ACCOUNT, data = result)
                result is DuParseResult.BillingDetails -> BotUiModel(viewType = COMPONENT_BILLING_DETAILS, data = result)
                result is DuParseResult.SelectCreditHighReason -> BotUiModel(viewType = COMPONENT_CREDIT_HIGH_REASON, data = result)
                result is DuParseResult.BillIsHigh -> BotUiModel(viewType = COMPONENT_BILL_IS_HIGH, data = result)
                result is DuParseResult.CreditUsage -> BotUiModel(viewType = COMPONENT_CREDIT_USAGE, data = result)
                result is DuParseResult.InternetTroubleshoot -> BotUiModel(viewType = COMPONENT_INTERNET_TROUBLESHOOT, data = result)
                result is DuParseResult.TTFollowUp -> BotUiModel(viewType = COMPONENT_TT_FOLLOW_UP, data = result)
                result is DuParseResult.TroubleTicketDetails -> BotUiModel(viewType = COMPONENT_TROUBLE_TICKET_DETAILS, data = result)
                result is DuParseResult.TicketNote -> BotUiModel(viewType = COMPONENT_TICKET_NOTE, data = result)
                result is DuParseResult.BillDue -> BotUiModel(viewType = COMPONENT_BILL_DUE, data = result)
                // Here the arguments negate bytes 31 and 29. Negating a Byte yields an Int, so
                // size wraps on toByte: negating -128 gives 128, which toByte turns back into
                // -128. position keeps 128, because toShort does not wrap it.
                Class.forName(
                    decodeString(
                        (encodedBytes[46] - 1).toByte().toShort(),
                        (-encodedBytes[31]).toByte(),
                        (-encodedBytes[29]).toShort()
                    )
                ).isInstance(result) -> BotUiModel(viewType = COMPONENT_CONTRACT_STATUS, data = result)
                result is DuParseResult.RenewableContract -> BotUiModel(viewType = COMPONENT_RENEWAL_CONTRACT, data = result)
                result is DuParseResult.RequireRenewal -> BotUiModel(viewType = COMPONENT_REQUIRE_RENEWAL, data = result)
                result is DuParseResult.ContractUpforRenewalText -> BotUiModel(viewType = COMPONENT_CONTRACT_UP_FOR_RENEWAL_TXT, data = result)
                result is DuParseResult.RenewableContracts -> BotUiModel(viewType = COMPONENT_RENEWAL_CONTRACTS, data = result)
                result is DuParseResult.PayFriendLink -> BotUiModel(viewType = COMPONENT_PAY_FRIEND_LINK, data = result)
                result is DuParseResult.RechargeFriendLink -> BotUiModel(viewType = COMPONENT_RECHARGE_FRIEND_LINK, data = result)
                result is DuParseResult.PurchaseICPLink -> BotUiModel(viewType = COMPONENT_PURCHASE_ICP_LINK, data = result)
                result is DuParseResult.MarketingOffersLink -> BotUiModel(viewType = COMPONENT_MARKETING_OFFERS_LINK, data = result)
                result is DuParseResult.ScheduleStoreAppointmentLink -> BotUiModel(viewType = COMPONENT_SCHEDULE_STORE_APPOINTMENT_LINK, data = result)
                result is DuParseResult.IxnoTecBooking -> BotUiModel(viewType = COMPONENT_HOME_RELOCATION_BOOKING, data = result)
                result is DuParseResult.HomeServiceCancellationLink -> BotUiModel(viewType = COMPONENT_HOME_SERVICE_CANCELLATION_LINK, data = result)
                result is DuParseResult.PurchaseRoamingBundleLink -> BotUiModel(viewType = COMPONENT_PURCHASE_ROAMING_BUNDLE_LINK, data = result)
                result is DuParseResult.ContactDetailsInfo -> BotUiModel(viewType = COMPONENT_CONTACT_DETAILS_INFO, data = result)
                result is DuParseResult.ContactDetails -> BotUiModel(viewType = COMPONENT_CONTACT_DETAILS, data = result)
                result is DuParseResult.SendTranscript -> BotUiModel(viewType = COMPONENT_SEND_TRANSCRIPT, data = result)
                result is DuParseResult.CheckAppointmentTime -> BotUiModel(viewType = COMPONENT_CHECK_APPOINTMENT_TIME, data = result)
                result is DuParseResult.HomePlansTroubleshootingLink -> BotUiModel(viewType = COMPONENT_HOME_PLANS_TROUBLESHOOTING_LINK, data = result)
                result is DuParseResult.BroadbandTroubleshootingLink -> BotUiModel(viewType = COMPONENT_BROADBAND_TROUBLESHOOTING_LINK, data = result)
                // start is encodedBytes[46] minus 1 converted through Byte, while position is the
                // same difference converted straight to Short. If byte 46 holds -128, start wraps
                // to 127 but position is -129, which makes decodeString begin reading at index
                // 324.
                encodedBytes[46].let { first ->
                    Class.forName(
                        decodeString((first - 1).toByte().toShort(), encodedBytes[255], (first - 1).toShort())
                    ).isInstance(result)
                } -> BotUiModel(viewType = COMPONENT_TV_PACKAGES_TROUBLESHOOTING_LINK, data = result)
                result is DuParseResult.PurchaseAddOnsManageCallerTunesLink -> BotUiModel(viewType = COMPONENT_PURCHASE_ADD_ONS_MANAGE_CALLER_TUBES_LINK, data = result)
                result is DuParseResult.PurchaseAddOnsManageDataLink -> BotUiModel(viewType = COMPONENT_PURCHASE_ADD_ONS_MANAGE_DATA_LINK, data = result)
                result is DuParseResult.PurchaseAddOnsManageVASLink -> BotUiModel(viewType = COMPONENT_PURCHASE_ADD_ONS_MANAGE_CALLER_VAS_LINK, data = result)
                result is DuParseResult.Decoders -> BotUiModel(viewType = LIST_OF_DECODERS, data = result)
                result is DuParseResult.Packages -> BotUiModel(viewType = LIST_OF_PACKAGES, data = result)
                result is DuParseResult.TVChannelInfoLink -> BotUiModel(viewType = COMPONENT_TV_CHANNEL_INFO_LINK, data = result)
                result is DuParseResult.RenewContractLink -> BotUiModel(viewType = COMPONENT_RENEW_CONTRACT_LINK, data = result)
                result is DuParseResult.PaymentHistoryLink -> BotUiModel(viewType = COMPONENT_PAYMENT_HISTORY_LINK, data = result)
                result is DuParseResult.VasUnsubscriptionLink -> BotUiModel(viewType = COMPONENT_VAS_UN_SUBSCRIPTION_LINK, data = result)
                result is DuParseResult.UpgradePlanLink -> BotUiModel(viewType = COMPONENT_UPGRADE_PLAN_LINK, data = result)
                result is DuParseResult.PayBillLink -> BotUiModel(viewType = COMPONENT_PAY_BILL_LINK, data = result)
                result is DuParseResult.UnBilledBalanceLink -> BotUiModel(viewType = COMPONENT_UN_BILLED_BALANCE_LINK, data = result)

                else -> {
                    // Any payload type not listed above ends here. The early return skips the tag
                    // assignment below.
                    BotLogger.log("Not Supported View to Render")
                    return notSupportedModel()
                }
            }

            // Every matched branch has the result's valueTag copied into tag, so code holding the
            // model can read it without casting data.
            done.tag = result.valueTag

            return done
        }

        // Builds a string from encodedBytes, one char per byte (ISO-8859-1)
        private fun decodeString(start: Short, size: Byte, position: Short): String {
            // Reading starts at 195 minus position and moves forward one source byte for each
            // output char after the first.
            var index = 195 - position
            val source = encodedBytes
            // length is size plus 62, so a size of 2 gives 64 chars. It must be at least 1,
            // because the loop writes decoded[0] before checking for the end. A size below -62
            // makes the length negative, and ByteArray throws.
            val length = size + 62
            // The first char depends only on start: start 10 gives 99 - 30 = 69.
            var value = 99 - start * 3
            val decoded = ByteArray(length)
            var count = 0
            if (source == null) {
                value = value + -index - 13
                index++
            }
            // Each pass stores the current value, then derives the next one by subtracting the
            // source byte and 13. value is an Int that can leave 0–255, but toByte keeps only its
            // low 8 bits, so -1 is stored as 0xFF.
            while (true) {
                val next = count + 1
                decoded[count] = value.toByte()
                // The end check comes after the write, so the loop emits exactly length chars. It
                // reads length - 1 source bytes, from the starting index up to that index plus
                // length - 2.
                if (next == length) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value = value + -source[index] - 13
                index++
                count = next
            }
        }
    }
}
