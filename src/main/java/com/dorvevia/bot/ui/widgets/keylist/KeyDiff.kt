/*
 * Compares key rows for ListAdapter when a new list is submitted.
 */
package com.dorvevia.bot.ui.widgets.keylist

import androidx.recyclerview.widget.DiffUtil

class KeyDiff : DiffUtil.ItemCallback<BotKeyModel>() {

    override fun areContentsTheSame(oldItem: BotKeyModel, newItem: BotKeyModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BotKeyModel, newItem: BotKeyModel): Boolean {
        // Identity check: an equal but newly created model counts as a different item.
        return oldItem === newItem
    }

}
