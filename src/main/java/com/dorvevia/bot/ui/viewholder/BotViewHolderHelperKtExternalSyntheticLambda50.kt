/*
 * Captures a listener, model and position so that a three-argument callback can forward
 * subscription events to vasSubscriptionSelected.
 */
package com.dorvevia.bot.ui.viewholder

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel

class BotViewHolderHelperKtExternalSyntheticLambda50(
    val listener: BotClickListener,
    val model: BotUiModel,
    val position: Int
) : Function3<Any, Any, Any, Any> {
    /**
     * The casts require p1 to be a BotVasSubscriptionModel, p2 an Int and p3 a String, or they
     * throw ClassCastException.
     */
    operator override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return vasSubscriptionSelected(this.listener, this.model, this.position, p1 as BotVasSubscriptionModel, p2 as Int, p3 as String)
    }
}
