/*
 * Holds the date, amount and source strings for one payment row, plus the DuPaymentHistory it came
 * from. The companion's map turns a list of DuPaymentHistory into such rows.
 */
package com.dorvevia.bot.ui.widgets.payment

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuPaymentHistory

/**
 * BotPaymentModel represents a payment model.
 *
 * @property dateTxt The text representing the date of the payment.
 * @property amountTxt The text representing the amount of the payment.
 * @property sourceTxt The text representing the source of the payment.
 * @property data The DuPaymentHistory object containing additional payment data.
 */
data class BotPaymentModel(
    val dateTxt: String,
    val amountTxt: String,
    val sourceTxt: String,
    val data: DuPaymentHistory = DuPaymentHistory("","","")
) : BotBaseModel() {
    companion object {

        /**
         * Maps a list of DuPaymentHistory objects to BotPaymentModel objects.
         *
         * @param models The list of DuPaymentHistory objects to be mapped.
         * @return A list of BotPaymentModel objects.
         */
        fun map(models: List<DuPaymentHistory>): MutableList<BotPaymentModel> {
            // Keeps the input's order and size. An empty list yields an empty mutable list.
            return models.map {
                // The arguments are positional, so date, amount and source must match the
                // constructor's order. All three are strings, so swapping two of them would still
                // compile.
                BotPaymentModel(
                    it.date!!,
                    it.amount!!,
                    it.source!!,
                    data = it
                )
            }.toMutableList()
        }
    }
}
