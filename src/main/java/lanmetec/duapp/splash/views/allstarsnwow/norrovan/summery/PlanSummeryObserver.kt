/*
 * Adapts a Kotlin function to the ValueObserver interface, so each changed value goes straight to
 * that function.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.summery

import device.ValueObserver
import kotlin.jvm.internal.FunctionAdapter

internal class PlanSummeryObserver(private val function: Function1<Any?, Unit>) :
    ValueObserver, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = this.function

    /**
     * Two adapters are equal when they wrap equal functions, which matches hashCode hashing the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is ValueObserver && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }
}
