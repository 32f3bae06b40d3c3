package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All four fields are nullable and mutable; null-check each before use.
 */
data class ChatIxleNexDetails(
    @field:JsonKey("customerCode") var customerCode: String?,
    @field:JsonKey("customerId") var customerId: String?,
    @field:JsonKey("contractCode") var contractCode: String?,
    @field:JsonKey("msisdn") var msisdn: String?
) {
    override fun toString(): String =
        "DuChatIxleNexDetails(customerCode=$customerCode, customerId=$customerId, contractCode=$contractCode, msisdn=$msisdn)"
}
