/*
 * Groups device entries into an iOS list and an Android list, which Gson reads from the "ios" and
 * "android" keys.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class FiveGDevicesList(
    @SerializedName("ios")
    val ios: List<Io>,
    @SerializedName("android")
    val android: List<Android>
) : BaseResponse()
