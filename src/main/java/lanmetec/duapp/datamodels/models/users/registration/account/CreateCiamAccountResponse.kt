/*
 * Extends BaseResponse with three non-null strings, tokenId, successUrl and realm, so the
 * inherited fields and these travel together in one object.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import o.computeHorizontalScrollExtent
import lanmetec.duapp.datamodels.models.BaseResponse

data class CreateCiamAccountResponse (
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "tokenId") val tokenId: String,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "successUrl") val successUrl: String,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "realm") val realm: String
) : BaseResponse()
