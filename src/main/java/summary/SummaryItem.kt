/*
 * Maps a trouble-ticket record to a bot list item holding five display strings. The ticket number
 * is passed through formatTicketNumber, and the subject, area name, creation date and contract
 * details are copied unchanged.
 */
package summary

import app.chatbot.TroubleTicketDetails
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import bot.ui.binding.formatTicketNumber

class SummaryItem(
    val idTxt: String,
    val titleTxt: String,
    val descTxt: String,
    val dateTxt: String,
    val numberTxt: String): BaseListItem() {

    companion object {

        fun fromModel(model: TroubleTicketDetails): SummaryItem =
            SummaryItem(
                idTxt = formatTicketNumber(model.number),
                titleTxt = model.subject,
                descTxt = model.areaName,
                dateTxt = model.dateOfCreation,
                numberTxt = model.contractDetails)
    }
}
