package coroutines

/**
 * A result together with the handler to call if it gets cancelled.
 *
 * @param result the result.
 * @param onCancellation handler that is called with the cause on cancellation.
 */
data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
