/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped function, so
 * two wrappers around the same lambda compare equal.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.tourist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TouristPrepaidRechargeObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun equals(other: Any?): Boolean {
        // A match must be both an Observer and a FunctionAdapter, and the two delegates must then
        // be equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
}
