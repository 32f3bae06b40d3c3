/*
 * Turns each attachment card into a DuOrderStatus from the first three text blocks of its body,
 * read as email, code and crs in that order. A label before the first colon is stripped from each
 * text. For Arabic locales, a two-part numeric value in the email slot has its halves swapped.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuOrderStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuOrderStatusParser : Parser<List<DuOrderStatus>> {
    override fun parse(json: JsonObject): List<DuOrderStatus> {

        val attachments = (json.asMap()["attachments"] as JsonArray?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        val status = arrayListOf<DuOrderStatus>()

        // Without a locale member, the reply is treated as English.
        val locale = if (!json.asMap().contains("locale")) "en" else json.asMap()["locale"]!!.asString

        attachments.asList().forEach {

            val body = it.asJsonObject
            val content =
                body.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(
                    json, "Unable to find content"
                )
            val bodies = (content.asJsonObject.asMap()["body"]) as JsonArray

            status.add(parse(bodies, locale))
        }
        return status
    }

    private fun parse(bodies: JsonArray, locale: String): DuOrderStatus {
        val email = DuTextParser().parse(bodies.asList()[0].asJsonObject)
        val code = DuTextParser().parse(bodies.asList()[1].asJsonObject)
        val crs = DuTextParser().parse(bodies.asList()[2].asJsonObject)

        // With limit = 2 the text splits only at the first colon, so "Time: 10:30" gives "10:30".
        val email_sp = email.split(":", limit = 2)
        val code_sp = code.split(":", limit = 2)
        val crs_sp = crs.split(":", limit = 2)

        // Text with no colon is kept whole, only trimmed.
        val emailFinal = if (email_sp.size < 2) email.trim() else email_sp[1].trim()
        val codeFinal = if (code_sp.size < 2) code.trim() else code_sp[1].trim()
        val crsFinal = if (crs_sp.size < 2) crs.trim() else crs_sp[1].trim()


        val regex = "\\d+-\\d+".toRegex()

        // Any locale containing "ar" in any case, such as "ar-AE", takes this path.
        if (locale.contains("ar", ignoreCase = true)) {
            if (emailFinal.matches(regex)) {
                val parts = emailFinal.split("-")

                if (parts.size == 2) {
                    // For example, "123-45" becomes "45-123". Values that do not match the pattern
                    // fall through unchanged.
                    val reversedString = listOf(parts[1], parts[0]).joinToString(separator = "-")
                    return DuOrderStatus(reversedString, codeFinal, crsFinal)
                }
            }
        }

        return DuOrderStatus(emailFinal, codeFinal, crsFinal)
    }
}
