/*
 * Lets any scheduler serve as an Executor: execute forwards non-null runnables to schedule and
 * ignores null.
 */
package com.tm.threading

import java.util.concurrent.Executor

interface Scheduler : Executor {
	fun schedule(
		runnable: Runnable
	) : Cancelable

	fun resume()

	fun pause()

	override fun execute(
		runnable: Runnable?
	) {
		if (runnable != null) {
			schedule(runnable)
		}
	}
}
