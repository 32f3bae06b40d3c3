/*
 * Payment kinds a caller can choose between: RECHARGE or PAY.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

enum class PaymentType {
    RECHARGE, PAY
}
