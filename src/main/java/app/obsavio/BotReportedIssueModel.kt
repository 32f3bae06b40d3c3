/*
 * Turns TroubleTicket records into list rows whose fields are already localized text for the given
 * locale. The ticket number may be reordered before formatting, depending on the locale.
 */
package app.obsavio

import android.content.Context
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.chatbot.TroubleTicket
import app.resources.LocalizedStrings
import app.resources.StringResources

data class BotReportedIssueModel(
    val idTxt: String,
    val createdOn: String, val accountNumber: String,
    val status: String,
    val toBeResolvedIn: String
) : BaseListItem() {


    companion object Factory {
        fun mapToModels(context: Context, locale: String, list: List<TroubleTicket>): List<BotReportedIssueModel> {
            return list.map { it ->
                // Arabic locales show the two parts of the ticket number swapped
                val temp = it.number.split("-")
                // A number with exactly one hyphen, such as "123-456", becomes "456-123"; with no
                // hyphen or with several, the number is kept as it is.
                var id= if (temp.size == 2){
                    StringBuilder().append(temp[1]).append("-").append(temp[0]).toString()
                }else{
                    it.number
                }

                // The swapped id is kept only when the locale contains "ar", ignoring case; every
                // other locale goes back to the original number.
                if (locale.contains("ar", true).not()){
                    id=it.number;
                }

                // Each ticket field is inserted into its own localized string resource, so the
                // model holds finished display text rather than raw values.
                BotReportedIssueModel(
                    LocalizedStrings.localize(locale,StringResources.ref_value, context,id ),
                    LocalizedStrings.localize(locale, StringResources.created_on_value, context, it.dateOfCreation),
                    LocalizedStrings.localize(locale, StringResources.issue_created_for_account_number, context, it.accountNumber),
                    LocalizedStrings.localize(locale, StringResources.status_value, context, it.status),
                   LocalizedStrings.localize(locale, StringResources.to_be_resolved_in_date, context, it.toBeResolvedIn)
                )
            }.toMutableList()
        }
    }
}
