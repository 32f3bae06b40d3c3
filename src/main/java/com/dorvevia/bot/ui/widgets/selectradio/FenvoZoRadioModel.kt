/*
 * Holds the model for one radio row: its display text and its selection flag. The factories turn
 * four chatbot domain lists into rows by taking one text field from each element. They keep the
 * input order, start every row unselected and return a mutable list.
 */
package com.dorvevia.bot.ui.widgets.selectradio

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatIxleNex
import com.fenlezo.chatbot.android.du.model.DuChatBotCreditIsHighReason
import com.fenlezo.chatbot.android.du.model.DuChatBotDecoder
import com.fenlezo.chatbot.android.du.model.DuChatBotPackage

/**
 * As a data class, equality covers both idTxt and the mutable isSelected, so two rows with the
 * same text are equal only while their selection matches.
 */
data class FenvoZoRadioModel(
    val idTxt: String,
    var isSelected: Boolean
) : BotBaseModel() {

    companion object {
        /**
         * An empty input gives an empty list.
         */
        fun mapFromBotDecoder(models: List<DuChatBotDecoder>): MutableList<FenvoZoRadioModel> {
            return models.map {
                FenvoZoRadioModel(
                    it.text!!,
                    false
                )
            }.toMutableList()
        }

        /**
         * The account's customerCode becomes the shown text.
         */
        fun mapFromIxleNex(models: List<DuChatIxleNex>): MutableList<FenvoZoRadioModel> {
            return models.map {
                FenvoZoRadioModel(
                    it.customerCode,
                    false
                )
            }.toMutableList()
        }

        /**
         * Each reason's title becomes the row text.
         */
        fun mapFromBotChoice(models: List<DuChatBotCreditIsHighReason>): MutableList<FenvoZoRadioModel> {
            return models.map {
                FenvoZoRadioModel(
                    it.title!!,
                    false
                )
            }.toMutableList()
        }

        /**
         * Each package's title becomes the row text.
         */
        fun mapFromBotPackage(models: List<DuChatBotPackage>): MutableList<FenvoZoRadioModel> {
            return models.map {
                FenvoZoRadioModel(
                    it.title!!,
                    false
                )
            }.toMutableList()
        }


    }
}
