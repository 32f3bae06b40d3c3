package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The flag defaults to null, so an unset eligibility must be handled.
 */
class ResponseObj (

    @JsonKey("ELIGIBILITY_FLAG")
    var eligibility: String? = null
)
