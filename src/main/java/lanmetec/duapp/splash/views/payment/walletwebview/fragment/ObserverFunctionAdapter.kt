/*
 * Adapts a Kotlin function into a LiveData Observer, so two adapters wrapping the same function
 * compare equal and hash alike.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper whose equality and hash follow the wrapped function
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // A plain Observer that is not a FunctionAdapter is never equal, even if it wraps the same
        // behavior.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
