package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * number is text, so it is never parsed or range-checked here.
 */
data class IdStatus(
    @field:JsonKey("message") val message: String,
    @field:JsonKey("number") val number: String
) {
    override fun toString(): String = "DuIdStatus(message=$message, number=$number)"
}
