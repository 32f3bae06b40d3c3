package com.fenlezo.chatbot.android.bot

import android.util.Log

/** The chat client's log: messages are written only once debugging is turned on. */
object BlackstoneLogger {
    private const val TAG = "BlackstoneChatBot"
    private var debuggable = false

    fun setDebuggable(debuggable: Boolean) {
        this.debuggable = debuggable
    }

    fun log(message: String) {
        if (debuggable) Log.d(TAG, message)
    }

    fun logError(message: String) {
        if (debuggable) Log.e(TAG, message)
    }
}
