/*
 * Extracts the object nested at value.AccountDetails in a bot reply and maps it to
 * DuChatIxleNexDetails with Gson. A parsing error names whichever of the two keys is absent.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatIxleNexDetails
import com.google.gson.Gson
import com.google.gson.JsonObject

internal class DuAccountDetailsParser : Parser<DuChatIxleNexDetails> {

    override fun parse(json: JsonObject): DuChatIxleNexDetails {
        if (!json.asMap().containsKey("value")) {
            throw BlackstoneParsingError.parsingFailed(json, "Unable to find value")
        }
        val value = json.asJsonObject.getAsJsonObject("value")
        if (!value.asMap().containsKey("AccountDetails")) {
            throw BlackstoneParsingError.parsingFailed(json, "Unable to find AccountDetails")
        }
        // Only this inner object is handed to Gson, so its fields map directly onto the model.
        val accountDetails = value.asJsonObject.getAsJsonObject("AccountDetails")

        return Gson().fromJson(accountDetails, DuChatIxleNexDetails::class.java)
    }
}
