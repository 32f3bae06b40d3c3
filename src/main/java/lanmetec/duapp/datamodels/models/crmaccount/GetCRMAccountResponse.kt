/*
 * BaseResponse subclass whose Account key decodes into the Parcelable Account record, null when
 * absent.
 */
package lanmetec.duapp.datamodels.models.crmaccount

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetCRMAccountResponse(
    @SerializedName("Account")
    val Account: Account? = null,
) : BaseResponse()
