/*
 * Extends BaseResponse with three non-null strings, tokenId, successUrl and realm, so the
 * inherited fields and these travel together in one object.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class CreateCiamAccountResponse (
    @SerializedName(value = "tokenId") val tokenId: String,
    @SerializedName(value = "successUrl") val successUrl: String,
    @SerializedName(value = "realm") val realm: String
) : BaseResponse()
