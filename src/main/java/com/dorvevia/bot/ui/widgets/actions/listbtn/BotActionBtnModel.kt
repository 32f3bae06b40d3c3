/*
 * Button row model; map copies each title, turning null into an empty string, and derives
 * isPrimary from buttonStyle.
 */
package com.dorvevia.bot.ui.widgets.actions.listbtn

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatBotButton

data class BotActionBtnModel(
    val txt: String,
    var isPrimary: Boolean = false
) : BotBaseModel() {
    companion object {
        fun map(values: List<DuChatBotButton>): MutableList<BotActionBtnModel> {
            return values.map {
                BotActionBtnModel(it.title ?: "", btnStyle(it.style))
            }.toMutableList()
        }

        private fun btnStyle(style: String?): Boolean {
            // Any style except exactly "Secondary" counts as primary: null, "" and "Primary" give
            // true, and so does lowercase "secondary".
            if (style.isNullOrEmpty()) return true
            return style !="Secondary"
        }
    }
}
