/*
 * Captures a listener, model and position so that a two-argument callback can forward
 * action-button events to actionBtnLongPress.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnModel

class BotViewHolderHelperKtExternalSyntheticLambda20(
    val listener: BotClickListener,
    val model: BotUiModel,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The casts throw ClassCastException unless p1 is a BotActionBtnModel and p2 is an Int, before
     * actionBtnLongPress runs.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return actionBtnLongPress(this.listener, this.model, this.position, p1 as BotActionBtnModel, p2 as Int)
    }
}
