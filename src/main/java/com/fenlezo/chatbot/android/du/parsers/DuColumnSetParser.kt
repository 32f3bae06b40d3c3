/*
 * Returns the text field of the first entry in a column's items array, failing with a parsing
 * error when items is missing or empty. Entries after the first are ignored.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DuColumnSetParser: Parser<String> {
    override fun parse(json: JsonObject): String {

        val firstItem = (json.asMap()["items"] as JsonArray?
            ?: throw BlackstoneParsingError.parsingFailed(json,"unable to find items"))
        .firstOrNull()
            ?: throw BlackstoneParsingError.parsingFailed(json,"unable to find at least one item")

        return firstItem.asJsonObject.get("text")?.asString
            ?: throw BlackstoneParsingError.parsingFailed(json,"Column parsing failed, unable to find at least one item")
    }
}
