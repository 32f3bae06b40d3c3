/*
 * Runs work on the thread of an Android Handler, either once or repeatedly, with a pause switch.
 * Each scheduled Runnable is wrapped in a HandlerTask, which is also the Cancelable returned to
 * the caller, so cancel removes exactly that wrapper from the queue. Periodic tasks post
 * themselves again after each run until they are cancelled. Pausing clears the whole handler queue
 * and blocks new posts until resume is called.
 */
package com.tm.threading

import android.os.Handler
import android.os.Looper
import com.tm.monitoring.ErrorReporter
import java.util.concurrent.TimeUnit

internal class HandlerScheduler(
    override val handler: Handler
) : SchedulerBase() {

    /**
     * While true, new tasks are not posted at all; resume only clears it and does not restore
     * tasks dropped or removed in the meantime.
     */
    private var paused = false

    constructor (
        looper: Looper
    ) : this(Handler(looper))

    /**
     * Schedules a task with delay and cancellation support.
     *
     * @param delay delay time
     * @param timeUnit time unit
     * @param runnable task
     * @return cancellable handle
     */
    override fun scheduleDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable
    ): Cancelable {

        val task = HandlerTask(
            handler,
            runnable
        )

        postIfRunning(
            task,
            timeUnit.toMillis(delay)
        )

        return task
    }

    override fun resume() {
        paused = false
    }

    private fun postIfRunning(
        runnable: Runnable,
        delayMs: Long
    ) {
        // A task refused here is still returned to the caller, so cancelling it later is harmless.
        if (paused) return

        handler.postDelayed(
            runnable,
            delayMs
        )
    }

    private fun stopAll() {
        paused = true

        handler.removeCallbacksAndMessages(
            null
        )
    }

    override fun schedulePeriodic(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable
    ): Cancelable {

        val task = PeriodicHandlerTask(
            handler,
            runnable,
            delay,
            timeUnit
        )

        postIfRunning(
            task,
            timeUnit.toMillis(delay)
        )

        return task
    }

    /**
     * Pauses execution and removes all pending tasks.
     */
    override fun pause() {
        // The clear runs as a message on the handler thread, so tasks already due ahead of it
        // still run first.
        handler.post {
            stopAll()
        }
    }

    internal open class HandlerTask(
        val handler: Handler,
        private val delegate: Runnable
    ) : Cancelable, Runnable {

        private var cancelled = false

        override fun cancel() {

            cancelled = true

            handler.removeCallbacks(
                this
            )
        }

        override fun run() {

            // A task cancelled after it was taken from the queue does nothing.
            if (cancelled) return

            // Exceptions from the work are logged and swallowed, so a failing task does not
            // propagate out of the handler's run.
            try {
                delegate.run()
            } catch (throwable: Throwable) {
                ErrorReporter.logException(throwable)
            }
        }
    }

    internal class PeriodicHandlerTask(
        handler: Handler,
        delegate: Runnable,
        private val period: Long,
        private val unit: TimeUnit
    ) : HandlerTask(handler, delegate) {

        @Volatile
        private var stopped = false

        /**
         * Stopped is set before the callbacks are removed, so a run already in progress does not
         * post itself again.
         */
        override fun cancel() {
            stopped = true
            super.cancel()
        }

        override fun run() {

            super.run()

            // The period equals the initial delay. With 5 seconds, the first run comes at 5 s and
            // the next comes 5 s after that run ends.
            if (!stopped) scheduleNext()
        }

        private fun scheduleNext() {

            handler.postDelayed(
                this,
                this.unit.toMillis(period)
            )
        }
    }
}
