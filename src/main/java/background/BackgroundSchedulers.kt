package background

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers that presenters subscribe their requests on, off the main thread. */
object BackgroundSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun computation(): Scheduler = Schedulers.computation()

    /** Background work such as account deletion runs on the io pool. */
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
