package app.scenario.core

import com.google.gson.JsonObject

/** Why a bot message could not be turned into a chat message. */
sealed class ChatErrorInfo(message: String, cause: Throwable? = null) : Exception(message, cause) {

    /** The message json lacks a part that its scenario needs. */
    class ActivityParseException(val json: JsonObject, message: String) : ChatErrorInfo(message)

    class UnexpectedError(cause: Throwable) : ChatErrorInfo(cause.message ?: cause.toString(), cause)
}
