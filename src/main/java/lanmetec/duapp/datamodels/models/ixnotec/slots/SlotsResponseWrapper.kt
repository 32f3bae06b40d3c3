/*
 * Gson reads the "Timeslot" array into a nullable list of TimeslotItem, and a missing key leaves
 * it null.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class SlotsResponseWrapper(
    @SerializedName("Timeslot")
    val timeslot: List<TimeslotItem>? = null,
) : BaseResponse()
