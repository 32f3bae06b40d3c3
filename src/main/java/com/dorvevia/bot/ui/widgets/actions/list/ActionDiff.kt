/*
 * Compares action rows for list diffing: an entry matches only its own instance, and it counts as
 * unchanged while txt and isSelected are equal.
 */
package com.dorvevia.bot.ui.widgets.actions.list

import androidx.recyclerview.widget.DiffUtil

class ActionDiff : DiffUtil.ItemCallback<BotActionModel>() {
    override fun areItemsTheSame(oldItem: BotActionModel, newItem: BotActionModel): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: BotActionModel, newItem: BotActionModel): Boolean {
        return oldItem == newItem
    }
}
