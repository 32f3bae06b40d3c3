/*
 * Gson reads the DisneyMatrix JSON array into disneyMatrix, a list declared non-null, alongside
 * BaseResponse's own fields.
 */
package lanmetec.duapp.datamodels.models.disney

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class DisneyEligibleRatePlans(
    @SerializedName("DisneyMatrix") val disneyMatrix: List<DisneyMatrix>
) : BaseResponse()
