/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to the
 * function. Equality depends only on the wrapped function, so two adapters around the same lambda
 * count as one observer.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * The hash code comes from the wrapped function, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
