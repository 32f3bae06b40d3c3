/*
 * Adapts a plain one-argument function to Observer, so a lambda can be used wherever an
 * observer is expected.
 */
package lanmetec.duapp.splash.views.homeservicerequest.openrequest

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

// Forwards changes to the wrapped function; equality and hash follow that function.
internal class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to objects that are both Observer and FunctionAdapter and wrap an equal
     * function. hashCode uses the same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
