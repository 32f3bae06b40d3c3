/*
 * Row data for IxleNexAdapter; isSelected is mutable, so a row's selection can change in place
 * without building a new instance.
 */
package app.ixlenex.ui

import app.chatbot.ChatIxleNex
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

@Deprecated("not used any more", level = DeprecationLevel.WARNING)
data class IxleNexModel(
    val idTxt: String,
    var isSelected: Boolean,
    val data: ChatIxleNex
) : BaseListItem()
