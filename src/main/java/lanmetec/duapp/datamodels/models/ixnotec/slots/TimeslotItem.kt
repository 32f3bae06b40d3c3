/*
 * Gson reads the "timeslot_list" object into a nested SlotsResponse, and a missing key leaves it
 * null.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class TimeslotItem(
    @SerializedName("timeslot_list")
    val timeslotList: SlotsResponse? = null,
) : BaseResponse()
