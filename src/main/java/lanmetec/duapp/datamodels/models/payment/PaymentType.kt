/*
 * Enum listing two payment states: pending authentication and authorized.
 */
package lanmetec.duapp.datamodels.models.payment

enum class PaymentType {



    PENDING_AUTHENTICATION,


    AUTHORIZED
}
