/*
 * Lists the auto-renewal actions with their request values. Every action but DISABLE_AUTO_PAY
 * shares the registration value, so the value alone cannot tell those four apart.
 */
package lanmetec.duapp.splash.views.payment.autorenewal

enum class AutoRenewalStatus(val value:String) {
    CARD_UPDATE("RENEWAL_REGISTRATION"),
    CARD_SAVED_ENABLE_AUTO_RENEWAL("RENEWAL_REGISTRATION"),
    CARD_SAVED_ONLY("RENEWAL_REGISTRATION"),
    ENABLE_AUTO_PAY("RENEWAL_REGISTRATION"),
    DISABLE_AUTO_PAY("RENEWAL_DEREGISTRATION");
}
