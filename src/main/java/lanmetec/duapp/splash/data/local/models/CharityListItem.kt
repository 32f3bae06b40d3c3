/*
 * Holds one charity entry: English and Arabic titles, descriptions and charity names, image
 * strings, an SMS body and an optional list of amount items, all nullable and null by default.
 */
package lanmetec.duapp.splash.data.local.models

import json.JsonKey

/**
 * Each JsonKey annotation targets the backing field and repeats the property's own name as the
 * key.
 */
data class CharityListItem(
    @field:JsonKey(name = "descriptionEn")
    val descriptionEn: String? = null,

    @field:JsonKey(name = "titleEn")
    val titleEn: String? = null,

    @field:JsonKey(name = "charityNameAr")
    val charityNameAr: String? = null,

    @field:JsonKey(name = "coverImage")
    val coverImage: String? = null,

    @field:JsonKey(name = "descriptionAr")
    val descriptionAr: String? = null,

    @field:JsonKey(name = "smsBody")
    val smsBody: String? = null,

    @field:JsonKey(name = "amountsAvailable")
    val amountsAvailable: ArrayList<AmountsAvailableItem>? = null,

    @field:JsonKey(name = "thumbnailImage")
    val thumbnailImage: String? = null,

    @field:JsonKey(name = "titleAr")
    val titleAr: String? = null,

    @field:JsonKey(name = "charityNameEn")
    val charityNameEn: String? = null
)
