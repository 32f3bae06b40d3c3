/*
 * Cancellation handler that disposes its handle whenever exceptional completion is reported,
 * whatever the cause.
 */
package coroutines

internal class DisposeOnCancel(
    @JvmField val handle: DisposableHandle
) : CancelHandlerBase() {
    override fun onCompletedExceptionally(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
