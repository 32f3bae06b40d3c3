/*
 * Lets bound layouts call onItemClick, which forwards the model and position to the wrapped
 * lambda.
 */
package com.dorvevia.bot.ui.widgets.actions.list

class OnActionItemClickListener(val itemClickListener: (model: BotActionModel, position: Int) -> Unit) {
    fun onItemClick(model: BotActionModel, position: Int) = itemClickListener(model, position)
}
