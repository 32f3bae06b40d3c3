/*
 * Holds one prepaid tariff row that Gson reads from the annotated keys, with usage and charges
 * text in both English and Arabic.
 */
package lanmetec.duapp.datamodels.models.tariff

import com.google.gson.annotations.SerializedName

/**
 * The defaults give the class a no-arg constructor, so any missing key stays an empty string.
 */
class PrepaidTariffRateItem(
        @field:SerializedName("charges_en") val chargesEn: String = "",
        @field:SerializedName("charges_ar") val chargesAr: String = "",
        @field:SerializedName("usage_ar") val usageAr: String = "",
        @field:SerializedName("usage_en") val usageEn: String = ""
)
