package lanmetec.duapp.datamodels.models.ixnotec.slots

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults to null, so callers must handle a response without days.
 */
data class SlotsResponse(
    @c_2("days")
    val days: Days? = null,
) : BaseResponse()
