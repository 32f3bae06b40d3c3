/*
 * Carries the hosted payment page URL and transaction number, both defaulting to empty strings,
 * plus CommitmentSuccessResponse's inherited fields.
 */
package lanmetec.duapp.datamodels.models.payment.crypto

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponse

import com.google.gson.annotations.SerializedName

class GetCryptoUrlReturnItem : CommitmentSuccessResponse() {

    @SerializedName("hostedUrl")
    var hostedUrl: String = ""

    @SerializedName("transNumber")
    var transNumber: String = ""
}
