package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable; consumers must handle a missing number or name.
 */
data class ChatIxleNexContract(
    @field:JsonKey("number") var number: String?,
    @field:JsonKey("name") var name: String?,
) {
    override fun toString(): String = "DuChatIxleNexContract(number=$number, name=$name)"
}
