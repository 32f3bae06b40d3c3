package lanmetec.duapp.datamodels.models.payment.card

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null Strings, so every instance needs a customer ID and an agent user name.
 */
data class DeleteCardInputModel(
    @c_2("customerId")
    val customerId: String,
    @c_2("agentUserName")
    val agentUserName: String
)
