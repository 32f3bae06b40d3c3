/*
 * Holds the display strings, an icon resource and the source DuOrderStatus for one order status
 * row. The companion's map turns a list of DuOrderStatus into such rows. As a data class, its
 * equality covers all five properties, including icon and data.
 */
package com.dorvevia.bot.ui.widgets.orderstatus

import lanmetec.duapp.splash.R
import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuOrderStatus

/**
 * The model for the order status.
 *
 * @property titleTxt The title of the order status item.
 * @property statusTxt The status text of the order status item.
 * @property dateTxt The date text of the order status item.
 * @property icon The resource ID of the icon for the order status item.
 */
data class BotOrderStatusModel(
    val titleTxt: String,
    val statusTxt: String,
    val dateTxt: String,
    val icon: Int = R.drawable.bot_ic_order_status,
    val data: DuOrderStatus = DuOrderStatus("", "", "")
) : BotBaseModel() {

    /**
     * Companion object for the BotOrderStatusModel.
     */
    companion object {

        /**
         * Maps the given list of DuOrderStatus objects to a list of BotOrderStatusModel objects.
         *
         * @param models The list of DuOrderStatus objects to map.
         * @return The mapped list of BotOrderStatusModel objects.
         */
        fun map(models: List<DuOrderStatus>): MutableList<BotOrderStatusModel> {
            // Produces one model per input, in the same order. An empty list yields an empty
            // mutable list that callers can still add to.
            return models.map {
                // number becomes the title, and status and date fill their text fields. icon keeps
                // its default drawable, and data keeps the original object.
                BotOrderStatusModel(
                    it.number,
                    it.status,
                    it.date,
                    data = it
                )
            }.toMutableList()
        }
    }
}
