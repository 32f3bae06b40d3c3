/*
 * Response type that extends BaseResponse and adds the payload Gson reads from the JSON key
 * "return".
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BelmeTraRejectionResponse : BaseResponse() {
    @Expose
    @SerializedName("return")
    var returnData: BelmeTraRejectionResponseReturn? = null
}
