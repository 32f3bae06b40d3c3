/*
 * Provides a Handler bound to its own newly started HandlerThread, so posted work runs on a
 * dedicated background looper.
 */
package com.tm.threading

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.Semaphore

/**
 * startLooper runs before the Handler superconstructor because its Looper is the superclass
 * argument, so constructing blocks until the thread is ready.
 */
class LooperHandler(threadName: String, threadPriority: Int) : Handler(startLooper(threadName, threadPriority)) {
    constructor(name: String) : this(name, 0)

    companion object {
        // Starts a new HandlerThread and blocks until its looper is prepared
        private fun startLooper(name: String, priority: Int): Looper {
            val semaphore = Semaphore(0)
            val thread = object : HandlerThread(name, priority) {
                override fun onLooperPrepared() {
                    // Runs on the new thread once its looper is set up, so thread.looper is
                    // non-null when the caller wakes.
                    semaphore.release()
                }
            }
            thread.start()
            semaphore.acquireUninterruptibly()
            return thread.looper
        }
    }
}
