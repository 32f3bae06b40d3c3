/*
 * Two payment states for the card web flow: pending authentication or authorized.
 */
package lanmetec.duapp.splash.views.payment.card.cardweb.fragment

enum class PaymentType {
    PENDING_AUTHENTICATION, AUTHORIZED
}
