package device

/** How long the UAE PASS polling screen waits for a sign-in, in seconds. */
object PollingConfig {
    const val TIMEOUT = 120L
}
