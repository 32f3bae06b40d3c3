/*
 * Adapts a one-argument function to the Observer interface, so each value passed to onChanged
 * goes straight to that function and its result is dropped. Through FunctionAdapter, an adapter
 * exposes the function it wraps for comparison.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

// Wraps a function as a Observer; equality and hash follow the wrapped function.
internal class OttSpecialOffersActivityObserverAdapter(
    private val function: Function1<Any?, *>
) : Observer<Any?>, FunctionAdapter {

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
        // Objects that are not both a Observer and a FunctionAdapter are always unequal, even
        // if they hold the same function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
