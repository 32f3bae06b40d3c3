package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class BelmeTraRenewalResultResponse : BaseResponse() {
    /**
     * This stays null when never set, so check it before reading the renewal result.
     */
    @a_2
    @c_2("return")
    var uaePasRenewalResultReturn: BelmeTraRenewalResultReturn? = null
}
