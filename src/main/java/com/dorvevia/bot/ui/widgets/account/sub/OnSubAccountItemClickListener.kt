/*
 * Passes a service-number item and its position to the lambda given at construction.
 */
package com.dorvevia.bot.ui.widgets.account.sub

/**
 * SubAccount(Service number list) Item click listener.
 */
class OnSubAccountItemClickListener(val itemClickListener: (BotSubAccountModel, Int) -> Unit) {
    fun onItemClick(model: BotSubAccountModel, position: Int) {
        itemClickListener(model, position)
    }
}
