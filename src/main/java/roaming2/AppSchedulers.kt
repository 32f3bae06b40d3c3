package roaming2

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's two schedulers: io for requests, ui for the main thread.
 */
object AppSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
