package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only trnRefNr lacks a default; pan and paymentToken stay reassignable.
 */
@Keep
data class CardPaymentInputModel(
    @c_2(value = "trnRefNr")
    val trnRefNr: String?,
    @c_2(value = "cvv")
    val cvv: String?=null,
    @c_2(value = "pan")
    var pan: String?=null,
    @c_2(value = "paymentToken")
    var paymentToken: String?=null,
)
