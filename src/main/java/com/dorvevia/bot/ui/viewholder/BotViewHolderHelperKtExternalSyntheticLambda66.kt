/*
 * Captures a model, listener and position so that a two-argument callback can forward contract
 * events to contractAccept.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.contract.BotContractModel

class BotViewHolderHelperKtExternalSyntheticLambda66(
    val model: BotUiModel,
    val listener: BotClickListener,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The model is passed before the listener here. p1 must be a BotContractModel and p2 an Int,
     * or the casts throw.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return contractAccept(this.model, this.listener, this.position, p1 as BotContractModel, p2 as Int)
    }
}
