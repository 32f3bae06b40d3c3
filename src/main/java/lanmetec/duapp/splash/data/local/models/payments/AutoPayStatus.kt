/*
 * Three outcomes of an auto-pay attempt, including a not-yet-checked state.
 */
package lanmetec.duapp.splash.data.local.models.payments

enum class AutoPayStatus {
    AUTO_PAY_SUCCESS,
    AUTO_PAY_FAILED,
    AUTO_PAY_NOT_CHECKED
}
