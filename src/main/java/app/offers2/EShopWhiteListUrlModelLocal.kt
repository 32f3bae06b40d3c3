/*
 * Local model that pairs a urlRegex string with English and Arabic titles; equality and hash cover
 * those three strings. The regex is kept as text and is not compiled here.
 */
package app.offers2

class EShopWhiteListUrlModelLocal(
    val urlRegex: String?,
    val titleEnglish: String?,
    val titleArabic: String?
) {
    /**
     * The mutable index is outside identity, so changing it never affects equality or hashing.
     */
    var index: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EShopWhiteListUrlModelLocal) return false

        if (urlRegex != other.urlRegex) return false
        if (titleEnglish != other.titleEnglish) return false
        if (titleArabic != other.titleArabic) return false

        return true
    }

    override fun hashCode(): Int {
        var result = urlRegex?.hashCode() ?: 0
        result = 31 * result + (titleEnglish?.hashCode() ?: 0)
        result = 31 * result + (titleArabic?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EShopWhiteListUrlModelLocal(urlRegex=$urlRegex, titleEnglish=$titleEnglish, titleArabic=$titleArabic)"
    }
}
