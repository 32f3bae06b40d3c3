/*
 * Local model for a badge on a card item, with English and Arabic text, an optional validity
 * window given as two Long values, and a customer type. The mutable state field sits outside the
 * constructor and is left out of equals, hashCode and toString. Two badges with the same data
 * therefore match whatever their state.
 */
package app.offers2

class EShopBadgesModelLocal(
    val badgeType: String?,
    val cardItemId: String?,
    val badgeTextEnglish: String?,
    val badgeTextArabic: String?,
    val validityStartDate: Long?,
    val validityEndDate: Long?,
    val customerType: String?
) {
    /**
     * Starts at 0. It plays no part in identity, so it can change safely while the badge is in a
     * hash set.
     */
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EShopBadgesModelLocal) return false

        if (badgeType != other.badgeType) return false
        if (cardItemId != other.cardItemId) return false
        if (badgeTextEnglish != other.badgeTextEnglish) return false
        if (badgeTextArabic != other.badgeTextArabic) return false
        if (validityStartDate != other.validityStartDate) return false
        if (validityEndDate != other.validityEndDate) return false
        if (customerType != other.customerType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = badgeType?.hashCode() ?: 0
        result = 31 * result + (cardItemId?.hashCode() ?: 0)
        result = 31 * result + (badgeTextEnglish?.hashCode() ?: 0)
        result = 31 * result + (badgeTextArabic?.hashCode() ?: 0)
        // A Long hash folds its high and low 32 bits together, so a null and a 0L bound both add 0
        // here.
        result = 31 * result + (validityStartDate?.hashCode() ?: 0)
        result = 31 * result + (validityEndDate?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EShopBadgesModelLocal(badgeType=$badgeType, cardItemId=$cardItemId, badgeTextEnglish=$badgeTextEnglish, badgeTextArabic=$badgeTextArabic, validityStartDate=$validityStartDate, validityEndDate=$validityEndDate, customerType=$customerType)"
    }
}
