/*
 * Converts between Result values and stored completion states: failures become
 * CompletedExceptionally, and successes become the raw value or a CompletedWithCancellation
 * wrapper.
 */
package coroutines

import kotlin.coroutines.Continuation

/**
 * A CompletedExceptionally state becomes a failure with its cause; any other value is cast to T
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.toResult(continuation: Continuation<T>): Result<T> =
    if (this is CompletedExceptionally)
        Result.failure(cause) else
        Result.success(this as T)

fun <T> Result<T>.toCompletedWithCancel(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? = exceptionOrNull()
    .let {
        // The cancellation handler is wrapped in only on success; failures drop it.
        if (it == null)
            if (onCancellation != null)
                CompletedWithCancellation(
                    getOrNull(),
                    onCancellation
                ) else
                getOrNull() else
            CompletedExceptionally(it)
    }

fun <T> Result<T>.toExceptionalState(cancellable: CancellableContinuation<*>): Any? {

    val exceptionOrNull = this.exceptionOrNull()
    if (exceptionOrNull != null) {
        return CompletedExceptionally(cause = exceptionOrNull)
    }
    return getOrNull()
}
