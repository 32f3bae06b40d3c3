/*
 * Latitude and longitude as nullable strings, mapped by Gson from the matching JSON keys.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName

data class GeoLocation(
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null
)
