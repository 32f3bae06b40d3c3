package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are non-null; mobileNumber is a string, so leading zeros are kept.
 */
data class VasUnsubscriptionConfirmation(
    @field:JsonKey("name") val name: String,
    @field:JsonKey("mobileNumber") val mobileNumber: String,
) {
    override fun toString(): String = "DuConfirmVasUnsubscription(name=$name, mobileNumber=$mobileNumber)"
}
