/*
 * Models one entry of SIM details in which every field is a nullable String, so isPrimary must be
 * compared as text, not as a Boolean.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares and hashes only these eight constructor properties; fields inherited
 * from BaseResponse play no part in equals or hashCode.
 */
data class SimDetailsItem(
    @SerializedName("isPrimary")
    var isPrimary: String? = null,

    @SerializedName("typeOld")
    var typeOld: String? = null,

    @SerializedName("portNumberOld")
    var portNumberOld: String? = null,

    @SerializedName("imsiOld")
    var imsiOld: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("storageMediumNumberOld")
    var storageMediumNumberOld: String? = null,

    @SerializedName("storageMediumIdOld")
    var storageMediumIdOld: String? = null
) : BaseResponse()
