/*
 * Reads the JSON return object into userNumberList, which starts as a fresh UserNumberList when
 * the key is absent.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.otp

import com.google.gson.annotations.SerializedName

import lanmetec.duapp.datamodels.models.BaseResponse

data class OtpResponse(
    @SerializedName("return")
    val userNumberList: UserNumberList = UserNumberList()
) : BaseResponse()
