/*
 * Gson response model for the list of OTT services offered to a user, extending BaseResponse. Each
 * JSON key maps through @SerializedName onto a constructor property, so Kotlin names such as
 * selneZoList or expiry can differ from the wire names. Each service arrives as an OttItem, which
 * may carry SubscribedVoucher entries. Yes/no flags come as strings and are read through the
 * item's boolean helpers.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.dutvott.PackageInfo
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The counts numOTTAvailable and numOTTSelect stay strings, so callers must parse them. When
 * constructed directly, statusCode defaults to "NA" and the "otts" list to empty.
 */
@Keep
data class GetOttServicesResponse(
    @Expose
    @SerializedName("code")
    var code: String?,
    @Expose
    @SerializedName("messageResource")
    var messageResource: MessageResource?,

    @Expose
    @SerializedName("numOTTAvailable")
    var numOTTAvailable: String?,
    @Expose
    @SerializedName("numOTTSelect")
    var numOTTSelect: String?,

    @SerializedName("otts")
    @Expose
    var selneZoList: List<OttItem> = emptyList(),

    @Expose
    @SerializedName("statusCode")
    var statusCode: String = "NA"

) : BaseResponse() {

    /**
     * Serializable, so an item can be handed between components as a whole. Dates, the period and
     * the flags are kept as raw strings, and only ottId and serviceType are non-null.
     */
    @Keep
    data class OttItem(
        @SerializedName("activationDate")
        @Expose
        var activationDate: String?,
        @SerializedName("lstExpiryDate")
        @Expose
        var expiry: String? = null,
        @SerializedName("free")
        @Expose
        var free: String?,
        @SerializedName("paid")
        @Expose
        var paid: String?,

        @SerializedName("Default")
        @Expose
        var default: String?,

        @Expose
        @SerializedName("lstVoucherCode")
        var voucherList: List<SubscribedVoucher>? = emptyList(),

        @SerializedName("ottDescArabic")
        @Expose
        var ottDescArabic: String?,
        @SerializedName("ottDescEnglish")
        @Expose
        var ottDescEnglish: String?,
        @SerializedName("ottId")
        @Expose
        var ottId: String,
        @SerializedName("ottService")
        @Expose
        var ottService: String?,

        @Expose
        @SerializedName("ottStatus")
        var ottStatus: String?,
        @SerializedName("ottUniqueId")
        @Expose
        var ottUniqueId: String?,
        @SerializedName("period")
        @Expose
        var period: String?,
        @SerializedName("resubmission")
        @Expose
        var resubmission: String?,
        @SerializedName("serviceType")
        @Expose
        var serviceType: String = "",

        @SerializedName("allowExtension")
        @Expose
        var allowExtension: String? = null,
        @SerializedName("packageInfo")
        val packageInfo: List<PackageInfo>? = null,

        @SerializedName("duOTTCap")
        @Expose
    var duOTTCap: String?,
        @SerializedName("activationChargeType")
        @Expose
        var activationChargeType: String?) : Serializable {

        fun isAllowExtension(): Boolean {
          // Lowercases and compares to "y", so "Y" gives true, "yes" gives false, and a missing
          // value gives false through the elvis default.
          return  allowExtension?.lowercase()?.equals("y") ?: false
        }

        // Uses the nullable equals with ignoreCase, so a null default gives false and "Y" gives
        // true.
        fun isDefault() = default.equals("y", true)
        fun isFree() = free.equals("y", true)
        fun isPaid() = paid.equals("y", true)

    }

    /**
     * A voucher holds its number and end date as plain strings, each defaulting to empty.
     */
    @Keep
    data class SubscribedVoucher(
        @SerializedName("voucherNumber")
        @Expose
        var voucherNumber: String = "",

        @SerializedName("voucherEndDate")
        @Expose
        var voucherEndDate: String = ""

    ) : Serializable

}
