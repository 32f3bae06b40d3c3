/*
 * Each row model wraps one list of key-value models. map turns every DuChatBotKeyValuePairs into
 * one row by mapping its pairs, so order and count are kept and empty input gives an empty list.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist.list

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePairs

data class BotListOfKeyValueListModel(val list : MutableList<BotKeyValueModel>) : BotBaseModel() {
    companion object {
        fun map(list : MutableList<DuChatBotKeyValuePairs>): MutableList<BotListOfKeyValueListModel> =
            list.map {
                BotListOfKeyValueListModel(list = BotKeyValueModel.map(it.pairs))
            }.toMutableList()
    }
}
