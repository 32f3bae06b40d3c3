/*
 * Returns a body element's text field as a string, throwing ActivityParseException when the field
 * is absent.
 */
package app.activity

import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonObject

internal class TextParser {
    fun parseText(json: JsonObject): String {
        return json.get("text")?.asString ?: throw ActivityParseException(json, "Unable to find text")
    }
}
