/*
 * Reads the banner list from the JSON key "Banner" on top of BaseResponse's fields, defaulting to
 * an empty list.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.banner

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class MNMIBannerResponse(
    @SerializedName("Banner")
    val mnmiBannerList: ArrayList<MNMIBannerItem> = arrayListOf(),
) : BaseResponse()
