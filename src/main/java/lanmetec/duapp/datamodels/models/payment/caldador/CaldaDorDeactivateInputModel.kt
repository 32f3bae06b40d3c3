/*
 * Groups three non-null strings that Gson maps to JSON under the @SerializedName keys.
 */
package lanmetec.duapp.datamodels.models.payment.caldador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaDorDeactivateInputModel(

    @SerializedName("customerId")
    val customerId: String,

    @SerializedName("agentUserName")
    val agentUserName: String,

     @SerializedName("dstNickname")
    val dstNickname: String,



)
