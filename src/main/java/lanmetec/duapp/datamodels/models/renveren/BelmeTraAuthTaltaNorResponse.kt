/*
 * Carries the reply payload found under the JSON key "return"; the property stays null when that
 * key is absent.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class BelmeTraAuthTaltaNorResponse(
        @SerializedName("return")
        var taltaNorReturnResponse: BelmeTraAuthTaltaNorReturnResponse? = null
) : BaseResponse()
