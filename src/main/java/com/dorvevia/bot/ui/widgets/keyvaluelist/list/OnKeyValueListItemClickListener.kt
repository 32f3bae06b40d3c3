/*
 * Wraps a lambda so a data-binding layout can call onItemClick with a row and its position.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist.list

class OnKeyValueListItemClickListener(val itemClickListener: (data: BotListOfKeyValueListModel, position:Int) -> Unit) {
    fun onItemClick(data: BotListOfKeyValueListModel, position: Int) = itemClickListener(data,position)
}
