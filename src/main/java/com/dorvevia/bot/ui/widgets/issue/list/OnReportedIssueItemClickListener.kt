/*
 * Holds two lambdas and exposes them as plain methods, so a data-bound row can report a tap on the
 * row itself or on its know-more action.
 */
package com.dorvevia.bot.ui.widgets.issue.list

class OnReportedIssueItemClickListener(
    val itemClickListener: (model: BotReportedIssueModel, position: Int) -> Unit,
    val knowMoreClickListener: (model: BotReportedIssueModel, position: Int, actionName: String) -> Unit
) {

    fun onItemClick(model: BotReportedIssueModel, position: Int) {
        itemClickListener.invoke(model, position)
    }

    fun onKnowMoreClick(model: BotReportedIssueModel, position: Int, actionName: String) {
        knowMoreClickListener.invoke(model, position, actionName)
    }
}
