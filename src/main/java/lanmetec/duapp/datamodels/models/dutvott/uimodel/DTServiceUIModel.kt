package lanmetec.duapp.datamodels.models.dutvott.uimodel

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import lanmetec.duapp.datamodels.models.dutvott.DTOTTVouchers
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTStreamingService
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.enums.DuOttType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DTServiceUIModel(

    var streamingService: DTStreamingService =
        DTStreamingService.UNKNOWN, // Service Name
    var titleAr: String, // Benefit title in Arabic
    var titleEn: String, // Benefit title in English
    var benefitsMap: HashMap<String, String>? = null, // Benefits List
    var serviceType: DTServiceType, // Service Type (INTEGRATION, VOUCHER, etc..)
    var userName: String? = null, // Username For Login to the service
    var password: String? = null, // Password For Login to the service
    var numberOfFreeSelection: Int, // Default Number of free packages to be activated
    var isFree: Boolean = false,
    var isPaid: Boolean = false,
    var isDefault: Boolean = false,
    var allowExtension: Boolean = false,
    var expiryDate: String? = null, // Expiry date for the service
    var subscriptionStatus: DTSubscriptionStatus =
        DTSubscriptionStatus.NONE, // Status for the service
    var subscribedVouchers: List<DTOTTVouchers> = listOf(),
    var urlCreateAmazonAccount: String? = null, // Url To open for creating Amazon Prime Account if user don't have it
    var period: String? = null, // Free Months Date List Description
    var ottId: String = "", // Unique ID for the service
    var ottUniqueId: String? = null, // Unique ID for the package
    var packageInfo: List<DuStreamingUIContent> = ArrayList(),
    var ottInfo: DTOttContentInfo? = null,
    var ottType: DuOttType, // Ott Type
    var duOttFreePackCap: Int = 0,
    var price: String? = null,
    var activationChargeType: String? = null,
    var ottService: String? = null,
    var tvChannels: List<String>? = null

): Parcelable {
    // UI-only state declared outside the constructor, so it is not written to the Parcel and reads
    // back as false.
    @IgnoredOnParcel
    var expand = false
    // Each package counts once, even when it is both selected and activated or in progress.
    val activatedList
        get() = packageInfo.filter { it.status == DTSubscriptionStatus.ACTIVATED || it.status == DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS || it.isSelected }.count()
    // Counts user selections only, whatever the package status.
    val selectedFreeDuTvAddons
        get() = packageInfo.filter { it.isSelected }.count()

    val isFreeDefault
        get() = isFree || isDefault

    val isIntegration: Boolean
        get() = serviceType == DTServiceType.INTEGRATION

    val isVoucher: Boolean
        get() = serviceType == DTServiceType.VOUCHER

    // Deep copy through a JSON round trip
    fun copy(): DTServiceUIModel {
        // A no-argument call resolves here, not to the generated shallow copy. The JSON round trip
        // also carries `expand`, because Gson ignores the parcel annotation.
        return Gson().fromJson(Gson().toJson(this), this::class.java)
    }
}
