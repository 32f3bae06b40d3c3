package app.keyvalue

import app.chatbot.KeyValuePair
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

/**
 * One key-value row of the bot's key-value lists (bot_item_key_value shows key and value).
 */
data class BotListItem(val key: String, val value: String) : BaseListItem() {

    companion object {
        /**
         * One row per pair, in order; the result is mutable so callers can add rows.
         */
        fun fromPairs(pairs: List<KeyValuePair>): MutableList<BotListItem> =
            pairs.map { BotListItem(it.key, it.value) }.toMutableList()
    }
}
