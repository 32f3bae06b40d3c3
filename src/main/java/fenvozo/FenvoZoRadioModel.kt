/*
 * Radio option for FenvoZoAdapter that holds display text and a mutable selected flag. Four
 * factories map chat model lists into options. Each factory keeps the input order, takes one text
 * field per item and starts every option unselected; empty input gives an empty mutable list.
 */
package fenvozo

import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.chatbot.ChatIxleNex
import app.chatbot.ChatBotDecoder
import app.chatbot.CreditHighReason
import app.chatbot.Package

/**
 * Model for sending the [FenvoZoRadioModel] in [FenvoZoAdapter]
 */
data class FenvoZoRadioModel(val idTxt: String?, var isSelected: Boolean) : BaseListItem() {

    companion object {

        /**
         * Uses customerCode as the option text, while the other three factories use title or text.
         */
        fun fromFirstTypeModels(models: List<ChatIxleNex>): MutableList<FenvoZoRadioModel> {
            return models.map { item ->
                FenvoZoRadioModel(
                    item.customerCode,
                    isSelected = false
                )
            }.toMutableList()
        }

        fun fromSecondTypeModels(models: List<CreditHighReason>): MutableList<FenvoZoRadioModel> {
            return models.map { item ->
                FenvoZoRadioModel(
                    item.title,
                    isSelected = false
                )
            }.toMutableList()
        }

        fun fromThirdTypeModels(models: List<ChatBotDecoder>): MutableList<FenvoZoRadioModel> {
            return models.map { item ->
                FenvoZoRadioModel(
                    item.text,
                    isSelected = false
                )
            }.toMutableList()
        }

        fun fromFourthTypeModels(models: List<Package>): MutableList<FenvoZoRadioModel> {
            return models.map { item ->
                FenvoZoRadioModel(
                    item.title,
                    isSelected = false
                )
            }.toMutableList()
        }
    }
}
