/*
 * Lists the registration flow's states, pairing success and error outcomes for identity checks,
 * OTP sending and verification, and account creation.
 */
package lanmetec.duapp.splash.views.registercoex

enum class RegisterUserStep {
    INIT_STATE,
    ERROR_INVALID_USER,
    ERROR_EXISTING_USER,
    ERROR_VALIDATE_IDENTITY,
    VALIDATE_IDENTITY_SUCCESS,
    ERROR_SEND_OTP,
    SEND_OTP_SUCCESS,
    CREATE_ACCOUNT_SUCCESS,
    ERROR_CREATE_ACCOUNT,
    ERROR_CREATE_ACCOUNT_INVALID_OTP,
    VERIFY_OTP,
    VERIFY_OTP_ERROR
}
