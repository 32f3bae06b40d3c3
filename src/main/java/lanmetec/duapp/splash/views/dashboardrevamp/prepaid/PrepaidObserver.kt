/*
 * Wraps a plain function as a ValueObserver that passes every new value to it. It also returns
 * that function through FunctionAdapter, so two wrappers of the same function compare equal.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid

import androidx.lifecycle.Observer as ValueObserver
import kotlin.jvm.internal.FunctionAdapter

internal class PrepaidObserver(
    private val function: (Any?) -> Unit
) : ValueObserver<Any?>, FunctionAdapter {
    override fun onChanged(newValue: Any?) {
        function(newValue)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is ValueObserver<*> && other is FunctionAdapter) {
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
