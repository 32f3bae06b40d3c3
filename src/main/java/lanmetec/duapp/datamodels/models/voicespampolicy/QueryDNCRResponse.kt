/*
 * Extends the shared base response with the "return" payload, which stays null when that key is
 * absent.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

class QueryDNCRResponse : BaseResponse() {
    @SerializedName("return")
    var returnItem: QueryDNCRReturnItem? = null

}
