/*
 * Shows a list of rows where each row holds its own list of key-value pairs. onCreateViewHolder
 * inflates a row through ViewHolder.from, and onBindViewHolder looks up the item and passes it to
 * bind along with its position and the shared click listener. bind sets the data-binding
 * variables, hands the row's pairs to the nested key-value widget, and then flushes the bindings.
 * Every row gets the same listener instance, so rows are told apart only by the position passed
 * in.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvevia.bot.databinding.BotItemKeyValueListBinding

import recycler.DiffListAdapter

class BotListOfKeyValueListAdapter(private val clickListener: OnKeyValueListItemClickListener) :
    DiffListAdapter<BotListOfKeyValueListModel, BotListOfKeyValueListAdapter.ViewHolder>(KeyValueListDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns a nullable item here; when it is null, the holder is not rebound and
        // keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(it, position, clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemKeyValueListBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item : BotListOfKeyValueListModel, position:Int,  clickListener : OnKeyValueListItemClickListener) {
            binding.apply {
                model = item
                binding.position = position
                binding.clickListener = clickListener
                // The nested list is replaced on every bind because a recycled holder may still
                // show the previous row's pairs.
                keyValueListWidget.submitListToAdapter(item.list)
                // Applies the bindings now instead of on the next frame, so a recycled row is
                // measured with its new values.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = BotItemKeyValueListBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
