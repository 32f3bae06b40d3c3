/*
 * Adapts a coroutine Deferred into a Guava ListenableFuture that mirrors its success, cancellation
 * or failure.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { throwable ->
            if (throwable == null) {
                // A null throwable means normal completion, so getCompleted cannot throw here.
                completer.set(getCompleted())
            } else if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        }
        // The returned value labels the future in its toString for debugging.
        tag
    }
