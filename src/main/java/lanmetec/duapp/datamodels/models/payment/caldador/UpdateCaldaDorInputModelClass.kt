package lanmetec.duapp.datamodels.models.payment.caldador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a non-null String, amount included, so callers must supply and format each value
 * before building this.
 */
@Keep
data class UpdateCaldaDorInputModelClass(
        @c_2(value = "customerId")
        val customerId: String,
        @c_2(value = "agentUserName")
        val agentUserName: String,
        @c_2(value = "frequency")
        val frequency: String,
        @c_2(value = "frequencyParameter")
        val frequencyParameter: String,
        @c_2(value = "amount")
        val amount: String,
        @c_2(value = "currency")
        val currency: String,
        @c_2(value = "paymentMethod")
        val paymentMethod: String,
        @c_2(value = "dstNickname")
        val dstNickname: String,
)
