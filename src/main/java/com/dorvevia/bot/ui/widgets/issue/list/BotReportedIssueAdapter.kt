/*
 * Feeds BotReportedIssueModel items into a RecyclerView through data-bound rows. ReportedIssueDiff
 * works out which rows change when a new list is submitted. Each bound row gets its model, its
 * position, the shared actionName text and the click listener as binding variables.
 */
package com.dorvevia.bot.ui.widgets.issue.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.databinding.BotItemReportedIssueBinding

@Suppress("UNUSED_PARAMETER", "PrivatePropertyName")
class BotReportedIssueAdapter(
    private val clickListener: OnReportedIssueItemClickListener
) : ListAdapter<BotReportedIssueModel, BotReportedIssueAdapter.ViewHolder>(ReportedIssueDiff()) {

    /**
     * A single label shared by every row. It must be assigned before the first row binds, or
     * reading this lateinit property throws.
     */
    lateinit var actionName: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item, position, actionName, clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemReportedIssueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: BotReportedIssueModel,
            position: Int,
            actionName: String,
            clickListener: OnReportedIssueItemClickListener
        ) {
            binding.model = item
            binding.position = position
            binding.actionName = actionName
            binding.clickListener = clickListener
            // Applies the new variables at once rather than on the next frame, so a recycled row
            // does not briefly show the previous item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row itself.
                val binding = BotItemReportedIssueBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
