/*
 * Lets bound button layouts call onItemClick, which passes the model and position to the wrapped
 * lambda.
 */
package com.dorvevia.bot.ui.widgets.actions.listbtn

class OnActionBtnItemClickListener(val itemClickListener: (model: BotActionBtnModel, position: Int) -> Unit) {
    fun onItemClick(model: BotActionBtnModel, position: Int) = itemClickListener(model, position)
}
