/*
 * Captures a model, listener and position so that a two-argument callback can forward
 * action-button events to actionBtnSwipe.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnModel

class BotViewHolderHelperKtExternalSyntheticLambda35(
    val model: BotUiModel,
    val listener: BotClickListener,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The model is passed before the listener here, matching the constructor order. The casts need
     * a BotActionBtnModel and an Int.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return actionBtnSwipe(this.model, this.listener, this.position, p1 as BotActionBtnModel, p2 as Int)
    }
}
