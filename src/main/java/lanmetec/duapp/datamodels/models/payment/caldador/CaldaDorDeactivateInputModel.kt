package lanmetec.duapp.datamodels.models.payment.caldador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class CaldaDorDeactivateInputModel(

    @JsonKey("customerId")
    val customerId: String,

    @JsonKey("agentUserName")
    val agentUserName: String,

     @JsonKey("dstNickname")
    val dstNickname: String,



)
