/*
 * Response type that extends BaseResponse and holds the renewal-result payload Gson reads from the
 * JSON key "return".
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BelmeTraRenewalResultResponse : BaseResponse() {
    @Expose
    @SerializedName("return")
    var uaePasRenewalResultReturn: BelmeTraRenewalResultReturn? = null
}
