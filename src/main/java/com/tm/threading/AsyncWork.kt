package com.tm.threading

import com.tm.monitoring.ErrorReporter
import ixnebex.usage.CancellableRequest
import java.util.concurrent.Callable

class AsyncWork<T: Any?> constructor(
	private val work: Callable<T>
) {
	/**
	 * No-op defaults let subclasses override just one callback.
	 */
	open class SimpleObserver<T> : Observer<T> {
		override fun onSuccess(result: T) {}
		override fun onError(error: Throwable) {}
	}

	interface Observer<T> {
		fun onSuccess(result: T)
		fun onError(error: Throwable)
	}

	/**
	 * Executes asynchronous work and delivers results through the provided observer.
	 *
	 * @param observer callback used for result delivery
	 * @return cancellable request for task control
	 */
	fun subscribe(
		observer: Observer<T>
	): CancellableRequest {

		val workRunner = WorkRunner(observer, work)
		// The work runs on the computation scheduler, and notifyResult hands the outcome to the
		// main scheduler.
		val cancelable = Schedulers.findComputationScheduler().schedule(workRunner)

		return CancelableRequest(cancelable)
	}

	inner class WorkRunner(
		private val observer: Observer<T>,
		private val work: Callable<T>
	) : Runnable {

		private var error: Throwable? = null

		override fun run() {

			// Only Exception is caught here. Other throwables skip logging and observer delivery.
			val result = try {
				work.call()
			} catch (e: Exception) {
				ErrorReporter.logException(e)
				error = e
				null
			}

			notifyResult(result)
		}


		/**
		 * Delivers the computation result to the UI thread.
		 * */
		private fun notifyResult(
			result: T?
		) {
			Schedulers.findMainScheduler().schedule(Runnable {
				deliver(result)
			})
		}


		/**
		 * Delivers result or error to the observer.
		 * */
		private fun deliver(
			result: T?
		) {
			// A successful null result calls neither callback, because error stays null.
			if (result != null) {
				observer.onSuccess(result)
			}
			else {
				error?.let {
					observer.onError(it)
				}
			}
		}
	}
}
