/*
 * Model for one chatbot action button, holding its text and a mutable selection flag.
 */
package app.bot.ui

import app.chatbot.ChatBotButton
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

class BotActionModel(val txt: String, var isSelected: Boolean = false) : BaseListItem() {
    companion object {
        /**
         * Each button becomes an unselected model, with a null title turned into empty text.
         */
        fun fromModels(models: List<ChatBotButton>): List<BotActionModel> {
            return models.map { BotActionModel(it.title ?: "") }.toMutableList()
        }
    }

    /**
     * Equality covers both txt and isSelected, so two models with the same text but different
     * selection are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotActionModel) return false

        if (txt != other.txt) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Uses the same fields as equals. For example, a selected model hashes to 31 * txt.hashCode()
     * + 1.
     */
    override fun hashCode(): Int {
        var result = txt.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BotActionModel(txt=$txt, isSelected=$isSelected)"
    }


}
