/*
 * Pairs each subscribe or deactivate request with the action string held in value.
 */
package lanmetec.duapp.datamodels.models.dutvott.enums

enum class DTManageOttAction(val value: String) {
    SUBSCRIBE("Activation"),
    DEACTIVATE("Deactivation")
}
