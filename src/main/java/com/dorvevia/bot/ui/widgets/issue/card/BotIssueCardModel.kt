/*
 * Builds the display state for an issue-check card from parsed results, one factory per result
 * type, each returning a fixed combination of text and flags. Cards still checking carry no
 * description, failed checks carry the result's text with details shown, and passed checks stay
 * collapsed. BotIssueCardWidget.bindModel reads these fields to choose which views are visible and
 * which icon appears.
 */
package com.dorvevia.bot.ui.widgets.issue.card

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.DuParseResult

/**
 * The three flags are var, so an existing instance can be changed; the widget reads them only when
 * bindModel runs, so a change shows only after binding again.
 */
class BotIssueCardModel(
    val title: String,
    val subTitle: String,
    val desc: String,
    var showDetails: Boolean,
    var isLoading: Boolean,
    var isPassed: Boolean
) : BotBaseModel() {

    companion object {

        /**
         * The data argument is not read; the result is a loading card with empty description and
         * hidden details.
         */
        fun map(title: String, data: DuParseResult.CheckingAccount): BotIssueCardModel {
            return BotIssueCardModel(title, "", "", false, true, false)
        }

        /**
         * This overload and the next five all give a finished, not-passed card whose description
         * is data.text, with details shown.
         */
        fun map(title: String, data: DuParseResult.ContractInactivePendingPayment): BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }

        fun map(title: String, data: DuParseResult.ContractIssuePendingPayment): BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }

        fun map(title: String, data: DuParseResult.ContractInactivePendingPaymentIdExpiry): BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }

        fun map(title: String, data: DuParseResult.ContractIssuePendingPaymentIdExpiry):BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }

        fun map(title: String, data: DuParseResult.ContractInactiveIdExpiry): BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }
        
        fun map(title: String, data: DuParseResult.ContractIssueIdExpiry): BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }

        /**
         * Passed card: not loading, no description, details hidden.
         */
        fun map(title: String, data: DuParseResult.FixedContractActive): BotIssueCardModel {
            return BotIssueCardModel(title, "", "", false, false, true)
        }

        /**
         * mapAccount and mapBundle take the same parameter types, so they need different names;
         * mapAccount gives a passed card, mapBundle a loading one.
         */
        fun mapAccount(title: String, data: DuParseResult.MobileContractActive): BotIssueCardModel {
            return BotIssueCardModel(title, "", "", false, false, true)
        }

        fun mapBundle(title: String, data: DuParseResult.MobileContractActive): BotIssueCardModel {
            return BotIssueCardModel(title, "", "", false, true, false)
        }

        /**
         * Like the contract overloads above, an inactive bundle yields a not-passed card showing
         * data.text.
         */
        fun map(title: String, data: DuParseResult.BundleInactive): BotIssueCardModel {
            return BotIssueCardModel(title, "", data.text, true, false, false)
        }
        
        fun map(title: String, data: DuParseResult.BundleActive): BotIssueCardModel {
            return BotIssueCardModel(title, "", "", false, false, true)
        }
    }
}
