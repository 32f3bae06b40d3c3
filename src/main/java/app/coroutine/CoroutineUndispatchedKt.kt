/*
 * Runs a suspend function with a receiver at once on the current thread, without dispatching, and
 * delivers its outcome. startCoroutineUndispatched installs the completion context's thread
 * context around the first run and reports any immediate result or exception to the completion.
 * callUndispatched instead hands an immediate result to the scope coroutine's completion state and
 * returns the final value to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> startCoroutineUndispatched(
    function: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val probeCoroutineCreated: Continuation<T> = probeCoroutineCreated(completion)
    val r0: Any?
    try {
        val context: CoroutineContext = completion.context
        // The token returned here must reach restoreThreadContext in finally, so that thread-local
        // context elements are put back even if the body throws.
        val result: Any? = updateThreadContext(context, null)
        try {
            r0 = function.startCoroutineUninterceptedOrReturn(receiver, probeCoroutineCreated)
        } finally {
            restoreThreadContext(context, result)
        }
    } catch (th: Throwable) {
        val result2 = Result.failure<T>(th)
        probeCoroutineCreated.resumeWith(result2)
        return
    }
    // When the body suspended, it will later resume the continuation itself, so nothing is
    // reported here.
    if (r0 !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        val result3 = Result.success(r0 as T)
        probeCoroutineCreated.resumeWith(result3)
    }
}

fun <T, R> callUndispatched(
    completion: ScopeCoroutine<T>,
    receiver: R,
    function: suspend R.() -> T
): Any? {
    val r0: Any? = try {
        function.startCoroutineUninterceptedOrReturn(receiver, completion)
    } catch (th: Throwable) {
        // Wrapping the exception as CompletedExceptionally lets it pass through makeCompletingOnce
        // like any other final state.
        CompletedExceptionally(th)
    }
    val coroutineSuspended: Any = COROUTINE_SUSPENDED
    if (r0 === coroutineSuspended) {
        return coroutineSuspended
    }
    val tryResume: Any? = completion.makeCompletingOnce(r0)
    // Still waiting for children to complete
    if (tryResume === COMPLETING_WAITING_CHILDREN) {
        return coroutineSuspended
    }
    if (tryResume is CompletedExceptionally) {
        throw tryResume.cause
    }
    return tryResume.unboxState()
}
