package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName

/**
 * Response for Network IP Details
 */
data class FetchNetworkIPDetailsResponse (

    @field:SerializedName("status") val status: String,
    @field:SerializedName("country") val country: String,
    @field:SerializedName("query") val query: String,
    @field:SerializedName("countryCode") val countryCode: String,
    @field:SerializedName("lat") val lat: String,
    @field:SerializedName("lon") val lon: String

)
