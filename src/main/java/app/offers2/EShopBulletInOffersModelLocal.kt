/*
 * Local model for one offer bullet, with English and Arabic text and a customer type; identity
 * rests on those three strings alone.
 */
package app.offers2

class EShopBulletInOffersModelLocal(
    val offersBulletEnglish: String?,
    val offersBulletArabic: String?,
    val customerType: String?
) {
    /**
     * The mutable index is excluded from equals, hashCode and toString, so bullets that differ
     * only by index compare equal and collapse to one entry in a set.
     */
    var index: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EShopBulletInOffersModelLocal) return false

        if (offersBulletEnglish != other.offersBulletEnglish) return false
        if (offersBulletArabic != other.offersBulletArabic) return false
        if (customerType != other.customerType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offersBulletEnglish?.hashCode() ?: 0
        result = 31 * result + (offersBulletArabic?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EShopBulletInOffersModelLocal(offersBulletEnglish=$offersBulletEnglish, offersBulletArabic=$offersBulletArabic, customerType=$customerType)"
    }
}
