package lanmetec.duapp.datamodels.models.tariff

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Paired English and Arabic texts, all defaulting to empty strings.
 */
class PrepaidTariffRateItem(
        @field:JsonKey("charges_en") val chargesEn: String = "",
        @field:JsonKey("charges_ar") val chargesAr: String = "",
        @field:JsonKey("usage_ar") val usageAr: String = "",
        @field:JsonKey("usage_en") val usageEn: String = ""
)
