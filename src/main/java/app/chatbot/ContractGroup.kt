package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Not a data class, so equality is by reference, not by field values.
 */
class ContractGroup(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("parentContract") val parentContract: Contract,
    @field:JsonKey("childContracts") val childContracts: List<Contract>,
    @field:JsonKey("type") val type: String
) {
    data class Contract(
        @field:JsonKey("name") val name: String,
        @field:JsonKey("number") val number: String,
        @field:JsonKey("mobileName") val mobileName: String = ""
    )
}
