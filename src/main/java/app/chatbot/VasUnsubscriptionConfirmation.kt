/*
 * Gson holder with non-null name and mobileNumber strings, printed with the
 * DuConfirmVasUnsubscription label.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class VasUnsubscriptionConfirmation(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("mobileNumber") val mobileNumber: String,
) {
    override fun toString(): String = "DuConfirmVasUnsubscription(name=$name, mobileNumber=$mobileNumber)"
}
