/*
 * Adapts a Kotlin function into a lifecycle Observer, passing each emitted value straight to it.
 * Equality and hashing follow the wrapped function, so two wrappers around one function count as
 * the same observer.
 */
package lanmetec.duapp.splash.views.payment.autorenewal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AutoRenewalAlertDialogObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value : Any?) {
        function.invoke(value)
    }

    /**
     * Hashes the wrapped function so the result agrees with equals below.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*>
                && obj is FunctionAdapter
                && this.getFunctionDelegate() == obj.getFunctionDelegate()
    }
}
