/*
 * Captures a listener, model and position so that a two-argument callback can forward
 * action-button events to actionBtnDismiss.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnModel

class BotViewHolderHelperKtExternalSyntheticLambda27(
    val listener: BotClickListener,
    val model: BotUiModel,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The captured values go first, then p1 cast to BotActionBtnModel and p2 cast to Int. Wrong
     * types throw.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return actionBtnDismiss(this.listener, this.model, this.position, p1 as BotActionBtnModel, p2 as Int)
    }
}
