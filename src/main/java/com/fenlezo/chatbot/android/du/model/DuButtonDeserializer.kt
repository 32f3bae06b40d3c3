/*
 * Gson deserializer that turns a button JSON object into a DuChatBotButton. It reads id, style and
 * data as optional and title and type without checks.
 */
package com.fenlezo.chatbot.android.du.model

import com.fenlezo.chatbot.android.du.model.DuChatBotButton as ChatBotButton
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class DuButtonDeserializer : JsonDeserializer<ChatBotButton> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ChatBotButton {
        // A null element throws the shared parseException, so the later uses of json need no null
        // checks.
        json?.asJsonObject ?: run { throw parseException }

        val id =
            if (json.asJsonObject.has("id")) json.asJsonObject["id"].asString else null
        // Title and type have no has() guard, so a missing key fails at asString.
        val title = json.asJsonObject["title"].asString
        val type = json.asJsonObject["type"].asString
        val style =
            if (json.asJsonObject.has("style")) json.asJsonObject["style"].asString else null
        // "data" is either a plain value or an object holding its own "data" value
        val data = if (json.asJsonObject.has("data")) {
            if (json.asJsonObject["data"].isJsonObject) {
                // For example, {"data":{"data":"x"}} gives "x", while {"data":{}} gives null.
                if (json.asJsonObject["data"].asJsonObject.has("data")) {
                    json.asJsonObject["data"].asJsonObject["data"].asString
                } else {
                    null
                }
            } else {
                json.asJsonObject["data"].asString
            }
        } else {
            null
        }
        return ChatBotButton(id, title, data, type, style)
    }

    companion object {
        /**
         * Every null-input failure throws this same instance.
         */
        @JvmField
        val parseException = JsonParseException("Failed to parse the object to DuParseResult")
    }
}
