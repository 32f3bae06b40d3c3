package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ManageOttResponse(
    @Expose
    @JsonKey("customerStatus")
    var customerStatus: String,
    @Expose
    @JsonKey("omBulkId")
    var omBulkId: String?,
    @Expose
    @JsonKey("statusCode")
    var statusCode: String,
    @Expose
    @JsonKey("code")
    var code: String,
    @Expose
    @JsonKey("link")
    var link: String,
    @Expose
    @JsonKey("voucherList")
    var vouchers: List<OttSpecialOfferData.Vouchers>? = emptyList()
) : BaseResponse()
