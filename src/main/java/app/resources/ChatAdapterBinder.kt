package app.resources

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat.viewholder.MessageViewHolder
import bot.ui.binding.BotItem

/**
 * The chat list's adapter: each BotItem's viewType picks its row through MessageViewHolder, and
 * every row reports its taps to clickActionHandler (as com.dorvevia.bot.BotAdapter does for its rows).
 */
class ChatAdapterBinder(private val clickActionHandler: ClickActionHandler) :
    ListAdapter<BotItem, MessageViewHolder>(SameItem()) {

    override fun getItemViewType(position: Int): Int = currentList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(position, getItem(position), clickActionHandler)
    }

    /** Rows are the same row only as the same object; an equal copy counts as a new row. */
    private class SameItem : DiffUtil.ItemCallback<BotItem>() {
        override fun areItemsTheSame(oldItem: BotItem, newItem: BotItem) = oldItem === newItem
        override fun areContentsTheSame(oldItem: BotItem, newItem: BotItem) = oldItem == newItem
    }
}
