/*
 * Base class for Handler-backed schedulers.
 */
package com.tm.threading

import android.os.Handler
import java.util.concurrent.TimeUnit

abstract class SchedulerBase : Scheduler {

	abstract val handler: Handler

	/**
	 * An immediate schedule is a delayed one of zero milliseconds, so subclasses implement only
	 * the delayed and periodic forms.
	 */
	override fun schedule(runnable: Runnable): Cancelable {
		return scheduleDelayed(
			0,
			TimeUnit.MILLISECONDS,
			runnable
		)
	}

	abstract fun scheduleDelayed(
		delay: Long,
		timeUnit: TimeUnit,
		runnable: Runnable
	): Cancelable

	abstract fun schedulePeriodic(
		delay: Long,
		timeUnit: TimeUnit,
		runnable: Runnable
	): Cancelable

}
