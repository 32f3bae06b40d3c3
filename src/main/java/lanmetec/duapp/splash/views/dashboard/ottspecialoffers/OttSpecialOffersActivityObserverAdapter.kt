/*
 * Adapts a one-argument function to the ValueObserver interface, so each value passed to onChanged
 * goes straight to that function and its result is dropped. Through FunctionAdapter, an adapter
 * exposes the function it wraps for comparison.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer as ValueObserver

// Wraps a function as a ValueObserver; equality and hash follow the wrapped function.
internal class OttSpecialOffersActivityObserverAdapter(
    private val function: Function1<Any?, *>
) : ValueObserver<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Uses the same delegate as equals, so adapters that compare equal also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Objects that are not both a ValueObserver and a FunctionAdapter are always unequal, even
        // if they hold the same function.
        return if (other is ValueObserver<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
