/*
 * Classifies a prepaid activation channel as USSD or anything else.
 */
package lanmetec.duapp.datamodels.models.prepaid

enum class ActivationChannel {
    USSD,
    OTHER
}
