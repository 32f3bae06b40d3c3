/*
 * Captures a listener, model and position so that a two-argument callback can forward
 * action-button events to actionBtnTap.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnModel

class BotViewHolderHelperKtExternalSyntheticLambda2(
    val listener: BotClickListener,
    val model: BotUiModel,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The result of actionBtnTap is returned unchanged. A non-BotActionBtnModel p1 or a non-Int p2
     * throws.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return actionBtnTap(this.listener, this.model, this.position, p1 as BotActionBtnModel, p2 as Int)
    }
}
