/*
 * Holds one badge for a card item, with bilingual text, optional validity bounds and a customer
 * type.
 */
package lanmetec.duapp.splash.data.local.models

data class EShopBadgesModelLocal(
    val badgeType: String?,
    val cardItemId: String?,
    val badgeTextEnglish: String?,
    val badgeTextArabic: String?,
    val validityStartDate: Long?,
    val validityEndDate: Long?,
    val customerType: String?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var id = 0
}
