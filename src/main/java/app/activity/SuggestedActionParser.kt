/*
 * Reads suggestedActions.actions from the activity and maps each entry to a SuggestedAction with
 * Gson. A missing suggestedActions object or actions array gives an empty list instead of an
 * error.
 */
package app.activity

import app.chatbot.SuggestedAction
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class SuggestedActionParser {
    fun parseSuggestedActions(json: JsonObject): List<SuggestedAction>{
        val suggestedAction = json.run{
            if(has("suggestedActions")) get("suggestedActions") else JsonObject()}.asJsonObject
        val actions = suggestedAction.run {
            if(has("actions")) getAsJsonArray("actions") else JsonArray()
        }
        return actions.map {
            Gson().fromJson(it.asJsonObject, SuggestedAction::class.java)
        }
    }
}
