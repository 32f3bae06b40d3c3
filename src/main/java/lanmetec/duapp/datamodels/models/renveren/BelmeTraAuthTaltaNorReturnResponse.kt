/*
 * Maps an authorization reply's JSON onto four nullable fields, alongside what BaseResponse
 * declares; keys missing from the payload stay null.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName

/**
 * Data-class equality, hashCode and copy cover only these four constructor properties, not
 * inherited ones.
 */
data class BelmeTraAuthTaltaNorReturnResponse(
    @SerializedName("belmetraId")
    var belmetraId: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("statusCode")
    var statusCode: String? = null,
    @SerializedName("messageResource")
    var messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
