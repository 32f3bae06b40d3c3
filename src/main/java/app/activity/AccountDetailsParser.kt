/*
 * Reads the activity's "value" object, then its "AccountDetails" object, and maps that through
 * Gson into ChatIxleNexDetails; either key missing raises ActivityParseException.
 */
package app.activity

import app.chatbot.ChatIxleNexDetails
import app.scenario.core.ChatErrorInfo
import com.google.gson.Gson
import com.google.gson.JsonObject

class AccountDetailsParser {
    fun parseAccountDetails (json : JsonObject) : ChatIxleNexDetails {
        if (!json.has("value"))
            throw ChatErrorInfo.ActivityParseException (json, "Unable to find value")

        // getAsJsonObject casts, so a "value" that exists but is not an object throws a
        // ClassCastException here.
        val value = json.asJsonObject.getAsJsonObject("value")

        if (!value.has("AccountDetails"))
            throw ChatErrorInfo.ActivityParseException (json, "Unable to find AccountDetails")

        val details = value.asJsonObject.getAsJsonObject("AccountDetails")
        return Gson().fromJson(details, ChatIxleNexDetails::class.java)
    }
}
