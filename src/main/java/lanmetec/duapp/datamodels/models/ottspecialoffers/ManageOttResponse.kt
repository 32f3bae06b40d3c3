/*
 * Holds the reply to an OTT manage call as Gson reads it from JSON: customer and status codes, an
 * optional omBulkId, a link and an optional voucher list, on top of what BaseResponse carries.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The vouchers type stays nullable despite its empty-list default, so callers still need to handle
 * null.
 */
@Keep
data class ManageOttResponse(
    @Expose
    @SerializedName("customerStatus")
    var customerStatus: String,
    @Expose
    @SerializedName("omBulkId")
    var omBulkId: String?,
    @Expose
    @SerializedName("statusCode")
    var statusCode: String,
    @Expose
    @SerializedName("code")
    var code: String,
    @Expose
    @SerializedName("link")
    var link: String,
    @Expose
    @SerializedName("voucherList")
    var vouchers: List<OttSpecialOfferData.Vouchers>? = emptyList()
) : BaseResponse()
