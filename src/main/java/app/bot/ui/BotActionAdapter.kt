/*
 * Shows chatbot action buttons in a RecyclerView backed by a ListAdapter, which compares lists
 * with BotActionDiffCallback. Each row is inflated through the holder's factory and bound with
 * data binding to its model, position and a shared click listener. The row background depends on
 * whether the model is selected.
 */
package app.bot.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.ActionItemBinding
import app.resources.DrawableIds

class BotActionAdapter(private val clickListener: BotActionClickListener) :
    ListAdapter<BotActionModel, BotActionAdapter.BotActionViewHolder>(BotActionDiffCallback()) {

    override fun onBindViewHolder(holder: BotActionViewHolder, position: Int) {
        val item = getItem(position)

        // A null item is skipped, so the holder keeps whatever it showed before.
        item?.let { holder.bind(item, position, clickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotActionViewHolder {
        return BotActionViewHolder.from(parent)
    }

    /**
     * The constructor is private, so holders are created only through from().
     */
    class BotActionViewHolder private constructor(private val binding: ActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BotActionModel, position: Int, clickListener: BotActionClickListener) {
            binding.setActionModel(item)
            binding.setActionIndex(position)
            binding.setActionData(clickListener)

            // Selected actions get the gradient border and all others the grey one. The background
            // is set on every bind, so a recycled row cannot keep an old highlight.
            binding.actionText.setBackgroundResource(
                if (item.isSelected)
                    DrawableIds.bot_bg_curved_border_gradient_2
                else
                    DrawableIds.bot_bg_curved_border_grey
            )
            // Applies the bindings immediately instead of on the next frame, so the row never
            // shows the previous item's data.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun from(parent: ViewGroup): BotActionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ActionItemBinding.inflate(layoutInflater, parent, false)
                return BotActionViewHolder(binding)
            }
        }
    }
}
