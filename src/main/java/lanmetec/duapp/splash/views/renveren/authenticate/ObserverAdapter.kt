/*
 * Wraps a plain function so it can be registered wherever a Observer is expected, passing
 * each changed value straight to that function.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class ObserverAdapter(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, so two adapters that are equal also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
