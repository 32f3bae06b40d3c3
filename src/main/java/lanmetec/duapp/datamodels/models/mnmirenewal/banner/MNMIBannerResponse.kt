package lanmetec.duapp.datamodels.models.mnmirenewal.banner

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Empty by default, so a missing Banner key yields no items, not null.
 */
class MNMIBannerResponse(
    @JsonKey("Banner")
    val mnmiBannerList: ArrayList<MNMIBannerItem> = arrayListOf(),
) : BaseResponse()
