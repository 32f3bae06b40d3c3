package app.pridatec

import androidx.recyclerview.widget.DiffUtil

/** A button row is the same only as its own instance; it is unchanged while it stays equal. */
class BotActionDiffCallback : DiffUtil.ItemCallback<BotActionBtnModel>() {
    override fun areItemsTheSame(oldItem: BotActionBtnModel, newItem: BotActionBtnModel) = oldItem === newItem

    override fun areContentsTheSame(oldItem: BotActionBtnModel, newItem: BotActionBtnModel) = oldItem == newItem
}
