/*
 * Holds one selectable option made of key-value rows plus its selected flag, and map builds one
 * unselected option for each inner list of pairs.
 */
package com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePair

data class FenvoZoRadioKeyValueListModel(
    val items: List<BotKeyValueModel>,
    var isSelected: Boolean
) : BotBaseModel() {

    companion object {
        fun map(list: List<List<DuChatBotKeyValuePair>>): List<FenvoZoRadioKeyValueListModel> {
            return list.map {
                // For example, three inner lists give three options, each with isSelected false.
                FenvoZoRadioKeyValueListModel(BotKeyValueModel.map(it), false)
            }.toMutableList()
        }
    }

}
