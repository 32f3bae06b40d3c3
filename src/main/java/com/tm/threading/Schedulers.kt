/*
 * Holds the process-wide schedulers, each built on first access through LazyValue and not
 * replaceable from outside. The main and event schedulers are Handler based; the main one posts to
 * the app's main looper. pauseAll and resumeAll act only on the event, io and computation
 * schedulers.
 */
package com.tm.threading

import android.os.Looper
import kotlin.jvm.JvmStatic

public object Schedulers {
	var mainScheduler: SchedulerBase by LazyValue {
		HandlerScheduler(
			Looper.getMainLooper()
		)
	}
		private set
	var computationScheduler: Scheduler by LazyValue {
		PooledExecutor(
			"NPComputationThread"
		)
	}
		private set
	var ioScheduler: Scheduler by LazyValue {
		PooledExecutor(
			"NPIOThread",
			8
		)
	}
		private set
	var eventScheduler: SchedulerBase by LazyValue {
		HandlerScheduler(
			LooperHandler(
				"NPEventThread"
			)
		)
	}
		private set

	@JvmStatic
	public fun findMainScheduler(): SchedulerBase {
		return mainScheduler
	}

	@JvmStatic
	public fun findComputationScheduler(): Scheduler {
		return computationScheduler
	}

	@JvmStatic
	public fun findIoScheduler(): Scheduler {
		return ioScheduler
	}

	@JvmStatic
	public fun findEventScheduler(): SchedulerBase {
		return eventScheduler
	}

	@JvmStatic
	public fun resumeAll() {
		// Locking on the class keeps a pause and a resume from interleaving across the three
		// schedulers.
		synchronized(Schedulers::class.java) {
			findEventScheduler().resume()
			findIoScheduler().resume()
			findComputationScheduler().resume()
		}
	}

	@JvmStatic
	public fun pauseAll() {
		synchronized(Schedulers::class.java) {
			findEventScheduler().pause()
			findIoScheduler().pause()
			findComputationScheduler().pause()
		}
	}

}
