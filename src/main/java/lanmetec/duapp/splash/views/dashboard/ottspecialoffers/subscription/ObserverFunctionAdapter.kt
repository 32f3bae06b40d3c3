/*
 * Wraps a lambda as a Observer and passes each onChanged value to it.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.subscription

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

/**
 * Adapts a function to [Observer]; equal to any observer adapter that wraps the same function.
 */
internal class ObserverFunctionAdapter(private val function: (data: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(data: Any?) {
        function(data)
    }

    /**
     * The hash comes from the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
}
