/*
 * Receives FraudProfiler's outcome: the session ID on success, or the result code as text on
 * error.
 */
package app.fraud

interface FraudProfilingListener {
    fun onProfilingSuccess(fingerprintSessionId: String)
    fun onProfilingError(errorMessage: String)
}
