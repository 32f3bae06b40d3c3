/*
 * Wraps each recharge history record as a list row, copying amount, source, time and date into
 * display fields and keeping the original record in data.
 */
package app.history

import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.chatbot.RechargeHistory

data class BotRechargeHistoryModel(
    val amountTxt: String,
    val sourceTxt: String,
    val timeTxt: String,
    val dateTxt: String,
    val data : RechargeHistory
) : BaseListItem() {
    companion object {
        /**
         * Keeps input order; empty input gives an empty list.
         */
        fun fromModels(models: List<RechargeHistory>): MutableList<BotRechargeHistoryModel> =
            models.map {
                BotRechargeHistoryModel(
                    amountTxt = it.amount ,
                    sourceTxt = it.source ,
                    timeTxt = it.time ,
                    dateTxt = it.date,
                    data = it
                )
            }.toMutableList()
    }
}
