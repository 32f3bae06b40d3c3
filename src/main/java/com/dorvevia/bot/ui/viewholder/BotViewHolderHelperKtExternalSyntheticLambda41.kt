/*
 * Captures a model, listener and position so that a two-argument callback can forward
 * radio-selection events to selectRadioChange.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel

class BotViewHolderHelperKtExternalSyntheticLambda41(
    val model: BotUiModel,
    val listener: BotClickListener,
    val position: Int
) : Function2<Any, Any, Any> {
    /**
     * The model comes first in this call. p1 must be a FenvoZoRadioModel and p2 an Int, or
     * ClassCastException is thrown.
     */
    operator override fun invoke(p1: Any, p2: Any): Any {
        return selectRadioChange(this.model, this.listener, this.position, p1 as FenvoZoRadioModel, p2 as Int)
    }
}
