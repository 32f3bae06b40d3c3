/*
 * Gson maps one rate-plan row from four capitalised JSON keys, keeping every value, activation
 * date included, as raw strings.
 */
package lanmetec.duapp.datamodels.models.disney

import com.google.gson.annotations.SerializedName

data class DisneyMatrix(
    @SerializedName("RatePlan") val ratePlan: String,
    @SerializedName("RatePlanId") val ratePlanId: String,
    @SerializedName("OfferCode") val offerCode: String,
    @SerializedName("ActivationDate") val activationDate: String
)
