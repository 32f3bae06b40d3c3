/*
 * Forwards every value passed to onChanged straight to the wrapped function, so a lambda can be
 * registered wherever a Observer is expected.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.allstaraddon.intcallingsummery

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

// Adapts a function to Observer; instances compare equal by the wrapped function.
internal class EvnoNiaSummaryChangeListener(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, since only a FunctionAdapter exposes a delegate to
        // compare; any other observer, or null, is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
