/*
 * Shows recharge history rows in a RecyclerView: lists are diffed with RechargeHistoryDiff, rows
 * are inflated via view binding, and bind passes the row model, position, click listener and three
 * caption labels to the layout.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemRechargeHistoryBinding
import com.dorvevia.bot.ui.widgets.rechargehistory.RechargeHistoryDiff

class HistoryAdapter(private val clickListener: ItemClickListener) :
    ListAdapter<BotRechargeHistoryModel, HistoryAdapter.HistoryViewHolder>(RechargeHistoryDiff()) {

    /**
     * All three labels must be assigned before the first row binds, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceLabel: String
    lateinit var timeLabel: String
    lateinit var dateLabel: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it , position , sourceLabel , timeLabel , dateLabel , clickListener) }
    }

    class HistoryViewHolder(private val binding: BotItemRechargeHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotRechargeHistoryModel , position: Int , sourceLabel: String , timeLabel: String , dateLabel: String , clickListener: ItemClickListener) {
            binding.setRecord(item)
            binding.setPosition(position)
            binding.setListener(clickListener)
            // Sets the same adapter-wide captions on every row at each bind.
            binding.statusText.text = sourceLabel
            binding.balanceText.text = timeLabel
            binding.subtitleText.text = dateLabel


            // Applies bindings immediately so a recycled row never shows the previous item's
            // values.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): HistoryViewHolder {
                val inflator = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = BotItemRechargeHistoryBinding.inflate(inflator, parent, false)
                return HistoryViewHolder(binding)
            }
        }
    }
}
