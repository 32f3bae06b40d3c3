/*
 * Logs the scanner SDK's messages at debug level and its errors, with their stack trace, under one
 * tag.
 */
package device

import android.util.Log

// The scanner SDK's log.
object SdkLogger {
    private const val TAG = "TalbevoSDK"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun report(source: String, error: Throwable) {
        Log.e(TAG, source, error)
    }
}
