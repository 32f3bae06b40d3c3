/*
 * Renders BotActionModel rows through data binding, and ListAdapter diffs each submitted list with
 * ActionDiff to work out updates. Each created holder inflates its own binding. On bind, the
 * model, its position and the shared click listener go into the layout, the background drawable
 * switches on isSelected, and then pending bindings are flushed.
 */
package com.dorvevia.bot.ui.widgets.actions.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import lanmetec.duapp.splash.R
import com.dorvevia.bot.databinding.BotItemActionBinding

class BotActionAdapter(
    private val clickListener: OnActionItemClickListener
) : ListAdapter<BotActionModel, BotActionAdapter.ViewHolder>(ActionDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
            parent
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.also {
            holder.bind(it, position, clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotActionModel, position: Int, clickListener: OnActionItemClickListener) {
            binding.model = item
            binding.position = position
            binding.clickListener = clickListener
            binding.tv.setBackgroundResource(
                if (item.isSelected) R.drawable.bot_bg_curved_border_gradient_2
                else R.drawable.bot_bg_curved_border_grey
            )
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous item's text or background.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = BotItemActionBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
