/*
 * Gson response extending BaseResponse. Its payload sits under the JSON key return, which is a
 * Kotlin keyword, so the property is named returnData and @SerializedName maps it.
 */
package lanmetec.duapp.datamodels.models.troublshootfixedservices

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestAppExtAccessResponose: BaseResponse() {

    @Expose
    @SerializedName("return")
    lateinit var returnData: ReturnData
}
