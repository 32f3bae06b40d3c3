package app.bot.issue

import app.chat.message.ChatMessage
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardModel

/**
 * The issue-check cards of the chat rows (BotItemBinder), built from the app's chat messages with
 * the same outcomes as BotIssueCardModel's factories for the chatbot's parse results: a check
 * still running is a loading card, a failed check shows the message text with details open, a
 * passed check stays collapsed.
 */
object IssueCardModel {

    private fun loading(title: String) = BotIssueCardModel(title, "", "", false, true, false)

    private fun failed(title: String, text: String) = BotIssueCardModel(title, "", text, true, false, false)

    private fun passed(title: String) = BotIssueCardModel(title, "", "", false, false, true)

    fun checkingAccount(title: String, message: ChatMessage.CheckingAccountMessage) = loading(title)

    fun contractInactivePendingPayment(title: String, message: ChatMessage.ContractInactivePendingPaymentMessage) =
        failed(title, message.text)

    fun contractIssuePendingPayment(title: String, message: ChatMessage.ContractIssuePendingPaymentMessage) =
        failed(title, message.text)

    fun contractInactivePendingPaymentIdExpiry(title: String, message: ChatMessage.ContractInactivePendingPaymentIdExpiryMessage) =
        failed(title, message.text)

    fun contractIssuePendingPaymentIdExpiry(title: String, message: ChatMessage.ContractIssuePendingPaymentIdExpiryMessage) =
        failed(title, message.text)

    fun contractInactiveIdExpiry(title: String, message: ChatMessage.ContractInactiveIdExpiryMessage) =
        failed(title, message.text)

    fun contractIssueIdExpiry(title: String, message: ChatMessage.ContractIssueIdExpiryMessage) =
        failed(title, message.text)

    fun fixedContractActive(title: String, message: ChatMessage.FixedContractActiveMessage) = passed(title)

    /** The account card of an active mobile contract: passed. */
    fun mobileContractActive(title: String, message: ChatMessage.MobileContractActiveMessage) = passed(title)

    /** The data-bundle card of an active mobile contract: still checking. */
    fun mobileContractActiveData(title: String, message: ChatMessage.MobileContractActiveMessage) = loading(title)

    fun bundleInactive(title: String, message: ChatMessage.BundleInactiveMessage) = failed(title, message.text)

    fun bundleActive(title: String, message: ChatMessage.BundleActiveMessage) = passed(title)
}
