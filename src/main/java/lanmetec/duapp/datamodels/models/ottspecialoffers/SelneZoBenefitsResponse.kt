/*
 * Maps a JSON benefits payload through Gson into a list of entries, with the list read from the
 * "OTTServices" key. Each entry carries a service id and paired English and Arabic texts for its
 * title, image, website and vendor. It also carries lists of benefit lines and usage instructions,
 * and an optional period and price. The entry and both nested item types implement Serializable,
 * so a whole entry, lists included, can go through Java serialization.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SelneZoBenefitsResponse(
    @Expose
    @SerializedName("OTTServices")
    var offersBenefitsList: List<SelneZoBenefits> = emptyList()) : BaseResponse() {

    /**
     * Every field but the last two defaults to an empty string or empty list. Period and price are
     * nullable and have no defaults, so Kotlin code that builds an entry must always pass both.
     */
    @Keep
    data class SelneZoBenefits(
        @Expose
        @SerializedName("serviceId")
        var serviceId : String = "",
        @Expose
        @SerializedName("benefits")
        var benefitsList: List<OttBenefits> = emptyList(),
        @Expose
        @SerializedName("usageTitleEn")
        var usageTitleEn: String = "",
        @Expose
        @SerializedName("usageTitleAr")
        var usageTitleAr: String = "",
        @Expose
        @SerializedName("OTTImageEn")
        var OTTImageEn: String = "",
        @Expose
        @SerializedName("OTTImageAr")
        var OTTImageAr: String = "",
        @Expose
        @SerializedName("OTTWebsiteUrlEn")
        var OTTWebsiteUrlEn: String = "",
        @Expose
        @SerializedName("OTTWebsiteUrlAr")
        var OTTWebsiteUrlAr: String = "",
        @Expose
        @SerializedName("OTTVendorEn")
        var OTTVendorEn: String = "",
        @Expose
        @SerializedName("OTTVendorAr")
        var OTTVendorAr: String = "",
        @Expose
        @SerializedName("usageInstructions")
        var usageInstructions: List<UsageInstructions> = emptyList(),
        @Expose
        @SerializedName("period")
        var period: String?,
        @Expose
        @SerializedName("price")
        var price: String?
    ) : Serializable {

        /**
         * Must stay Serializable, because SelneZoBenefits is Serializable and holds these items
         * in its lists.
         */
        @Keep
        data class OttBenefits(
            @Expose
            @SerializedName("benefitEn")
            var benefitEn: String,
            @Expose
            @SerializedName("benefitAr")
            var benefitAr: String) : Serializable

        /**
         * Holds one usage instruction as an English and Arabic pair. Unlike the parent's fields,
         * both strings are required constructor arguments with no defaults.
         */
        @Keep
        data class UsageInstructions(
            @Expose
            @SerializedName("instructionEn")
            var instructionEn: String,
            @Expose
            @SerializedName("instructionAr")
            var instructionAr: String) : Serializable
    }
}
