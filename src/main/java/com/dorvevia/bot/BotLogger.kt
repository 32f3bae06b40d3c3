/*
 * Gives Java and Kotlin callers one static logging object; @JvmStatic lets Java call BotLogger.log
 * without going through INSTANCE.
 */
package com.dorvevia.bot

object BotLogger {

        private const val LOG_KEY = "chatBot"

        @JvmStatic
        fun logWithKey(key: String, message: String) {
                // Logging is disabled.
        }

        @JvmStatic
        fun log(message: String) {
                // Logging is disabled.
        }

        @JvmStatic
        fun logRelease(message: String) {
                // Logging is disabled.
        }
}
