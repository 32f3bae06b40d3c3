package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import wb.c_2

@Keep
data class GatewayMerchantDetailsInput(
    @c_2("paymentType")
    val paymentType: String
)
