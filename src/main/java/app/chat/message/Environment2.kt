package app.chat.message

/**
 * The chat SDK's backend environment, chosen in config.AppConfig.
 */
enum class Environment2 {
    Production
}
