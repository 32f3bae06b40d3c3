/*
 * Captures a model, listener and position so that a two-argument callback can forward
 * radio-selection events to selectRadioReset.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel

class BotViewHolderHelperKtExternalSyntheticLambda61(
    val model: BotUiModel,
    val listener: BotClickListener,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The model is passed before the listener here. The casts need a FenvoZoRadioModel and an
     * Int.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return selectRadioReset(this.model, this.listener, this.position, p1 as FenvoZoRadioModel, p2 as Int)
    }
}
