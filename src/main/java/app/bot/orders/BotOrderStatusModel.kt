/*
 * Wraps order-status records as list items for the bot's order list, keeping each source record in
 * data beside the text fields a row shows.
 */
package app.bot.orders

import app.chatbot.OrderStatus
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.resources.DrawableIds

data class BotOrderStatusModel(
    val titleTxt: String,
    val statusTxt: String,
    val dateTxt: String,
    val icon: Int = DrawableIds.bot_ic_order_status,
    val data: OrderStatus = OrderStatus("", "", "")
) : BaseListItem() {

    companion object {

        fun fromRecords(models: List<OrderStatus>): MutableList<BotOrderStatusModel> {
            return models.map {
                // Each record's number becomes the title, and list order is preserved.
                BotOrderStatusModel(it.number, it.status, it.date, data = it)
            }.toMutableList()
        }
    }
}
