/*
 * Runs submitted tasks on a fixed-size thread pool whose threads come from a NamedThreadFactory,
 * and lets callers pause and resume it as a Scheduler. pause shuts the pool down, and resume swaps
 * a shut-down pool for a new one. Tasks scheduled in between are rejected, reported and dropped,
 * not queued for later.
 */
package com.tm.threading

import com.tm.monitoring.ErrorReporter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class PooledExecutor @JvmOverloads constructor(private val name: String, private val threadCount: Int = Runtime.getRuntime().availableProcessors()) : Scheduler {

    private var executor: ExecutorService = createExecutor()

    // Waits up to five seconds for running tasks before forcing the shutdown
    private fun shutdownExecutor() {
        executor.shutdown()
        try {
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (e: InterruptedException) {
            ErrorReporter.report(e)
            executor.shutdownNow()
        }
    }

    /**
     * If submit throws, for example after pause has shut the pool down, the error is reported and
     * a Cancelable that does nothing is returned, so callers always get an object to cancel.
     */
    override fun schedule(runnable: Runnable): Cancelable {
        try {
            return FutureCanceller(executor.submit(runnable))
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        return object : Cancelable {
            override fun cancel() {
                noOp()
            }
        }
    }

    override fun resume() {
        if (executor.isShutdown) {
            executor = createExecutor()
        }
    }

    override fun pause() {
        shutdownExecutor()
    }

    private fun createExecutor(): ExecutorService {
        return Executors.newFixedThreadPool(threadCount, NamedThreadFactory(name))
    }

    private fun noOp() {}

    inner class FutureCanceller<T>(private val future: Future<T>) : Cancelable {
        override fun cancel() {
            // Passing true interrupts the task if it is already running.
            future.cancel(true)
        }
    }
}
