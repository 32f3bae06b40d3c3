/*
 * Base for cancellation handlers: a list node that is also a Throwable callback.
 */
package coroutines

import coroutines.internal.Node

abstract class CancelHandler : Node(), (Throwable) -> Unit {
    abstract fun onCancellation(cause: Throwable?)
}
