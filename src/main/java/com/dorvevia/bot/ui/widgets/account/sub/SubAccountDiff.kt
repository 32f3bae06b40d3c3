/*
 * Tells ListAdapter whether two service-number rows are the same item and whether their contents
 * match.
 */
package com.dorvevia.bot.ui.widgets.account.sub

import androidx.recyclerview.widget.DiffUtil

/**
 * The API for specifying difference between two items in the list
 */
class SubAccountDiff : DiffUtil.ItemCallback<BotSubAccountModel>() {
    override fun areContentsTheSame(oldItem: BotSubAccountModel, newItem: BotSubAccountModel): Boolean =
        oldItem == newItem

    /**
     * Only the same object instance counts as the same item. Contents use data-class equality over
     * every field, including data.
     */
    override fun areItemsTheSame(oldItem: BotSubAccountModel, newItem: BotSubAccountModel): Boolean =
        oldItem === newItem
}
