package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Middle wrapper level. Body starts as an empty instance, so it is never initially null.
 */
data class Envelope(
    @field:JsonKey("Body")
    val body: Body = Body()
)
