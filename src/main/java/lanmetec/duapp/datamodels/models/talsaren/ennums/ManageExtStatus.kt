/*
 * Pairs YES and NO with the single-letter codes "Y" and "N", read through status.
 */
package lanmetec.duapp.datamodels.models.talsaren.ennums

enum class ManageExtStatus(val status: String) {
    YES("Y"),
    NO("N")
}
