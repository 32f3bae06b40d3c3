/*
 * Shows bot order-status models in a RecyclerView. ListAdapter diffs each submitted list.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes bind the item, its
 * position, two adapter-wide label strings and the click listener. Both labels are shared state
 * and must be assigned before the first bind.
 */
package app.bot.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderStatusItemBinding
import com.dorvevia.bot.ui.widgets.orderstatus.OrderStatusDiff

/**
 * OrderStatusDiff() is passed to ListAdapter as the item callback it uses to diff old and new lists.
 */
class OrderStatusAdapter(val clickListener: OrderStatusClickListener) :
    ListAdapter<BotOrderStatusModel, OrderStatusAdapter.OrderStatusViewHolder>(OrderStatusDiff()) {
    /**
     * Read on every bind, so it must be assigned before any row is bound or
     * UninitializedPropertyAccessException is thrown; every row gets the same text.
     */
    lateinit var orderStatusLabel: String
    lateinit var createdOnLabel: String

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item, position, orderStatusLabel, createdOnLabel, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder {
        return OrderStatusViewHolder.create(parent)
    }

    class OrderStatusViewHolder private constructor(val binding: OrderStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BotOrderStatusModel,
            position: Int,
            orderStatusLabel: String,
            createdOnLabel: String,
            clickListener: OrderStatusClickListener
        ) {
            // The variables set here reach the views only when executePendingBindings runs at the
            // end, so the row is up to date before it is drawn.
            binding.setModel(item)
            binding.setPosition(position)
            binding.setCallback(clickListener)
            binding.iconView.setImageResource(item.icon)
            binding.statusLabel.text = orderStatusLabel
            binding.subtitleView.text = createdOnLabel
            binding.executePendingBindings()
        }

        companion object {

            fun create(parent: ViewGroup): OrderStatusViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = OrderStatusItemBinding.inflate(inflater, parent, false)
                return OrderStatusViewHolder(binding)
            }
        }
    }
}
