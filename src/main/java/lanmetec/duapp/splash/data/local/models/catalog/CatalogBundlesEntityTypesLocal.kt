/*
 * Maps an entitytypeId to its description, both nullable strings.
 */
package lanmetec.duapp.splash.data.local.models.catalog

data class CatalogBundlesEntityTypesLocal(
    val entitytypeId: String?,
    val description: String?
) {
    /**
     * id is excluded from generated equality and copy, defaulting 0.
     */
    var id = 0
}
