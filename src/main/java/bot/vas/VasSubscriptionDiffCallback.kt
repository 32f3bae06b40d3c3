package bot.vas

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the list differ how to match and compare subscription rows, as the other bot lists do: the
 * same object is the same row, and an equal one has the same content.
 */
class VasSubscriptionDiffCallback : DiffUtil.ItemCallback<BotVasSubscriptionModel>() {
    override fun areItemsTheSame(oldItem: BotVasSubscriptionModel, newItem: BotVasSubscriptionModel): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: BotVasSubscriptionModel, newItem: BotVasSubscriptionModel): Boolean = oldItem == newItem
}
