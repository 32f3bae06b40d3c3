/*
 * Rows count as the same item only when they are the same instance, and as unchanged when
 * data-class equality holds, which compares the wrapped lists element by element.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist.list

import recycler.DiffSupport

class KeyValueListDiff : DiffSupport.ItemDiffCallback<BotListOfKeyValueListModel>() {

    override fun areItemsTheSame(
        oldItem: BotListOfKeyValueListModel,
        newItem: BotListOfKeyValueListModel
    ): Boolean = oldItem === newItem


    override fun areContentsTheSame(
        oldItem: BotListOfKeyValueListModel,
        newItem: BotListOfKeyValueListModel
    ): Boolean = oldItem == newItem
}
