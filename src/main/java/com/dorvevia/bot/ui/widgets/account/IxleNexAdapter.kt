/*
 * ListAdapter that renders account rows through data binding, with row diffs from AccountDiff.
 * Each bound row receives its model, its position and the shared click listener, and its selection
 * visuals follow item.isSelected.
 */
package com.dorvevia.bot.ui.widgets.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.databinding.BotItemAccountBinding
import com.dorvevia.bot.ui.bindBotLayoutGrayGradientImg
import com.dorvevia.bot.ui.bindBotRadioGradientImg

@Deprecated(
    message = "not used any more",
    level = DeprecationLevel.WARNING
)
class IxleNexAdapter(private val clickListener: OnAccountItemClickListener) :
    ListAdapter<IxleNexModel, IxleNexAdapter.ViewHolder>(AccountDiff()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position, clickListener)
        }
    }

    /**
     * The constructor is private, so holders are only made through from().
     */
    class ViewHolder private constructor(val binding: BotItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: IxleNexModel,
            position: Int,
            clickListener: OnAccountItemClickListener
        ) {
            binding.model = item
            binding.position = position
            binding.clickListener = clickListener
            // Both selection visuals are set from isSelected on every bind, so a recycled row
            // never keeps the previous item's state.
            bindBotLayoutGrayGradientImg(binding.layout2, item.isSelected)
            bindBotRadioGradientImg(binding.checkIv, item.isSelected)
            // Applies the bindings now rather than on the next frame, so the row is correct before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = BotItemAccountBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
