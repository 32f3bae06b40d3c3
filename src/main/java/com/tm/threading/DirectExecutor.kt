package com.tm.threading

import java.util.concurrent.Executor

/**
 * Executor that runs tasks immediately on the calling thread.
 */
public class DirectExecutor : Executor {
	override fun execute(runnable: Runnable) {
		// Any exception thrown by the task reaches the caller.
		try {
			runnable.run()
		} catch (e: NullPointerException) {
			throw e
		}
	}
}
