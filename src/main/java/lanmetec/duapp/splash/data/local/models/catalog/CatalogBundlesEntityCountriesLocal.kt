/*
 * Pairs an entityId with an mcc and country name, all nullable.
 */
package lanmetec.duapp.splash.data.local.models.catalog

data class CatalogBundlesEntityCountriesLocal(
    val entityId: String?,
    val mcc: String?,
    val country: String?
) {
    /**
     * id is excluded from generated equality and copy, defaulting 0.
     */
    var id = 0
}
