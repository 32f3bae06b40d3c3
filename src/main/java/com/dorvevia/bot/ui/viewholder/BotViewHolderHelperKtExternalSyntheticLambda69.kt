/*
 * Captures a model, listener and position so that a one-argument callback can forward an index to
 * positionClick.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel

class BotViewHolderHelperKtExternalSyntheticLambda69(
    val model: BotUiModel,
    val listener: BotClickListener,
    val position: Int
) : Function1<Any, Any> {
    /**
     * p1 must be an Int, or the cast throws ClassCastException.
     */
    operator override fun invoke(p1: Any): Any {
        return positionClick(this.model, this.listener, this.position, p1 as Int)
    }
}
