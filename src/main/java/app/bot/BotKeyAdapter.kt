/*
 * Shows bot keys as rows in a RecyclerView, with each row filled through data binding. The
 * ListAdapter gets BotItemBase as the item callback it needs to compare list versions. Each bind
 * passes the row's position and the total item count to the view holder. The holder uses them to
 * set the divider's visibility, and it also passes the click listener on to the layout.
 */
package app.bot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemKeyBinding
import bot.ui.binding.setVisibilityByIndex
import botlist.BotItemBase

class BotKeyAdapter(private val clickListener: BotKeyClickListener) :
    ListAdapter<BotKeyModel, BotKeyAdapter.BotKeyViewHolder>(
        BotItemBase()
    ) {


    override fun onBindViewHolder(holder: BotKeyViewHolder, position: Int) {
        // The position and the current itemCount go to the holder together, so that the divider
        // logic can see where this row sits in the whole list.
        getItem(position)?.let {
            holder.bind(it, position, itemCount, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotKeyViewHolder {
        return BotKeyViewHolder.create(parent)
    }

    class BotKeyViewHolder private constructor(val binding: BotItemKeyBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            item: BotKeyModel,
            position: Int,
            itemCount: Int,
            clickListener: BotKeyClickListener
        ) {
            binding.setItem(item)
            binding.setPosition(position)
            binding.setListener(clickListener)
            // The divider view is given the list size and this row's index, so its visibility
            // depends on where the row sits.
            setVisibilityByIndex(binding.dividerView, itemCount, position)
            // Applies the pending binding values now instead of on the next frame, so the row has
            // its text and listener before RecyclerView measures and draws it.
            binding.executePendingBindings()
        }

        /**
         * The constructor is private, so holders can only be made here. The layout is inflated
         * with attachToRoot false because RecyclerView attaches the item view itself.
         */
        companion object BotKeyViewHolderFactory {
            fun create(parent: ViewGroup): BotKeyViewHolder {
                val binding = BotItemKeyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BotKeyViewHolder(binding)
            }
        }


    }

}
