package lanmetec.duapp.datamodels.models.selfcare.enterprise

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class EnterpriseBundleResponse(
    @Expose @JsonKey("EnterpriseAddons")
    var response: List<EnterpriseAddons>? = emptyList()
) : BaseResponse() {

    @Keep
    data class EnterpriseAddons(
        @Expose @JsonKey("DataAddons")
        var dataBundles: List<EnterpriseBundles>? = emptyList(),

        @Expose @JsonKey("VoiceAddons")
        var voiceBundles: List<EnterpriseBundles>? = emptyList()

    ): Serializable{

        @Keep
        data class EnterpriseBundles(
            @Expose @JsonKey("bundleType")
            var bundleType: String = "",

            @Expose @JsonKey("Initial_Volume")
            var volume: String = "",

            @Expose @JsonKey("BundleId")
            var bundleId: String = "",

            @Expose @JsonKey("English_Label")
            var titleEn: String = "",

            @Expose @JsonKey("Arabic_Label")
            var titleAr: String = "",

            @Expose @JsonKey("Price")
            var price: String = "",

            @Expose @JsonKey("MostPopular")
            var mostPopular: String = "",

            @Expose @JsonKey("Validity")
            var validity: String = "",

            @Expose @JsonKey("Sort")
            var sort: String = ""

        ): Serializable
    }

}
