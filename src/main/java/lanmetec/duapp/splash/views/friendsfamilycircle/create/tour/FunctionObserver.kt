/*
 * Wraps a Kotlin function as an onSurfaceNotInUse observer. Because it is also a FunctionAdapter,
 * equality and hashing follow the wrapped function.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create.tour

import device.onSurfaceNotInUse
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a function. Two observers are equal
 * when they wrap the same function.
 */
private class FunctionObserver<T>(private val function: (T?) -> Unit) : onSurfaceNotInUse<T>, FunctionAdapter {
    override val functionDelegate = function

    override fun onChanged(t: T?) {
        function(t)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Objects that are not both interfaces never match.
        if (other !is onSurfaceNotInUse<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }
}
