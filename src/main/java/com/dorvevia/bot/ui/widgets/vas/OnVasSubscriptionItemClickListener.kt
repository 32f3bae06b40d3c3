/*
 * Wraps two lambdas so the row layout can call onItemClick and onSubscribeClick, each of which
 * passes its arguments through unchanged.
 */
package com.dorvevia.bot.ui.widgets.vas

class OnVasSubscriptionItemClickListener (val itemClickListener: (BotVasSubscriptionModel, Int) -> Unit, val subscribeClickListener: (BotVasSubscriptionModel, Int, String) -> Unit) {
    fun onItemClick(model: BotVasSubscriptionModel, position: Int) {
        itemClickListener(model, position)
    }

    fun onSubscribeClick(model: BotVasSubscriptionModel, position: Int, actionName: String) {
        subscribeClickListener(model, position, actionName)
    }
}
