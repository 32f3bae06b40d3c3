/*
 * Renders BotActionBtnModel rows as buttons through data binding, and ListAdapter diffs each
 * submitted list with ActionDiff. Each holder inflates its own binding. bind hands the model, its
 * position and the shared click listener to the layout, shows exactly one of the two buttons
 * depending on isPrimary, and then flushes pending bindings.
 */
package com.dorvevia.bot.ui.widgets.actions.listbtn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvevia.bot.databinding.BotItemActionBtnBinding

class BotActionBtnAdapter(
    private val clickListener: OnActionBtnItemClickListener
) : ListAdapter<BotActionBtnModel, BotActionBtnAdapter.ViewHolder>(ActionDiff()) {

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

    class ViewHolder private constructor(val binding: BotItemActionBtnBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotActionBtnModel, position: Int, clickListener: OnActionBtnItemClickListener) {
            binding.model = item
            binding.position = position
            binding.clickListener = clickListener

            // Both branches set both views, so a recycled holder that last showed a primary button
            // cannot keep it visible for a secondary item.
            if (item.isPrimary) {
                binding.primaryBtn.visibility = View.VISIBLE
                binding.secondaryBtn.visibility = View.GONE
            } else {
                binding.primaryBtn.visibility = View.GONE
                binding.secondaryBtn.visibility = View.VISIBLE
            }
            // Applies the bindings immediately so the visible button carries this item's text
            // before layout.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = BotItemActionBtnBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
