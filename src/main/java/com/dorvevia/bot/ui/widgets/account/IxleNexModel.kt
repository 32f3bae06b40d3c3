/*
 * Deprecated UI model that pairs a DuChatIxleNex with a mutable selection flag, and map turns a
 * list of accounts into models.
 */
package com.dorvevia.bot.ui.widgets.account

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatIxleNex

/**
 * UI model for [DuChatIxleNex].
 *
 * @see BotBaseModel
 */
@Deprecated("not used any more", level = DeprecationLevel.WARNING)
data class IxleNexModel(val idTxt: String, var isSelected: Boolean, val data: DuChatIxleNex = DuChatIxleNex("")) :
    BotBaseModel() {
    companion object {
        /**
         * Each model uses customerCode as idTxt and starts unselected, and the result is mutable
         * so callers can change the list.
         */
        fun map(models: List<DuChatIxleNex>) =
            models.map { IxleNexModel(it.customerCode, false, it) }.toMutableList()
    }
}
