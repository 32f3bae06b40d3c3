/*
 * Row model for the selectable action list; map turns each button into an unselected entry, with
 * an empty string when its title is null.
 */
package com.dorvevia.bot.ui.widgets.actions.list

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatBotButton

data class BotActionModel(
    val txt: String,
    var isSelected: Boolean = false
) : BotBaseModel() {
    companion object {
        fun map(models: List<DuChatBotButton>): MutableList<BotActionModel> {
            return models.map {
                BotActionModel(it.title ?: "")
            }.toMutableList()
        }
    }
}
