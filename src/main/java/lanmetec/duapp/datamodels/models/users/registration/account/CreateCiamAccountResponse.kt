/*
 * Extends BaseResponse with three non-null strings, tokenId, successUrl and realm, so the
 * inherited fields and these travel together in one object.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent
import lanmetec.duapp.datamodels.models.BaseResponse

data class CreateCiamAccountResponse (
    @computeHorizontalScrollExtent(value = "tokenId") val tokenId: String,
    @computeHorizontalScrollExtent(value = "successUrl") val successUrl: String,
    @computeHorizontalScrollExtent(value = "realm") val realm: String
) : BaseResponse()
