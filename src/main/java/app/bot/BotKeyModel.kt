/*
 * Holds one key's text. Equality and hashCode depend only on keyTxt, so two models with the same
 * text are equal.
 */
package app.bot

import app.chatbot.ContractGroup
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

class BotKeyModel(val keyTxt: String) : BaseListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotKeyModel) return false

        if (keyTxt != other.keyTxt) return false

        return true
    }

    override fun hashCode(): Int {
        return keyTxt.hashCode()
    }

    override fun toString(): String {
        return "BotKeyModel(keyTxt=$keyTxt)"
    }

    companion object BotKeyModelMapper {
        /**
         * Makes one model per contract from its name, in the same order. An empty input gives an
         * empty mutable list.
         */
        fun toModels(values: List<ContractGroup.Contract>): MutableList<BotKeyModel> {
            return values.map { BotKeyModel(it.name) }.toMutableList()
        }
    }

}
