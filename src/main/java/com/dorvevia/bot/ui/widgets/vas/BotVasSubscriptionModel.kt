/*
 * Describes one subscription row. map turns DuVAS records into rows by copying name, expiry date,
 * price and id (the id goes into descTxt). It leaves url and icon null and keeps the source record
 * in data for the callbacks.
 */
package com.dorvevia.bot.ui.widgets.vas

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuVAS

/**
 * Represents single row in RV of VAS Subscription.
 *
 */
data class BotVasSubscriptionModel
    (val nameTxt : String,
     val dateTxt : String,
     val priceTxt : String,
     val descTxt : String,
     val url : String?,
     val icon : Int?,
     val data : DuVAS = DuVAS("", "", "")
) : BotBaseModel() {

    companion object {
        /**
         * An empty input list returns an empty mutable list.
         */
        fun map (models: List<DuVAS>) : MutableList<BotVasSubscriptionModel> {

            return models.map {

                BotVasSubscriptionModel(
                    nameTxt = it.name,
                    dateTxt = it.expiryDate,
                    priceTxt = it.price,
                    descTxt = it.id,
                    url = null,
                    icon = null,
                    data = it)
            }.toMutableList()

       }
    }
}
