/*
 * Holds one international rate row that Gson fills from the annotated keys, with the country name
 * in English and Arabic, the country code and the rate text.
 */
package lanmetec.duapp.datamodels.models.tariff

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class gets a no-arg constructor and any key missing from
 * the JSON keeps its empty default; subHeader has no annotation and can be changed later.
 */
class PrepaidInternationalRatesItems constructor(
    @field:SerializedName("Country-En") val countryEn: String = "",
    @field:SerializedName("Country-Ar") val countryAr: String = "",
    @field:SerializedName("country_code") val countryCode: String = "",
    @field:SerializedName("Rate") val rate: String? = "",
    var subHeader: String? = null
)
