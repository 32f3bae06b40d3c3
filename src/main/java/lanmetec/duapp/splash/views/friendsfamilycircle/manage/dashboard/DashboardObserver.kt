/*
 * Adapts a lambda into a ValueObserver for dashboard values, invoking it on every change. The
 * lambda is the delegate for equality and hashing, so wrappers built from one function instance
 * compare equal.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage.dashboard

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import device.ValueObserver

internal class DashboardObserver<T>(private val function: (T) -> Unit) :
    ValueObserver<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality holds for any ValueObserver that is also a FunctionAdapter with an equal delegate,
     * not only this class.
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
