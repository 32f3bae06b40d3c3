/*
 * Adapts a Kotlin function to a LiveData Observer, and exposes that function as its delegate so
 * wrappers can be compared.
 */
package lanmetec.duapp.splash.views.setuphomewireless

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Forwards every value, null included, to the wrapped function; equality follows that function.
internal class SetupZenreRixObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        callback(t)
    }

    /**
     * Hashes the delegate, so wrappers that compare equal also hash alike, as hash-based
     * collections require.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

}
