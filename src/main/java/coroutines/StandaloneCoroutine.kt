/*
 * Unit-returning coroutine whose block is created up front without interception. It is launched
 * through the cancellable start path only when onStart runs.
 */
package coroutines

import app.coroutine.startCoroutineCancellable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class StandaloneCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : StandaloneCoroutineBase(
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
