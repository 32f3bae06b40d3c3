package lanmetec.duapp.splash.views.renveren.loading

import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) :
    ChangeObserver<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is ChangeObserver<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
