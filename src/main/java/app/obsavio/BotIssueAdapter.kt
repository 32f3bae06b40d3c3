/*
 * Shows BotReportedIssueModel items in a RecyclerView, with each row rendered through a
 * data-binding layout. Every bind pushes the item, its position, the shared actionName and the one
 * click-listener object into the binding. actionName must be assigned before the first row binds,
 * because reading an unset lateinit property throws.
 */
package app.obsavio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemReportedIssueBinding
import com.dorvevia.bot.ui.widgets.issue.list.ReportedIssueDiff as ViewUtils

class BotIssueAdapter(private val clickListener: BotIssueClickListeners) :
    ListAdapter<BotReportedIssueModel, BotIssueAdapter.BotIssueViewHolder>(ViewUtils()){
    lateinit var actionName: String
    override fun onBindViewHolder(holder: BotIssueViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item, position,actionName, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotIssueViewHolder {
        return BotIssueViewHolder.create(parent)
    }

    class BotIssueViewHolder private constructor(val binding: BotItemReportedIssueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotReportedIssueModel, position: Int, actionName: String, clickListener: BotIssueClickListeners) {
            binding.setItem(item)
            binding.setPosition(position)
            binding.setText(actionName)
            binding.setListener(clickListener)
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): BotIssueViewHolder {
                val binding = BotItemReportedIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BotIssueViewHolder(binding)
            }
        }
    }
}
