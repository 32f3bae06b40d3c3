/*
 * onItemClick passes the row and position straight to the wrapped lambda.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist

class OnKeyValueItemClickListener(val itemClickListener: (item: BotKeyValueModel, position: Int) -> Unit) {
    fun onItemClick(item: BotKeyValueModel, position: Int) = itemClickListener(item, position)
}
