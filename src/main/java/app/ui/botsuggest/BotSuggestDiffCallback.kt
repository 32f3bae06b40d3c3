package app.ui.botsuggest

import androidx.recyclerview.widget.DiffUtil

/** Suggestions are the same row only as the same object; their content is compared field by field. */
class BotSuggestDiffCallback : DiffUtil.ItemCallback<BotSuggestModel>() {
    override fun areItemsTheSame(oldItem: BotSuggestModel, newItem: BotSuggestModel) = oldItem === newItem
    override fun areContentsTheSame(oldItem: BotSuggestModel, newItem: BotSuggestModel) = oldItem == newItem
}
