/*
 * Gson holder for a contract's number and name, both nullable and reassignable after parsing.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class ChatIxleNexContract(
    @field:SerializedName("number") var number: String?,
    @field:SerializedName("name") var name: String?,
) {
    override fun toString(): String = "DuChatIxleNexContract(number=$number, name=$name)"
}
