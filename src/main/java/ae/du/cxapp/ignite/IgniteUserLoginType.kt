/*
 * Maps each login kind to a string tag; fromValue turns a tag back into a kind and falls back to
 * PASSWORD_USER for any unknown tag.
 */
package ae.du.cxapp.ignite

enum class IgniteUserLoginType (val value: String) {
    UAE_PASS_USER("Ignite-BelmeTraUser"),
    PASSWORD_USER("Ignite-PasswordUser"),
    OTP_LOGIN_USER("Ignite-OtpLoginUser"),
    BIOMETRIC_LOG_IN_USER("Ignite-bioMetricLoginUser");

    companion object {
        fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: PASSWORD_USER
    }
}
