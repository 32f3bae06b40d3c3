/*
 * Turns each attachment's "content.actions" array into one row of ChatBotButton, keeping
 * attachment order, so the result holds one inner list per attachment. Each action is read as
 * DuChatBotButton through a Gson that has DuButtonDeserializer registered, then copied field by
 * field into ChatBotButton. Any failure on the way, including a missing key, surfaces as a single
 * ActivityParseException.
 */
package app.activity

import app.chatbot.ChatBotButton
import com.fenlezo.chatbot.android.du.model.DuChatBotButton
import app.scenario.core.ChatErrorInfo
import com.fenlezo.chatbot.android.du.model.DuButtonDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ActionsParser {
    fun parseActions (json : JsonObject) : List<List<ChatBotButton>> {
        try {
            val attachments = json.getAsJsonArray("attachments")
                ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find attachments")

            val buttonSet = mutableListOf<List<ChatBotButton>>()
            for (attachment in attachments) {
                val content = attachment.asJsonObject.get ("content")
                    ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find content");
                // The safe cast makes an "actions" value that is not an array count as missing.
                val actions = (content.asJsonObject.get("actions") as? JsonArray)
                    ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find actions")

                // Rebuilt on each attachment pass; the registered adapter decides how every
                // DuChatBotButton is read.
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(
                        DuChatBotButton::class.java,
                        DuButtonDeserializer()
                    )
                    .create()


                val list = mutableListOf<ChatBotButton>()
                for (action in actions) {
                    val button = gson.fromJson(action, DuChatBotButton::class.java)
                    list.add(ChatBotButton(button.id, button.title, button.data, button.type, button.style))
                }
                buttonSet.add(list)
            }

            return buttonSet

        } catch (e : Throwable) {
            throw ChatErrorInfo.ActivityParseException (json, "Unable to serialize actions array " + e.message)
        }
    }
}
