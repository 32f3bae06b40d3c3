package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isPrimary is a String rather than a Boolean, so checks must compare its text; every field
 * defaults to null.
 */
data class SimDetailsItem(
    @JsonKey("isPrimary")
    var isPrimary: String? = null,

    @JsonKey("typeOld")
    var typeOld: String? = null,

    @JsonKey("portNumberOld")
    var portNumberOld: String? = null,

    @JsonKey("imsiOld")
    var imsiOld: String? = null,

    @JsonKey("action")
    var action: String? = null,

    @JsonKey("type")
    var type: String? = null,

    @JsonKey("storageMediumNumberOld")
    var storageMediumNumberOld: String? = null,

    @JsonKey("storageMediumIdOld")
    var storageMediumIdOld: String? = null
) : BaseResponse()
