package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Response for Network IP Details
 */
data class FetchNetworkIPDetailsResponse (

    @field:JsonKey("status") val status: String,
    @field:JsonKey("country") val country: String,
    @field:JsonKey("query") val query: String,
    @field:JsonKey("countryCode") val countryCode: String,
    @field:JsonKey("lat") val lat: String,
    @field:JsonKey("lon") val lon: String

)
