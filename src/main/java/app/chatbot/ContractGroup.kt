/*
 * Gson model of a contract group: one parent contract plus a list of child contracts, tagged with
 * an id and a type string.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

class ContractGroup(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("parentContract") val parentContract: Contract,
    @field:SerializedName("childContracts") val childContracts: List<Contract>,
    @field:SerializedName("type") val type: String
) {
    /**
     * A Contract built in Kotlin code without a mobileName gets an empty string for it.
     */
    data class Contract(
        @field:SerializedName("name") val name: String,
        @field:SerializedName("number") val number: String,
        @field:SerializedName("mobileName") val mobileName: String = ""
    )
}
