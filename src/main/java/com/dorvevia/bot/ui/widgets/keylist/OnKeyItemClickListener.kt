/*
 * Wraps a lambda in a class whose onItemClick forwards a row's model and position to it.
 */
package com.dorvevia.bot.ui.widgets.keylist

class OnKeyItemClickListener(val itemClickListener: (model: BotKeyModel, position: Int) -> Unit) {

    fun onItemClick(model: BotKeyModel, position: Int) =
            itemClickListener(model, position)

}
