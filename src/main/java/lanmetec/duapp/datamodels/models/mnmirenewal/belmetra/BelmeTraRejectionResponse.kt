package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class BelmeTraRejectionResponse : BaseResponse() {
    /**
     * This is null until set, so callers must handle a response with no return data.
     */
    @a_2
    @c_2("return")
    var returnData: BelmeTraRejectionResponseReturn? = null
}
