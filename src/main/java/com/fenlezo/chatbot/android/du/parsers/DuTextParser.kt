/*
 * Returns the string under an object's text key; the other du parsers read each body block through
 * it.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.google.gson.JsonObject

class DuTextParser : Parser<String> {
    override fun parse(json: JsonObject): String {
        return json.asMap()["text"]?.asString ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find text")
    }
}
