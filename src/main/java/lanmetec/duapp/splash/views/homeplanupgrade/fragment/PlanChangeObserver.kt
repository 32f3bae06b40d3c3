/*
 * Wraps a lambda as a Observer and calls it with every value passed to onChanged.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlanChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Equality follows the wrapped function, as for a SAM-converted lambda
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes by the delegate, so equal wrappers of one function fall into the same hash bucket and
     * sets and maps stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
