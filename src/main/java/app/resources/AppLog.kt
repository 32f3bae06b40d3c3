package app.resources

import android.util.Log

/**
 * The chat's log.
 */
object AppLog {
    private const val TAG = "Chatbot"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    /** A step of a chat flow (the link taps log which link was followed). */
    fun log(message: String) {
        Log.v(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
