package app.coroutines.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits for the completion of the [Task] without blocking threads.
 *
 * @return the result value that completed the [Task].
 */
suspend fun <T> Task<T>.await(): T = awaitInternal(null)

/**
 * Awaits for the completion of the [Task] without blocking threads.
 *
 * Throws the exception that failed the [Task], or a [CancellationException] if the task was
 * cancelled. If [cancellationTokenSource] is given, it is cancelled when the waiting coroutine
 * is cancelled.
 *
 * @return the result value that completed the [Task].
 */
suspend fun <T> Task<T>.awaitInternal(cancellationTokenSource: CancellationTokenSource?): T {
    // A finished task returns or throws at once, without suspending or adding a listener.
    if (isComplete) {
        val exception = exception
        // Failure is checked before cancellation, so a failed task throws its own exception.
        if (exception != null) {
            throw exception
        }
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }

    // DirectExecutor resumes the coroutine on the completing thread with no extra hop.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor) { completedTask ->
            val failure = completedTask.exception
            if (failure == null) {
                if (completedTask.isCanceled) {
                    // Makes the awaiting caller see a CancellationException, as in the fast path.
                    continuation.cancel()
                } else {
                    continuation.resume(completedTask.result)
                }
            } else {
                continuation.resumeWithException(failure)
            }
        }

        // Without a source, cancelling the coroutine only stops waiting; the task keeps running.
        if (cancellationTokenSource != null) {
            continuation.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
