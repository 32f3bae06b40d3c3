package environment

/**
 * The UAE PASS sign-in backend a request goes to, chosen in config.AppConfig.
 */
enum class ClientEnvironment {
    Production
}
