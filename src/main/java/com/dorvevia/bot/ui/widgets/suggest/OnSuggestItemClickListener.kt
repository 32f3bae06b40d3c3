/*
 * Wraps a lambda so the adapter can report a tapped suggestion and its position through
 * onItemClick.
 */
package com.dorvevia.bot.ui.widgets.suggest

class OnSuggestItemClickListener(val itemClickListener: (BotSuggestModel, Int) -> Unit) {
    fun onItemClick(suggest: BotSuggestModel, position: Int) = itemClickListener(suggest, position)
}
