/*
 * Gson-serialized request body pairing a customer id with an agent user name.
 */
package lanmetec.duapp.datamodels.models.payment.card

import com.google.gson.annotations.SerializedName

data class DeleteCardInputModel(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("agentUserName")
    val agentUserName: String
)
