/*
 * Lists reported issues in a RecyclerView using a BotIssueAdapter whose item and know-more clicks
 * are forwarded to this widget's callbacks. getLayoutId and recyclerView are overrides supplied to
 * the base list widget. setKnowMoreText sets the adapter's action label from a locale.
 */
package com.dorvevia.bot.ui.widgets.issue.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.obsavio.BotIssueAdapter
import app.obsavio.BotIssueClickListeners
import app.obsavio.BotReportedIssueModel
import com.dorvevia.bot.ui.widgets.BotBaseListWidget
import app.databinding2.RecyclerListBinding4 as BotWidgetReportedIssueListBinding
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources

class BotReportedIssueListWidget constructor(
    context: Context,
    attrs: AttributeSet,
) : BotBaseListWidget<BotWidgetReportedIssueListBinding, BotReportedIssueModel, BotIssueAdapter>(context, attrs) {

    /**
     * Gets the item, its position and a text value from the adapter's know-more listener; while it
     * is null those clicks do nothing.
     */
    var itemKnowMoreCallback: ((BotReportedIssueModel, Int, String) -> (Unit))? = null

    override fun setupAdapter() {
        // The lambdas read the callback properties when a click happens, not when the adapter is
        // built, so callbacks assigned after setupAdapter still take effect.
        val clickListeners = BotIssueClickListeners(
            itemClickListener = { item, position ->
                itemClickCallback?.invoke(item, position)
            },
            knowMoreClickListener = { item, position, text ->
                itemKnowMoreCallback?.invoke(item, position, text)
            },
        )
        adapter = BotIssueAdapter(clickListeners)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.bot_widget_reported_issue_list
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    fun setKnowMoreText(locale: String) {
        // Writes to the adapter created in setupAdapter, so it has to run after that; the label is
        // kept on the adapter, not in this widget.
        adapter.actionName = LocalizedStrings.getLocalizedString(locale, StringResources.know_more, context)
    }
}
