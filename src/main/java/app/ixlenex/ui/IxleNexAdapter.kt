/*
 * Lists IxleNexModel rows with a ListAdapter, using the BotItemBase instance as the diff callback.
 * Each row's model, position and click listener are bound through data binding. Selection styling
 * is applied by direct calls from bind, on top of the bound values.
 */
package app.ixlenex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding2.CheckableItemBinding as IxleNexItemBinding
import app.resources.LayoutIds
import botlist.BotItemBase
import bot.ui.binding.setRadioIcon
import bot.ui.binding.setSelectedBackground

/**
 * Rows are diffed by IxleNexDiffCallback, so updates go through submitList, not through direct
 * notify calls.
 */
@Deprecated("not used any more", level = DeprecationLevel.WARNING)
class IxleNexAdapter(private val clickListener: IxleNexClickListener)
    : ListAdapter<IxleNexModel, IxleNexAdapter.IxleNexViewHolder>(BotItemBase()) {


    class IxleNexViewHolder private constructor(private val binding: IxleNexItemBinding):
            RecyclerView.ViewHolder(binding.root){

        companion object {
            /**
             * The private constructor makes this factory the only way to build a holder; it
             * inflates LayoutIds.bot_item_account without attaching it, as RecyclerView requires.
             */
            fun factory(parent: ViewGroup):IxleNexViewHolder {
                val binding = DataBindingUtil.inflate<IxleNexItemBinding>(LayoutInflater.from(parent.context), LayoutIds.bot_item_account, parent, false)
                return IxleNexViewHolder(binding)
            }
        }

        fun bind(item: IxleNexModel, position:Int, clickListener: IxleNexClickListener) {
            binding.setAction(item)
            binding.setIndex(position)
            binding.setModel(clickListener)


            setSelectedBackground(binding.layout,item.isSelected)
            setRadioIcon(binding.checkIv,item.isSelected)

            // Flushes the bindings now, so a recycled row shows the new item before it is drawn
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: IxleNexViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the row with its previous contents.
        item?.let {
            holder.bind(it, position, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxleNexViewHolder {
        return IxleNexViewHolder.factory(parent)
    }
}
