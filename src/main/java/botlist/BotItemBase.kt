package botlist

import androidx.recyclerview.widget.DiffUtil
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

/**
 * Row diff for the bot's lists: the same row only as the same instance, unchanged when equal.
 */
class BotItemBase<T : BaseListItem> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
