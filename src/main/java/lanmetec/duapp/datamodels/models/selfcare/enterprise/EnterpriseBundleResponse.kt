/*
 * Gson model for a response holding a list of EnterpriseAddons, each with data and voice bundle
 * lists read from the DataAddons and VoiceAddons keys. Every bundle field is a plain string,
 * including price, sort and the most-popular marker, so callers must parse any numeric or flag
 * meaning themselves.
 */
package lanmetec.duapp.datamodels.models.selfcare.enterprise

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class EnterpriseBundleResponse(
    @Expose @SerializedName("EnterpriseAddons")
    var response: List<EnterpriseAddons>? = emptyList()
) : BaseResponse() {

    @Keep
    data class EnterpriseAddons(
        @Expose @SerializedName("DataAddons")
        var dataBundles: List<EnterpriseBundles>? = emptyList(),

        @Expose @SerializedName("VoiceAddons")
        var voiceBundles: List<EnterpriseBundles>? = emptyList()

    ): Serializable{

        /**
         * Missing keys keep the empty-string defaults, but an explicit JSON null is set by
         * reflection and can still put null into these non-null fields.
         */
        @Keep
        data class EnterpriseBundles(
            @Expose @SerializedName("bundleType")
            var bundleType: String = "",

            @Expose @SerializedName("Initial_Volume")
            var volume: String = "",

            @Expose @SerializedName("BundleId")
            var bundleId: String = "",

            @Expose @SerializedName("English_Label")
            var titleEn: String = "",

            @Expose @SerializedName("Arabic_Label")
            var titleAr: String = "",

            @Expose @SerializedName("Price")
            var price: String = "",

            @Expose @SerializedName("MostPopular")
            var mostPopular: String = "",

            @Expose @SerializedName("Validity")
            var validity: String = "",

            @Expose @SerializedName("Sort")
            var sort: String = ""

        ): Serializable
    }

}
