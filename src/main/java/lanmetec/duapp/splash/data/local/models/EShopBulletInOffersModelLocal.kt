/*
 * Holds one bilingual offer bullet tagged with a customer type.
 */
package lanmetec.duapp.splash.data.local.models

data class EShopBulletInOffersModelLocal(
    val offersBulletEnglish: String?,
    val offersBulletArabic: String?,
    val customerType: String?,
) {
    /**
     * Body property, so data-class equality and copy ignore it; it starts at 0.
     */
    var id = 0
}
