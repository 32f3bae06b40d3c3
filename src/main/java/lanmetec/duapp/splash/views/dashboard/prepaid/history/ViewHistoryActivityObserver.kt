/*
 * Wraps a Kotlin function as a Observer. Each change is forwarded to that function, and
 * equality and hashing follow the wrapped function, so two wrappers around the same lambda count
 * as equal.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ViewHistoryActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(obj: Any?) {
        this.function.invoke(obj)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
