/*
 * Gson-mapped record for one charity entry: English and Arabic titles, descriptions and names,
 * image references, an SMS body and a nested list of AmountsAvailableItem options. Every field is
 * nullable and defaults to null, so JSON with missing keys still parses and leaves nulls. Equality
 * and hash take in every field, including the nested options.
 */
package app.offers2

import com.google.gson.annotations.SerializedName

class CharityListItem (
    @SerializedName("descriptionEn") val descriptionEn: String? = null,
    @SerializedName("titleEn") val titleEn: String? = null,
    @SerializedName("charityNameAr") val charityNameAr: String? = null,
    @SerializedName("coverImage") val coverImage: String? = null,
    @SerializedName("descriptionAr") val descriptionAr: String? = null,
    @SerializedName("smsBody") val smsBody: String? = null,
    @SerializedName("amountsAvailable") val amountsAvailable: ArrayList<AmountsAvailableItem>? = null,
    @SerializedName("thumbnailImage") val thumbnailImage: String? = null,
    @SerializedName("titleAr") val titleAr: String? = null,
    @SerializedName("charityNameEn") val charityNameEn: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharityListItem) return false

        if (descriptionEn != other.descriptionEn) return false
        if (titleEn != other.titleEn) return false
        if (charityNameAr != other.charityNameAr) return false
        if (coverImage != other.coverImage) return false
        if (descriptionAr != other.descriptionAr) return false
        if (smsBody != other.smsBody) return false
        // List equality compares elements in order through AmountsAvailableItem.equals, so
        // selecting any amount option makes this charity unequal to a freshly parsed copy.
        if (amountsAvailable != other.amountsAvailable) return false
        if (thumbnailImage != other.thumbnailImage) return false
        if (titleAr != other.titleAr) return false
        if (charityNameEn != other.charityNameEn) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, and null counts as 0; for example, an item
        // with every field null hashes to 0. Any field hashed here must also be compared in
        // equals.
        var result = descriptionEn?.hashCode() ?: 0
        result = 31 * result + (titleEn?.hashCode() ?: 0)
        result = 31 * result + (charityNameAr?.hashCode() ?: 0)
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + (descriptionAr?.hashCode() ?: 0)
        result = 31 * result + (smsBody?.hashCode() ?: 0)
        // The list hash is built from its items' hashes, which include isSelected, so changing a
        // selection while this item sits in a hashed collection leaves it under a stale hash.
        result = 31 * result + (amountsAvailable?.hashCode() ?: 0)
        result = 31 * result + (thumbnailImage?.hashCode() ?: 0)
        result = 31 * result + (titleAr?.hashCode() ?: 0)
        result = 31 * result + (charityNameEn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The nested list prints each AmountsAvailableItem through its own toString.
        return "CharityListItem(descriptionEn=$descriptionEn, titleEn=$titleEn, charityNameAr=$charityNameAr, coverImage=$coverImage, descriptionAr=$descriptionAr, smsBody=$smsBody, amountsAvailable=$amountsAvailable, thumbnailImage=$thumbnailImage, titleAr=$titleAr, charityNameEn=$charityNameEn)"
    }
}
