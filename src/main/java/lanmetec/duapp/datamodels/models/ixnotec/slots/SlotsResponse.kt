/*
 * Gson maps the JSON key "days" to a nullable Days, and leaves it null when the key is absent.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class SlotsResponse(
    @SerializedName("days")
    val days: Days? = null,
) : BaseResponse()
