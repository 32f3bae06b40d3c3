/*
 * Reads the "choices" array from the first body element of the first attachment and maps each
 * choice through Gson into ChatIxleNex. A missing "attachments" throws; any other missing step on
 * that path gives an empty list.
 */
package app.activity

import app.chatbot.ChatIxleNex
import app.scenario.core.ChatErrorInfo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ChoicesParser {
    fun parseChoices (json : JsonObject) : List<ChatIxleNex> {
        val attachments = json.getAsJsonArray ("attachments")
            ?: throw ChatErrorInfo.ActivityParseException (json, "Unable to find attachments")

        // The safe calls stop only at absent keys; an element that is present but of another type
        // still throws from asJsonObject or asJsonArray.
        val choices =
            attachments.firstOrNull()?.asJsonObject?.get("content")?.asJsonObject?.get("body")?.asJsonArray?.firstOrNull()?.asJsonObject?.let {
                if (it.has("choices"))
                     it["choices"].asJsonArray
                 else
                     JsonArray() // empty
        } ?: JsonArray()

        var ret = mutableListOf<ChatIxleNex>()
        for (choice in choices) {
            val jsonChoice = choice.asJsonObject
            // the account's code arrives as "value"
            jsonChoice.remove("title")
            // "value" is copied to "customerCode" before it is removed, so Gson fills customerCode
            // and sees no "value" or "title".
            jsonChoice.add("customerCode", jsonChoice["value"])
            jsonChoice.remove("value")
            val acc = Gson().fromJson(jsonChoice, ChatIxleNex::class.java)
            ret.add(acc)
        }

        return ret
    }
}
