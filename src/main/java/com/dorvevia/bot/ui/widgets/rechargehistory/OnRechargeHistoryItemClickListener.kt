/*
 * Wraps a (model, position) lambda so row bindings can forward clicks through onItemClick.
 */
package com.dorvevia.bot.ui.widgets.rechargehistory

class OnRechargeHistoryItemClickListener(val itemClickListener: (BotRechargeHistoryModel, Int) -> Unit) {
    fun onItemClick(model: BotRechargeHistoryModel, position: Int) = itemClickListener.invoke(model, position)
}
