package lanmetec.duapp.datamodels.models.disney

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * disneyMatrix has no default and is non-null, so construction always requires a list.
 */
data class DisneyEligibleRatePlans(
    @c_2("DisneyMatrix") val disneyMatrix: List<DisneyMatrix>
) : BaseResponse()
