/*
 * Gson holder pairing a number with a message, both declared as non-null strings.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class IdStatus(
    @field:SerializedName("message") val message: String,
    @field:SerializedName("number") val number: String
) {
    override fun toString(): String = "DuIdStatus(message=$message, number=$number)"
}
