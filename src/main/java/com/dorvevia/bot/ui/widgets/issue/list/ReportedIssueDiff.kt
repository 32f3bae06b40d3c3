/*
 * Compares reported issues for the list adapter. An item counts as the same only if it is the very
 * same instance, and its contents match by equals.
 */
package com.dorvevia.bot.ui.widgets.issue.list

import androidx.recyclerview.widget.DiffUtil

class ReportedIssueDiff : DiffUtil.ItemCallback<BotReportedIssueModel>() {

    override fun areItemsTheSame(
        oldItem: BotReportedIssueModel, newItem: BotReportedIssueModel
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: BotReportedIssueModel,
        newItem: BotReportedIssueModel
    ): Boolean {
        return oldItem == newItem
    }
}
