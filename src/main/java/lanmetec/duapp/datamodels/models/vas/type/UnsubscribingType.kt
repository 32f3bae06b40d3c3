/*
 * Lists three unsubscribe modes: with refund, unsubscribe only, and default.
 */
package lanmetec.duapp.datamodels.models.vas.type

enum class UnsubscribingType {
    WITH_REFUND,
    UNSUBSCRIBE_ONLY,
    DEFAULT,
}
