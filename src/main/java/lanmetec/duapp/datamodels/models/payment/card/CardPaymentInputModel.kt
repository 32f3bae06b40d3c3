/*
 * Builds a card payment request body for Gson, keyed by trnRefNr.
 */
package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only trnRefNr must be passed, and cvv, pan and paymentToken default to null. pan and
 * paymentToken are var, so they can be set after the object is built.
 */
@Keep
data class CardPaymentInputModel(
    @SerializedName(value = "trnRefNr")
    val trnRefNr: String?,
    @SerializedName(value = "cvv")
    val cvv: String?=null,
    @SerializedName(value = "pan")
    var pan: String?=null,
    @SerializedName(value = "paymentToken")
    var paymentToken: String?=null,
)
