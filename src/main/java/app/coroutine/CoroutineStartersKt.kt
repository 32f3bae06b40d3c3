/*
 * Starts or resumes coroutines through their intercepted continuation with cancellable resumption.
 * Any exception thrown while starting goes to resumeWithException, which fails the completion
 * continuation and then rethrows, so both the coroutine's owner and the direct caller see it.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Reports the failure to the completion, then propagates it to the caller.
fun resumeWithException(receiver: Continuation<*>, e: Throwable) {
    val result = Result.failure<Nothing>(e)
    receiver.resumeWith(result)
    throw e
}

fun resumeCancellableWithValue(
    receiver: Continuation<Unit>,
    completion: Continuation<*>
) {
    try {
        val intercepted: Continuation<Unit> = receiver.intercepted()
        val result = Result.success(Unit)
        intercepted.resumeCancellableWith(result)
    } catch (e: Throwable) {
        // The failure is reported to completion, not to receiver, because completion is the
        // continuation waiting for the outcome.
        resumeWithException(completion, e)
    }
}

fun <R, T> startCoroutineCancellable(
    receiver: suspend R.() -> T,
    receiver2: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        val createCoroutineUnintercepted: Continuation<Unit> =
            receiver.createCoroutineUnintercepted(receiver2, completion)
        val intercepted: Continuation<Unit> = createCoroutineUnintercepted.intercepted()
        val result = Result.success(Unit)
        // onCancellation is passed through to resumeCancellableWith, and a null value means no
        // cancellation handler is installed.
        intercepted.resumeCancellableWith(result, onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
