/*
 * Gson response wrapping the Return payload under JSON key "return", extending BaseResponse.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class HasIdRenewalResponse(
    @SerializedName("return")
    val `return`: Return
) : BaseResponse()
