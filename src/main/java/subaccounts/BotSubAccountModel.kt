/*
 * List item holding a sub-account's number and type text, an optional icon or image URL, and
 * contract data.
 */
package subaccounts

import app.chatbot.ChatIxleNexContract
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

data class BotSubAccountModel(
    var numTxt: String,
    var typeTxt: String,
    var icon: Int? = null,
    var url: String? = null,
    var data: ChatIxleNexContract
) : BaseListItem(){
    companion object
}
