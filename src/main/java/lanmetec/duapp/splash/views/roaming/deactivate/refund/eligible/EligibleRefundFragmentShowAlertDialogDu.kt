/*
 * Wraps a plain function as a LiveData Observer that passes each changed value straight to it. Two
 * such wrappers count as equal when they hold the same function.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.refund.eligible

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to the wrapped function; equal when it wraps the same function.
internal class EligibleRefundFragmentShowAlertDialogDu(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            // Equality accepts any Observer that is also a FunctionAdapter and compares only the
            // wrapped functions, with hashCode matching.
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
