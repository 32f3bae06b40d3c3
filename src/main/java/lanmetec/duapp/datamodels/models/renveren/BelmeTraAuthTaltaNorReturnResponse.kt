package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName as c_2

/**
 * Data-class equality and copy cover only these four properties, never inherited BaseResponse
 * state.
 */
data class BelmeTraAuthTaltaNorReturnResponse(
    @c_2("belmetraId")
    var belmetraId: String? = null,
    @c_2("code")
    var code: String? = null,
    @c_2("statusCode")
    var statusCode: String? = null,
    @c_2("messageResource")
    var messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
