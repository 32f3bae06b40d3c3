package com.tm.threading

import java.util.concurrent.Executor

/**
 * Executor that runs tasks immediately on the calling thread.
 */
public class DirectExecutor : Executor {
	override fun execute(runnable: Runnable) {
		// Only NullPointerException is swallowed. Any other exception reaches the caller.
		try {
			runnable.run()
		} catch (e: NullPointerException) {

		}
	}
}
