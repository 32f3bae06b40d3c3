/*
 * Coroutine that produces a result of type T and waits to be started explicitly. Its body is built
 * once, unintercepted, and begins running only when onStart is called.
 */
package coroutines

import app.coroutine.startCoroutineCancellable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : LazyCoroutine<T>(
    parentContext,
    false
) {
    private val continuation =
        block.createCoroutineUnintercepted(
            this,
            this
        )

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
