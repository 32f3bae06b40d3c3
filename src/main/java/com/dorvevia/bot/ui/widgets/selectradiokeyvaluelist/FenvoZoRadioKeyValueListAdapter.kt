/*
 * Shows a RecyclerView list of selectable options, each holding a nested key-value list.
 * ListAdapter diffs each submitted list with SelectRadioKeyValueListDiff, and ViewHolder.from
 * inflates the rows. onBindViewHolder then gives each row its model, its position and the one
 * shared click listener.
 */
package com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.databinding.BotItemSelectRadioKeyValueListBinding
import com.dorvevia.bot.ui.bindBotLayoutGrayGradientImg
import com.dorvevia.bot.ui.bindBotRadioGradientImg

class FenvoZoRadioKeyValueListAdapter(
    private val clickListener: OnSelectRadioKeyValueListItemClickListener
) : ListAdapter<FenvoZoRadioKeyValueListModel, FenvoZoRadioKeyValueListAdapter.ViewHolder>(
    SelectRadioKeyValueListDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position, clickListener) }
    }

    class ViewHolder private constructor(val binding: BotItemSelectRadioKeyValueListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: FenvoZoRadioKeyValueListModel,
            position: Int,
            clickListener: OnSelectRadioKeyValueListItemClickListener
        ) {
            binding.apply {
                model = item
                this.position = position
                this.clickListener = clickListener

                keyValueListWidget.submitListToAdapter(item.items)
                // A click on any nested key-value row counts as a click on this whole option, with
                // the outer item and position, so tapping anywhere inside selects it.
                keyValueListWidget.setItemClickCallback { _, _ -> clickListener.onItemClick(item, position) }

                // The background and the radio icon both follow isSelected.
                bindBotLayoutGrayGradientImg(layout_2, item.isSelected)

                bindBotRadioGradientImg(checkIv, item.isSelected)

                // Applies the binding now rather than on the next frame, so a recycled row never
                // shows the previous item's values.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = BotItemSelectRadioKeyValueListBinding.inflate(
                    layoutInflater, parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

}
