/*
 * Order status reply whose single "return" object Gson maps to returnObject, which stays null when
 * that key is absent.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetTaltaNorOrderStatusResponse(@SerializedName("return")
                                     var returnObject: ReturnObject? = null) : BaseResponse()
