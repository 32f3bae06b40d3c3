/*
 * Holds the string "Unlimited" for the UNLIMITED allotment, read through value.
 */
package lanmetec.duapp.datamodels.models.talsaren.ennums

enum class AllotmentEnum(val value: String) {
    UNLIMITED("Unlimited")
}
