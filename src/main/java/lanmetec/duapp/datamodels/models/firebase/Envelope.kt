/*
 * Wraps a Body under the JSON key Body, defaulting to an empty Body.
 */
package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName

data class Envelope(
    @field:SerializedName("Body")
    val body: Body = Body()
)
