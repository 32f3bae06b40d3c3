package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both parts default to null, so readers must null-check body and header.
 */
class PerformTaltaNorEligibilityResponse(
        @JsonKey("Body")
        var body: Body? = null,
        @JsonKey("Header")
        var header: Header? = null
) : BaseResponse()
