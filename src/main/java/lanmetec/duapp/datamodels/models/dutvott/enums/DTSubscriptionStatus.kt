/*
 * Lists subscription states with label strings; DuStreamingUIContent parcels these by constant
 * name, not by value.
 */
package lanmetec.duapp.datamodels.models.dutvott.enums

enum class DTSubscriptionStatus(val value: String) {
    SUBSCRIPTION_IN_PROGRESS("Subscription In Progress"),
    ACTIVATED("Activated"),
    IN_ACTIVE("InActivated"),
    COMPLETED("Completed"),
    SUSPENDED("Suspended"),
    NONE("")
}
