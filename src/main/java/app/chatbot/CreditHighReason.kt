/*
 * Gson holder for a nullable, mutable title and value pair, printed with the
 * DuChatBotCreditIsHighReason label.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class CreditHighReason(
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("value") var value: String?
) {
    override fun toString(): String = "DuChatBotCreditIsHighReason(title=$title, value=$value)"
}
