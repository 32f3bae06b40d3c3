/*
 * Shows key-value rows whose layout direction follows a chosen locale. The adapter keeps that
 * direction and the shared listener, and onBindViewHolder passes both to every holder, so
 * applyLocalization must run before rows can take on a new language.
 */
package app.keyvalue

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemKeyValueBinding
import botlist.BotItemBase
import java.util.Locale

/**
 * Renders key-value rows through bot_item_key_value; every row gets the same click listener.
 */
class KeyValueListAdapter(private val listener: ItemClickListener2) :
    ListAdapter<BotListItem, KeyValueListAdapter.KeyValueViewHolder>(BotItemBase()) {

    /**
     * Rows are laid out in the direction of the chat's language (right to left for Arabic).
     */
    private var layoutDirection = View.LAYOUT_DIRECTION_INHERIT

    /**
     * The direction belongs to no row, so a list diff would see no change. notifyDataSetChanged
     * rebinds every visible row with the new direction. An Arabic locale gives
     * View.LAYOUT_DIRECTION_RTL and an English one gives LTR.
     */
    fun applyLocalization(locale: Locale) {
        layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueViewHolder =
        KeyValueViewHolder(BotItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: KeyValueViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position, listener, layoutDirection) }
    }

    class KeyValueViewHolder(private val binding: BotItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotListItem, position: Int, listener: ItemClickListener2, layoutDirection: Int) {
            binding.setItem(item)
            binding.setPosition(position)
            binding.setListener(listener)
            binding.root.layoutDirection = layoutDirection
            // Applies the item, position, listener and direction now rather than on the next
            // frame, so a recycled row does not briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }
}
