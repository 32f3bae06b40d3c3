/*
 * Wraps the create reply, whose payload arrives under the JSON key "return", which is a Kotlin
 * keyword.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class BelmeTraCreateTaltaNorResponse(
    @SerializedName("return")
    var taltaNorReturnResponse: TaltaNorReturnResponse? = null
) : BaseResponse()
