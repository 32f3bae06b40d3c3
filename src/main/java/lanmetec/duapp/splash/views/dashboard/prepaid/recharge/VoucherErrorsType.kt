/*
 * Lists the two voucher error kinds the prepaid recharge flow tells apart.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge

enum class VoucherErrorsType {
    BLOCK_SESSION,
    RETRY_COUNT_OVER
}
