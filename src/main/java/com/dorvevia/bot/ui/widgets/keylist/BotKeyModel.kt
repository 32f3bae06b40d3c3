/*
 * Holds one key's label as a row model and converts contract records into rows.
 */
package com.dorvevia.bot.ui.widgets.keylist

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatBotContract

data class BotKeyModel(val keyTxt: String) : BotBaseModel() {

    companion object {

        /**
         * Uses each contract's name as the label and keeps the order; an empty input gives an
         * empty list.
         */
        fun map(values: List<DuChatBotContract.Contract>): List<BotKeyModel> {
            return values.map { BotKeyModel(it.name) }.toMutableList()
        }

    }

}
