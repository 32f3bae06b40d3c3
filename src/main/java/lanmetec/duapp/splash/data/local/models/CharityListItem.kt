/*
 * Holds one charity entry: English and Arabic titles, descriptions and charity names, image
 * strings, an SMS body and an optional list of amount items, all nullable and null by default.
 */
package lanmetec.duapp.splash.data.local.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each JsonKey annotation targets the backing field and repeats the property's own name as the
 * key.
 */
data class CharityListItem(
    @field:JsonKey(value = "descriptionEn")
    val descriptionEn: String? = null,

    @field:JsonKey(value = "titleEn")
    val titleEn: String? = null,

    @field:JsonKey(value = "charityNameAr")
    val charityNameAr: String? = null,

    @field:JsonKey(value = "coverImage")
    val coverImage: String? = null,

    @field:JsonKey(value = "descriptionAr")
    val descriptionAr: String? = null,

    @field:JsonKey(value = "smsBody")
    val smsBody: String? = null,

    @field:JsonKey(value = "amountsAvailable")
    val amountsAvailable: ArrayList<AmountsAvailableItem>? = null,

    @field:JsonKey(value = "thumbnailImage")
    val thumbnailImage: String? = null,

    @field:JsonKey(value = "titleAr")
    val titleAr: String? = null,

    @field:JsonKey(value = "charityNameEn")
    val charityNameEn: String? = null
)
