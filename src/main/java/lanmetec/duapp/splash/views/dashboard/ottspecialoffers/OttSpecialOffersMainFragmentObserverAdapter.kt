/*
 * Lets any one-argument function act as a Observer: onChanged calls the function with the new
 * value. Because the adapter takes its identity from that function, two adapters built from the
 * same function are interchangeable in equality checks and hash-based collections.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

// Wraps a function as a Observer; equality and hash follow the wrapped function.
internal class OttSpecialOffersMainFragmentObserverAdapter(
    private val function: Function1<Any?, *>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Comparison is limited to other function-backed observers.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
