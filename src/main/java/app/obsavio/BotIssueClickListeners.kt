/*
 * Wraps two lambdas so that a binding layout can call the row-click and know-more handlers as
 * plain methods, with each method forwarding its arguments unchanged.
 */
package app.obsavio

class BotIssueClickListeners(
    val itemClickListener: (reportedIssueModel: BotReportedIssueModel, position: Int) -> Unit,
    val knowMoreClickListener: (reportedIssueModel: BotReportedIssueModel, position: Int, actionName: String) -> Unit
) {
    fun onItemClick(model: BotReportedIssueModel, position: Int) =
        itemClickListener.invoke(model, position)

    fun onKnowMoreClick(model: BotReportedIssueModel, position: Int, actionName: String) =
        knowMoreClickListener.invoke(model, position, actionName)
}
