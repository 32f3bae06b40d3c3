/*
 * Login screen variants: default, UAE Pass, or username with password.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

enum class LoginScreenType {
    DEFAULT_LOGIN,
    UAE_PASS_LOGIN,
    USER_NAME_PASSWORD_LOGIN
}
