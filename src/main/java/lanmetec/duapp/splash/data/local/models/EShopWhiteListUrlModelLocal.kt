/*
 * Holds one URL regex pattern with English and Arabic titles.
 */
package lanmetec.duapp.splash.data.local.models

data class EShopWhiteListUrlModelLocal(
    val urlRegex: String?,
    val titleEnglish: String?,
    val titleArabic: String?,
) {
    /**
     * Outside the constructor, so equals, hashCode and copy leave it out.
     */
    var id = 0
}
