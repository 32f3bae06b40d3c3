/*
 * Adapts a (Any?) -> Unit lambda to Observer and passes each changed value straight to it.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddressChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Exposed so equals can compare delegates, which means any Observer FunctionAdapter
     * around the same function counts as equal, even a PlanChangeObserver.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Equality follows the wrapped function, as for a SAM-converted lambda
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
