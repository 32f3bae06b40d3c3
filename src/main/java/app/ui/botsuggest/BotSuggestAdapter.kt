/*
 * Shows a list of BotSuggestModel items in a RecyclerView; the ListAdapter base compares each
 * submitted list with BotSuggestDiffCallback to work out which rows changed. Rows are inflated
 * through the holder's Factory, and binding hands the item, its position and the shared click
 * listener to the data-binding layout, which calls the listener on clicks.
 */
package app.ui.botsuggest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemSuggestBinding

/**
 * RecyclerView adapter for suggested actions optional data.
 */
class BotSuggestAdapter(private val clickListener: BotSuggestClickListener) :
    ListAdapter<BotSuggestModel, BotSuggestAdapter.BotSuggestViewHolder>(BotSuggestDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotSuggestViewHolder = BotSuggestViewHolder.Factory.create(parent)

    override fun onBindViewHolder(holder: BotSuggestViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position, clickListener) }
    }

    class BotSuggestViewHolder private constructor(private val binding: BotItemSuggestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BotSuggestModel, position: Int, clickListener: BotSuggestClickListener) {
            binding.item = item
            binding.position = position
            binding.listener = clickListener

            // Applies the new variables now instead of on the next frame, so a recycled holder
            // never draws the previous item's values.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(parent: ViewGroup) = BotSuggestViewHolder(BotItemSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
