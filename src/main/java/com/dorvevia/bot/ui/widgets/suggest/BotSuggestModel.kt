/*
 * Wraps each suggested action as a list model that displays the action's title and keeps the
 * action itself in data; map keeps the input order and returns a new mutable list.
 */
package com.dorvevia.bot.ui.widgets.suggest

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuSuggestedAction

data class BotSuggestModel(
        val txt: String,
        val data: DuSuggestedAction = DuSuggestedAction("", "")
): BotBaseModel(){
        companion object{
                fun map(models: List<DuSuggestedAction>): MutableList<BotSuggestModel> =
                        models.map { BotSuggestModel(it.title, it) }.toMutableList()
        }
}
