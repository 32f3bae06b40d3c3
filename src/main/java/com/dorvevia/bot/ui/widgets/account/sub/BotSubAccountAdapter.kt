/*
 * Shows service-number models in a RecyclerView through ListAdapter, which uses SubAccountDiff to
 * work out row changes when a new list is submitted. Each row is a data-bound layout. The one
 * click listener given to the adapter is passed to every row, so the row binding can report clicks
 * with the model and its position.
 */
package com.dorvevia.bot.ui.widgets.account.sub

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.databinding.BotItemSubAccountBinding
import com.dorvevia.bot.ui.bindImgWithUrlOrDrawable

/**
 * SubAccount(Service number list) adapter
 */
class BotSubAccountAdapter(private val clickListener: OnSubAccountItemClickListener) :
    ListAdapter<BotSubAccountModel,
            BotSubAccountAdapter.ViewHolder>(SubAccountDiff()) {

    /**
     * The view type is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item, position,clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemSubAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The model, position and listener are set as binding variables so the layout can pass
         * both the model and its position to onItemClick.
         */
        fun bind(item: BotSubAccountModel, position: Int, clickListener: OnSubAccountItemClickListener) {
            binding.model = item
            binding.position = position
            binding.clickListener = clickListener
            val iv: ImageView = binding.iv
            // The icon is loaded from the url or the drawable id, and both may be null.
            bindImgWithUrlOrDrawable(iv, item.url, item.icon)
            // Runs the bindings now rather than on the next frame, so a recycled row never shows
            // the previous item's data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = BotItemSubAccountBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
