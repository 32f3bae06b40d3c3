package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Coordinates stay as strings, and either one may be null.
 */
data class GeoLocation(
    @JsonKey("latitude")
    var latitude: String? = null,
    @JsonKey("longitude")
    var longitude: String? = null
)
