/*
 * Feeds a RecyclerView with key rows. ListAdapter diffs each submitted list of BotKeyModel through
 * KeyDiff. ViewHolder.from inflates each row, and data binding fills it with its model, position
 * and the shared click listener. The row's divider is then adjusted from the current item count.
 */
package com.dorvevia.bot.ui.widgets.keylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.databinding.BotItemKeyBinding
import com.dorvevia.bot.ui.hideLastDividerFromRecycler

/**
 * One listener instance is shared by every row's binding.
 */
class BotKeyAdapter(private val clickListener: OnKeyItemClickListener) :
        ListAdapter<BotKeyModel, BotKeyAdapter.ViewHolder>(KeyDiff()) {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // itemCount goes along with the position, so the row can tell whether it is the last
            // one.
            holder.bind(it, position, itemCount, clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemKeyBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                item: BotKeyModel,
                position: Int,
                listSize: Int,
                clickListener: OnKeyItemClickListener
        ) {
            binding.model = item
            binding.position = position
            binding.clickListener = clickListener
            // With three items, for example, position 2 is the final row; the helper gets both
            // values to decide this row's divider.
            binding.dividerView.hideLastDividerFromRecycler(listSize, position)
            // Applies the new binding values now rather than on the next frame, so a recycled row
            // does not show the previous item's data.
            binding.executePendingBindings()
        }

        companion object {

            /**
             * Inflates without attaching to the parent, since RecyclerView adds the row view
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                        BotItemKeyBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
            }

        }

    }

}
