/*
 * Wraps a single-argument lambda as a ValueObserver, passing each changed value straight to it.
 * Equality and hash code come from the wrapped lambda, so two wrappers around the same function
 * instance count as the same observer.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage.appusagelimit

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import device.ValueObserver

internal class AppUsageLimitObserver<T>(private val function: (T) -> Unit) :
    ValueObserver<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any ValueObserver that is also a FunctionAdapter is equal when its delegate equals this one,
     * even if its class differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is ValueObserver<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
