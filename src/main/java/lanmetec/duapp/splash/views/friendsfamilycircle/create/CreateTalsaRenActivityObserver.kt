/*
 * Adapts a Kotlin lambda to the onSurfaceNotInUse observer type, passing each change straight to
 * it.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create

import kotlin.jvm.internal.FunctionAdapter
import o.onSurfaceNotInUse

// Observer that forwards each change to a Kotlin function and compares by that function
internal class CreateTalsaRenActivityObserver<T>(private val function: (T) -> Unit) : onSurfaceNotInUse<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two observers are equal when they wrap the same function, and hashCode uses that same
     * function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is onSurfaceNotInUse<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
