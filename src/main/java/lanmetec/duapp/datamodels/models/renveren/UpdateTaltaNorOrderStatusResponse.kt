package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * The null default allows a no-argument constructor, so returnObject needs a null check when read.
 */
class UpdateTaltaNorOrderStatusResponse(
    @c_2("return")
    var returnObject: UpdateTaltaNorOrderStatusResponseReturn? = null
) : BaseResponse()
