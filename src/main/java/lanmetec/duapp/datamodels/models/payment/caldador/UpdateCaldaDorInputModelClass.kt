/*
 * Holds a request body that Gson turns into JSON, with each property written under the key given
 * in its @SerializedName annotation.
 */
package lanmetec.duapp.datamodels.models.payment.caldador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, amount and frequencyParameter included, so numbers are sent as
 * JSON strings and all eight values must be supplied when the object is built.
 */
@Keep
data class UpdateCaldaDorInputModelClass(
        @SerializedName(value = "customerId")
        val customerId: String,
        @SerializedName(value = "agentUserName")
        val agentUserName: String,
        @SerializedName(value = "frequency")
        val frequency: String,
        @SerializedName(value = "frequencyParameter")
        val frequencyParameter: String,
        @SerializedName(value = "amount")
        val amount: String,
        @SerializedName(value = "currency")
        val currency: String,
        @SerializedName(value = "paymentMethod")
        val paymentMethod: String,
        @SerializedName(value = "dstNickname")
        val dstNickname: String,
)
