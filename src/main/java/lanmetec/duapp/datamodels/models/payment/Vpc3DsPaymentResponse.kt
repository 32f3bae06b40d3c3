package lanmetec.duapp.datamodels.models.payment

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Property cardNum is read from JSON key "cardNumber"; amount arrives as text, not a number.
 */
data class Vpc3DsPaymentResponse(


    @JsonKey("use3DS2")
    var use3DS2 : Boolean,

    @JsonKey("vpc3DSInitializeURL")
    var vpc3DSInitializeURL : String,

    @JsonKey("vpcMerchantId")
    var vpcMerchantId : String,

    @JsonKey("cardNumber")
    var cardNum : String,

    @JsonKey("amount")
    var amount : String

) : BaseResponse()
