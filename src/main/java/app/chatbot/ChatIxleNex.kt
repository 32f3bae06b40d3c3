/*
 * Gson holder for a single customerCode field that is nullable and mutable.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class ChatIxleNex(
    @field:SerializedName("customerCode") var customerCode: String?
) {
    override fun toString(): String = "DuChatIxleNex(customerCode=$customerCode)"
}
