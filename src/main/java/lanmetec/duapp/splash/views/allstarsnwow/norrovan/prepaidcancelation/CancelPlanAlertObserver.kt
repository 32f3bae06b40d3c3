/*
 * Wraps a lambda as an onSurfaceNotInUse callback, equal by its lambda, and keeps a shared,
 * counter-driven cache of the current screen layout flags read through reflection.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation

import android.content.Context
import kotlin.jvm.internal.FunctionAdapter
import o.onSurfaceNotInUse

class CancelPlanAlertObserver internal constructor(private val function: Function1<Any?, Unit>) : onSurfaceNotInUse,
    FunctionAdapter {

    override fun onChanged(value: Any?) { function(value) }

    override fun hashCode(): Int { return functionDelegate.hashCode() }

    override val functionDelegate get() = function

    override fun equals(other: Any?): Boolean {
        return other is onSurfaceNotInUse && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    companion object {
        /**
         * Holds 0 until the first call to screenLayout fills it.
         */
        @JvmField
        var screenLayoutCache = 0

        @JvmField
        var callCount = 0

        // Reads the screen layout anew only once every 7802628 calls, else returns the cached value
        @JvmStatic
        fun screenLayout(): Int {
            // The remainder is taken before the increment, so the first call (count 0) reads the
            // layout and the next 7802627 calls return the cache.
            val remainder = callCount % 7802628
            callCount++
            if(remainder != 0) return screenLayoutCache
            // Reaches the Application Context through ActivityThread.currentApplication by
            // reflection, so no Context has to be passed in.
            screenLayoutCache = (Class.forName("android.app.ActivityThread").
            getMethod("currentApplication").invoke(null) as Context).
            resources.configuration.screenLayout
            return screenLayoutCache
        }
    }
}
