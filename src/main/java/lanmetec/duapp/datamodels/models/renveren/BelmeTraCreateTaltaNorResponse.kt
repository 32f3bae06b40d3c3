package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kotlin reserves return as a keyword, hence the different property name.
 */
class BelmeTraCreateTaltaNorResponse(
    @c_2("return")
    var taltaNorReturnResponse: TaltaNorReturnResponse? = null
) : BaseResponse()
