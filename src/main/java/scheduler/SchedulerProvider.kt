package scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers a request runs on: subscribed on the io pool, observed on the main thread.
 */
object SchedulerProvider {
    @JvmStatic
    fun subscribeScheduler(): Scheduler = Schedulers.io()

    @JvmStatic
    fun observeScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
