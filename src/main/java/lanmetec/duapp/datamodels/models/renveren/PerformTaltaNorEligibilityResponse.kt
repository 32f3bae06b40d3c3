/*
 * Maps a reply split into "Body" and "Header" objects; Gson matches these capitalized keys
 * exactly, and either property stays null when its key is missing.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class PerformTaltaNorEligibilityResponse(
        @SerializedName("Body")
        var body: Body? = null,
        @SerializedName("Header")
        var header: Header? = null
) : BaseResponse()
