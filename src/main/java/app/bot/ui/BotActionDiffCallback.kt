package app.bot.ui

import androidx.recyclerview.widget.DiffUtil

/** An action row is the same only as its own instance; it is unchanged while it stays equal. */
class BotActionDiffCallback : DiffUtil.ItemCallback<BotActionModel>() {
    override fun areItemsTheSame(oldItem: BotActionModel, newItem: BotActionModel) = oldItem === newItem

    override fun areContentsTheSame(oldItem: BotActionModel, newItem: BotActionModel) = oldItem == newItem
}
