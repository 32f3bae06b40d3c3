/*
 * Holds fourteen values as one immutable record, which Gson maps to JSON keys that match each
 * property name; only email and name may be null.
 */
package lanmetec.duapp.datamodels.models.payment.caldador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleCaldaDorInputModelClass(

    @SerializedName("customerId")
    val customerId: String,

    @SerializedName("customerCode")
    val customerCode: String,

    @SerializedName("dstMsisdn")
    val dstMsisdn: String,

    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("email")
    val email: String ?,

    @SerializedName("agentUserName")
    val agentUserName: String,

    @SerializedName("frequency")
    val frequency: String,

    @SerializedName("frequencyParameter")
    val frequencyParameter: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("customerLanguage")
    val customerLanguage: String,

    @SerializedName("name")
    val name: String ?,

    @SerializedName("cardNumber")
    val cardNumber: String,

    @SerializedName("paymentMethod")
    val paymentMethod: String
)
