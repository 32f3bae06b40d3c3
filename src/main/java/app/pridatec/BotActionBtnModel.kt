/*
 * Models one bot action button; ChatBotButton entries convert to it, and a missing title becomes
 * an empty string.
 */
package app.pridatec

import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.chatbot.ChatBotButton

data class BotActionBtnModel(
    val txt: String,
    var isPrimary: Boolean
) : BaseListItem() {

    companion object {

        /**
         * The match is case-sensitive: null, "Primary" or "secondary" give true, and only
         * "Secondary" gives false.
         */
        fun isPrimaryType(type : String?): Boolean = type == null || type != "Secondary"

        fun fromEntries(values: List<ChatBotButton>): MutableList<BotActionBtnModel> {
            return values.map { type ->
                BotActionBtnModel(
                    type.title ?: "",
                    isPrimaryType(type.type)
                )
            }.toMutableList()
        }
    }
}
