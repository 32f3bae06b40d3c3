/*
 * Maps ALLOW to "Unblock" and BLOCK to "Block", read through status.
 */
package lanmetec.duapp.datamodels.models.talsaren.ennums

enum class RestrictionStatus(val status: String) {
    ALLOW("Unblock"),
    BLOCK("Block")
}
