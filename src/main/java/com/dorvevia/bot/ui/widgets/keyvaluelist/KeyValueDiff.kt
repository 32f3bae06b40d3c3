/*
 * Tells DiffUtil how key/value rows compare.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist

import androidx.recyclerview.widget.DiffUtil

class KeyValueDiff : DiffUtil.ItemCallback<BotKeyValueModel>() {
    override fun areContentsTheSame(oldItem: BotKeyValueModel, newItem: BotKeyValueModel) = oldItem == newItem
    /**
     * Identity, so equal rows in a newly mapped list never match old ones.
     */
    override fun areItemsTheSame(oldItem: BotKeyValueModel, newItem: BotKeyValueModel) = oldItem === newItem
}
