/*
 * Maps the JSON key return, a Kotlin keyword, onto jsonMemberReturn; if the key is missing, the
 * empty default is kept.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.SerializedName

import lanmetec.duapp.datamodels.models.BaseResponse

class BelmeTraNotificationResponse(
    @SerializedName("return")
    val jsonMemberReturn: JsonMemberReturn = JsonMemberReturn()
) : BaseResponse()
