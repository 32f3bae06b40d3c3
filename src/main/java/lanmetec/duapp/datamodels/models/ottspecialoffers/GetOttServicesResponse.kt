package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.dutvott.PackageInfo
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class GetOttServicesResponse(
    @Expose
    @JsonKey("code")
    var code: String?,
    @Expose
    @JsonKey("messageResource")
    var messageResource: MessageResource?,

    @Expose
    @JsonKey("numOTTAvailable")
    var numOTTAvailable: String?,
    @Expose
    @JsonKey("numOTTSelect")
    var numOTTSelect: String?,

    @JsonKey("otts")
    @Expose
    var selneZoList: List<OttItem> = emptyList(),

    @Expose
    @JsonKey("statusCode")
    var statusCode: String = "NA"

) : BaseResponse() {

    /**
     * OttItem is Serializable, so the element types of its lists must stay Serializable too, or
     * serializing an item fails at runtime.
     */
    @Keep
    data class OttItem(
        @JsonKey("activationDate")
        @Expose
        var activationDate: String?,
        @JsonKey("lstExpiryDate")
        @Expose
        var expiry: String? = null,
        @JsonKey("free")
        @Expose
        var free: String?,
        @JsonKey("paid")
        @Expose
        var paid: String?,

        @JsonKey("Default")
        @Expose
        var default: String?,

        @Expose
        @JsonKey("lstVoucherCode")
        var voucherList: List<SubscribedVoucher>? = emptyList(),

        @JsonKey("ottDescArabic")
        @Expose
        var ottDescArabic: String?,
        @JsonKey("ottDescEnglish")
        @Expose
        var ottDescEnglish: String?,
        @JsonKey("ottId")
        @Expose
        var ottId: String,
        @JsonKey("ottService")
        @Expose
        var ottService: String?,

        @Expose
        @JsonKey("ottStatus")
        var ottStatus: String?,
        @JsonKey("ottUniqueId")
        @Expose
        var ottUniqueId: String?,
        @JsonKey("period")
        @Expose
        var period: String?,
        @JsonKey("resubmission")
        @Expose
        var resubmission: String?,
        @JsonKey("serviceType")
        @Expose
        var serviceType: String = "",

        @JsonKey("allowExtension")
        @Expose
        var allowExtension: String? = null,
        @JsonKey("packageInfo")
        val packageInfo: List<PackageInfo>? = null,

        @JsonKey("duOTTCap")
        @Expose
    var duOTTCap: String?,
        @JsonKey("activationChargeType")
        @Expose
        var activationChargeType: String?) : Serializable {

        // Only "y" or "Y" counts as allowed. A null field or any other value, such as "yes", gives
        // false.
        fun isAllowExtension(): Boolean {
          return  allowExtension?.lowercase()?.equals("y") ?: false
        }

        // These flags compare to "y" ignoring case. The nullable-receiver equals returns false for
        // a null field instead of throwing, so an absent flag reads as not set.
        fun isDefault() = default.equals("y", true)
        fun isFree() = free.equals("y", true)
        fun isPaid() = paid.equals("y", true)

    }

    /**
     * Both fields default to empty strings rather than null.
     */
    @Keep
    data class SubscribedVoucher(
        @JsonKey("voucherNumber")
        @Expose
        var voucherNumber: String = "",

        @JsonKey("voucherEndDate")
        @Expose
        var voucherEndDate: String = ""

    ) : Serializable

}
