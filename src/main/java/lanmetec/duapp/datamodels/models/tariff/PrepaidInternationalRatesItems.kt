package lanmetec.duapp.datamodels.models.tariff

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Rate alone may be null; subHeader has no JsonKey and is mutable.
 */
class PrepaidInternationalRatesItems constructor(
    @field:JsonKey("Country-En") val countryEn: String = "",
    @field:JsonKey("Country-Ar") val countryAr: String = "",
    @field:JsonKey("country_code") val countryCode: String = "",
    @field:JsonKey("Rate") val rate: String? = "",
    var subHeader: String? = null
)
