/*
 * Adapts a one-argument lambda to onSurfaceNotInUse: onChanged hands each value to it, and
 * identity is judged by the wrapped lambda rather than by the wrapper.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.plandetails

import kotlin.jvm.internal.FunctionAdapter
import o.onSurfaceNotInUse

internal class ShowAlertDialogObserver internal constructor(private val function: Function1<Any?, Unit>):
    onSurfaceNotInUse, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate get() = function

    override fun equals(other: Any?): Boolean {
        // Any onSurfaceNotInUse that is also a FunctionAdapter holding an equal lambda counts as
        // equal, which keeps this consistent with hashCode above.
        return other is onSurfaceNotInUse && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
}
