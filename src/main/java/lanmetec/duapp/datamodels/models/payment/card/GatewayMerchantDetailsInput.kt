package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class GatewayMerchantDetailsInput(
    @c_2("paymentType")
    val paymentType: String
)
