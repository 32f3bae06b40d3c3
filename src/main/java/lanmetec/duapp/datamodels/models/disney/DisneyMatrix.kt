package lanmetec.duapp.datamodels.models.disney

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are required non-null strings; activationDate stays as text, unparsed.
 */
data class DisneyMatrix(
    @c_2("RatePlan") val ratePlan: String,
    @c_2("RatePlanId") val ratePlanId: String,
    @c_2("OfferCode") val offerCode: String,
    @c_2("ActivationDate") val activationDate: String
)
