/*
 * Wraps a plain function as a Observer that passes every new value to it. It also returns
 * that function through FunctionAdapter, so two wrappers of the same function compare equal.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PrepaidObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(newValue: Any?) {
        function(newValue)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function, matching equals, so equal wrappers land in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
