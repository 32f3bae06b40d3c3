/*
 * Wraps the status-update reply; the JSON key "return" fills returnObject, which stays null if the
 * key is missing.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class UpdateTaltaNorOrderStatusResponse(
    @SerializedName("return")
    var returnObject: UpdateTaltaNorOrderStatusResponseReturn? = null
) : BaseResponse()
