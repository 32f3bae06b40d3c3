/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each emitted value to that function.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VoucherRedeemFragmentObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: T) {
        function.invoke(o)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Equality and hashCode go by the wrapped function, so two adapters of the same function
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }
}
