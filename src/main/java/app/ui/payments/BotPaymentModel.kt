/*
 * A payment row item for the chat widget lists, carrying three display texts plus the source
 * PaymentHistory. It compares by value so list diffing can tell rows apart.
 */
package app.ui.payments

import app.chatbot.PaymentHistory
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

class BotPaymentModel(
    val dateTxt: String,
    val amountTxt: String,
    val sourceTxt: String,
    val data: PaymentHistory
) : BaseListItem() {

    /**
     * Two models are equal only when all four fields are equal, including the wrapped
     * PaymentHistory.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotPaymentModel) return false

        if (dateTxt != other.dateTxt) return false
        if (amountTxt != other.amountTxt) return false
        if (sourceTxt != other.sourceTxt) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the same four fields with the usual 31 multiplier, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = dateTxt.hashCode()
        result = 31 * result + amountTxt.hashCode()
        result = 31 * result + sourceTxt.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "BotPaymentModel(dateTxt=$dateTxt, amountTxt=$amountTxt, sourceTxt=$sourceTxt, data=$data)"
    }

    companion object PaymentModelFactory {

        /**
         * Copies date, amount and source text straight from each record without formatting. An
         * empty input gives an empty list.
         */
        fun toPaymentModels(models: List<PaymentHistory>): List<BotPaymentModel> {
            return models
                .map { data ->
                    BotPaymentModel(
                        data.date, data.amount, data.source,
                        data
                    )
                }.toMutableList()
        }

    }
}
