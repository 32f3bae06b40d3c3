/*
 * Wraps a lambda so list rows can forward the clicked contract and its position.
 */
package com.dorvevia.bot.ui.widgets.contract

class OnContractItemClickListener(val itemClickListener: (BotContractModel,Int) -> Unit) {

    fun onItemClick(model:BotContractModel , position:Int)= itemClickListener(model,position)

}
