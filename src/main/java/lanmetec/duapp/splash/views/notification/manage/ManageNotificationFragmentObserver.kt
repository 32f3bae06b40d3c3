/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each change to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package lanmetec.duapp.splash.views.notification.manage

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ManageNotificationFragmentObserver(private val function: Function1<Any?, *>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p1: Any?) {
        function(p1)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate()
            .equals((other as? FunctionAdapter)?.getFunctionDelegate())
    }
}
