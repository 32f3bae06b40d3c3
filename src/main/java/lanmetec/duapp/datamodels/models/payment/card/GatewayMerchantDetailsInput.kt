/*
 * Gson request body naming a payment type, kept intact for reflection.
 */
package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GatewayMerchantDetailsInput(
    @SerializedName("paymentType")
    val paymentType: String
)
