package com.fenlezo.chatbot.android.bot

import com.google.gson.JsonObject

/**
 * A bot message that could not be read: json is the whole message when a parser found a part
 * missing, null when another exception was wrapped.
 */
class BlackstoneParsingError(val json: JsonObject?, message: String, cause: Throwable? = null) :
    Exception(message, cause) {

    companion object {
        fun parsingFailed(json: JsonObject, message: String) = BlackstoneParsingError(json, message)

        fun unknownError(cause: Throwable) = BlackstoneParsingError(null, cause.message ?: cause.toString(), cause)
    }
}
