package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept so shrinking leaves the class and its field names intact. The list defaults to empty rather
 * than null.
 */
@Keep
data class SelneZoBenefitsResponse(
    @a_2
    @c_2("OTTServices")
    var offersBenefitsList: List<SelneZoBenefits> = emptyList()) : BaseResponse() {

    /**
     * Text, image, URL and vendor fields come in En/Ar pairs. Only period and price are nullable,
     * and they have no default, so every constructor call must pass them.
     */
    @Keep
    data class SelneZoBenefits(
        @a_2
        @c_2("serviceId")
        var serviceId : String = "",
        @a_2
        @c_2("benefits")
        var benefitsList: List<OttBenefits> = emptyList(),
        @a_2
        @c_2("usageTitleEn")
        var usageTitleEn: String = "",
        @a_2
        @c_2("usageTitleAr")
        var usageTitleAr: String = "",
        @a_2
        @c_2("OTTImageEn")
        var OTTImageEn: String = "",
        @a_2
        @c_2("OTTImageAr")
        var OTTImageAr: String = "",
        @a_2
        @c_2("OTTWebsiteUrlEn")
        var OTTWebsiteUrlEn: String = "",
        @a_2
        @c_2("OTTWebsiteUrlAr")
        var OTTWebsiteUrlAr: String = "",
        @a_2
        @c_2("OTTVendorEn")
        var OTTVendorEn: String = "",
        @a_2
        @c_2("OTTVendorAr")
        var OTTVendorAr: String = "",
        @a_2
        @c_2("usageInstructions")
        var usageInstructions: List<UsageInstructions> = emptyList(),
        @a_2
        @c_2("period")
        var period: String?,
        @a_2
        @c_2("price")
        var price: String?
    ) : Serializable {

        /**
         * Must stay Serializable, because SelneZoBenefits is Serializable and holds these items
         * in its lists.
         */
        @Keep
        data class OttBenefits(
            @a_2
            @c_2("benefitEn")
            var benefitEn: String,
            @a_2
            @c_2("benefitAr")
            var benefitAr: String) : Serializable

        /**
         * Same rule as OttBenefits: both fields are required and non-null.
         */
        @Keep
        data class UsageInstructions(
            @a_2
            @c_2("instructionEn")
            var instructionEn: String,
            @a_2
            @c_2("instructionAr")
            var instructionAr: String) : Serializable
    }
}
