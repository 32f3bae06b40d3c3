/*
 * Gson holder linking a customer code and id to a contract code and msisdn, with every field
 * nullable and mutable.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class ChatIxleNexDetails(
    @field:SerializedName("customerCode") var customerCode: String?,
    @field:SerializedName("customerId") var customerId: String?,
    @field:SerializedName("contractCode") var contractCode: String?,
    @field:SerializedName("msisdn") var msisdn: String?
) {
    /**
     * Prints all four fields under the DuChatIxleNexDetails label.
     */
    override fun toString(): String =
        "DuChatIxleNexDetails(customerCode=$customerCode, customerId=$customerId, contractCode=$contractCode, msisdn=$msisdn)"
}
