package login

/** The step the sign-in journey has reached, as LoginViewModel publishes it to the screens. */
enum class LoginResultType {
    INIT_STATE,
    SUCCESS_CUSTOMER_MASKED,
    ERROR_CUSTOMER_MASKED,
    SUCCESS_SEND_OTP,
    ERROR_SEND_OTP,
    SUCCESS_AUTHENTICATE_USER,
    ERROR_AUTHENTICATE_USER_LOGIN,
    ERROR_AUTHENTICATE_USER_OTP,
    ERROR_AUTHENTICATE_USER_GENERIC
}
