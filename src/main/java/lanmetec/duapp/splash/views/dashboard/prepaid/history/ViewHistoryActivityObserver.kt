/*
 * Wraps a Kotlin function as a ChangeObserver. Each change is forwarded to that function, and
 * equality and hashing follow the wrapped function, so two wrappers around the same lambda count
 * as equal.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history

import androidx.lifecycle.Observer as ChangeObserver
import kotlin.jvm.internal.FunctionAdapter

internal class ViewHistoryActivityObserver(private val function: (Any?) -> Unit) : ChangeObserver<Any?>, FunctionAdapter {
    override fun onChanged(obj: Any?) {
        this.function.invoke(obj)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ChangeObserver<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
