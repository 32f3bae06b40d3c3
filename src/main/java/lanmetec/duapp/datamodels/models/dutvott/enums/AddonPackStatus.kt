/*
 * Pairs each add-on pack state with the string kept in its value property.
 */
package lanmetec.duapp.datamodels.models.dutvott.enums

enum class AddonPackStatus(val value: String) {
    ACTIVE("active"),
    INACTIVE("Inactive"),
    NONE("NONE")
}
