/*
 * Payment response that Gson maps to and from JSON under the @SerializedName keys; it extends
 * BaseResponse.
 */
package lanmetec.duapp.datamodels.models.payment

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The property cardNum uses the JSON key cardNumber, and amount stays a String.
 */
data class Vpc3DsPaymentResponse(


    @SerializedName("use3DS2")
    var use3DS2 : Boolean,

    @SerializedName("vpc3DSInitializeURL")
    var vpc3DSInitializeURL : String,

    @SerializedName("vpcMerchantId")
    var vpcMerchantId : String,

    @SerializedName("cardNumber")
    var cardNum : String,

    @SerializedName("amount")
    var amount : String

) : BaseResponse()
