/*
 * Reads the suggestedActions object of a bot reply and binds each entry of its actions array to a
 * DuSuggestedAction with Gson, keeping array order.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuSuggestedAction
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class DuSuggestedActionsParser: Parser<List<DuSuggestedAction>> {
    override fun parse(json: JsonObject): List<DuSuggestedAction> {
        // Both keys are optional: a missing suggestedActions or actions key gives an empty list
        // rather than an error.
        val suggestedActionsJson = if (json.asMap().containsKey("suggestedActions")) {
            json.asMap()["suggestedActions"]!!.asJsonObject
        } else {
            JsonObject()
        }
        val actions = if (suggestedActionsJson.asMap().containsKey("actions")) {
            suggestedActionsJson.asMap()["actions"] as JsonArray
        } else {
            JsonArray()
        }

        val suggestedActions = mutableListOf<DuSuggestedAction>()
        for (action in actions) {
            // A fresh Gson instance is created for each action and reads the object through a
            // JsonTreeReader.
            val duSuggestedAction = DuSuggestedAction::class.java.cast(Gson().fromJson(JsonTreeReader(action.asJsonObject), TypeToken.get(DuSuggestedAction::class.java)))
            suggestedActions.add(duSuggestedAction)
        }
        return suggestedActions
    }
}
