/*
 * Holds one key/value row: texts, color resource IDs and bold flags, defaulting to grey key, black
 * value, no bold. The map helpers build one row per pair, in order, as a mutable list.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist

import lanmetec.duapp.splash.R
import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePair

data class BotKeyValueModel(val keyTxt: String, val valueTxt: String, val keyColor: Int = R.color.bot_grey_txt, val valueColor: Int = R.color.bot_black, val isKeyBold: Boolean = false, val isValueBold: Boolean = false) : BotBaseModel() {

    companion object {

        fun map(values: List<DuChatBotKeyValuePair>) = values.map { BotKeyValueModel(it.key, it.value) }.toMutableList()

        /**
         * Every row gets the same bold flags, and colors keep their defaults.
         */
        fun map(values: List<DuChatBotKeyValuePair>, isAllKeysBold: Boolean, isAllValuesBold: Boolean) = values.map { BotKeyValueModel(it.key, it.value, isKeyBold = isAllKeysBold, isValueBold = isAllValuesBold) }.toMutableList()

    }

}
