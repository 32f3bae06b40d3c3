/*
 * Maps each member or circle operation to its short code, read through operation.
 */
package lanmetec.duapp.datamodels.models.talsaren.ennums

enum class ManageTalsaRenOperations(val operation: String) {
    DELETE_MEMBER("DM"),
    DEACTIVATE_CIRCLE("DH"),
    CREATE_CIRCLE("I")
}
