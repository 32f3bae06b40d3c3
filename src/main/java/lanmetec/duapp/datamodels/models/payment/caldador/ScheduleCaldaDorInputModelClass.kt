package lanmetec.duapp.datamodels.models.payment.caldador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ScheduleCaldaDorInputModelClass(

    @JsonKey("customerId")
    val customerId: String,

    @JsonKey("customerCode")
    val customerCode: String,

    @JsonKey("dstMsisdn")
    val dstMsisdn: String,

    @JsonKey("msisdn")
    val msisdn: String,

    @JsonKey("email")
    val email: String ?,

    @JsonKey("agentUserName")
    val agentUserName: String,

    @JsonKey("frequency")
    val frequency: String,

    @JsonKey("frequencyParameter")
    val frequencyParameter: String,

    @JsonKey("amount")
    val amount: String,

    @JsonKey("currency")
    val currency: String,

    @JsonKey("customerLanguage")
    val customerLanguage: String,

    @JsonKey("name")
    val name: String ?,

    @JsonKey("cardNumber")
    val cardNumber: String,

    @JsonKey("paymentMethod")
    val paymentMethod: String
)
