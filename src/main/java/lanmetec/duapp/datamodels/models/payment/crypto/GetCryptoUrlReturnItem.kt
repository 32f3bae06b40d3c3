/*
 * Carries the hosted payment page URL and transaction number, both defaulting to empty strings,
 * plus CommitmentSuccessResponse's inherited fields.
 */
package lanmetec.duapp.datamodels.models.payment.crypto

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponse

import com.google.gson.annotations.SerializedName as JsonKey

class GetCryptoUrlReturnItem : CommitmentSuccessResponse() {

    @JsonKey("hostedUrl")
    var hostedUrl: String = ""

    @JsonKey("transNumber")
    var transNumber: String = ""
}
