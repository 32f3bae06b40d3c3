/*
 * Holds one charity entry: English and Arabic titles, descriptions and charity names, image
 * strings, an SMS body and an optional list of amount items, all nullable and null by default.
 */
package lanmetec.duapp.splash.data.local.models

import com.google.gson.annotations.SerializedName

/**
 * Each JsonKey annotation targets the backing field and repeats the property's own name as the
 * key.
 */
data class CharityListItem(
    @field:SerializedName(value = "descriptionEn")
    val descriptionEn: String? = null,

    @field:SerializedName(value = "titleEn")
    val titleEn: String? = null,

    @field:SerializedName(value = "charityNameAr")
    val charityNameAr: String? = null,

    @field:SerializedName(value = "coverImage")
    val coverImage: String? = null,

    @field:SerializedName(value = "descriptionAr")
    val descriptionAr: String? = null,

    @field:SerializedName(value = "smsBody")
    val smsBody: String? = null,

    @field:SerializedName(value = "amountsAvailable")
    val amountsAvailable: ArrayList<AmountsAvailableItem>? = null,

    @field:SerializedName(value = "thumbnailImage")
    val thumbnailImage: String? = null,

    @field:SerializedName(value = "titleAr")
    val titleAr: String? = null,

    @field:SerializedName(value = "charityNameEn")
    val charityNameEn: String? = null
)
