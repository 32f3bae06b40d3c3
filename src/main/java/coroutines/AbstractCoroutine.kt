package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Abstract base class for a coroutine `Job` that is also a [Continuation] and a [CoroutineScope].
 *
 * @param initParentJob is `true` when this coroutine attaches to the [Job] of its parent context on creation.
 */

public abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {
    /**
     * This runs before context below is assigned, so initParentJob must not read context.
     */
    init {
        // Sets up the parent-child relationship with the job found in the context.
        if (initParentJob) initParentJob(parentContext[Job])
    }

    /**
     * The context of this coroutine that includes this coroutine as a [Job].
     */
    public final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext
        get() = context
    /**
     * Called with the completion state; by default passes it on to [afterCompletion].
     */
    open fun onResume(value: Any?): Unit = afterCompletion(value)

    /** Handle the final result. */
    open fun onSuccess(value: T) {}

    /** Handle the final exception. */
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    override fun cancellationExceptionMessage(): String = "${getClassSimpleName()} was cancelled"
    override val isActive: Boolean get() = super.isActive

    final override fun handleJobException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String {
        // Without a name in the context the base name is used alone, otherwise the result is
        // "name":base.
        val name = coroutineName(context) ?: return super.nameString()
        return "\"" + name + "\":" + super.nameString()
    }

    /**
     * Any state other than CompletedExceptionally is taken as the T result.
     */
    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally)
            onCancelled(
                state.cause,
                state.isHandled
            ) else
            onSuccess(state as T)
    }

    /**
     * A failed result is stored as CompletedExceptionally. If completing returns COMPLETING_RETRY,
     * onResume is not called.
     */
    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toCompletedWithCancel())
        if (state === COMPLETING_RETRY) return
        onResume(state)
    }

    fun <R> startCoroutine(
        start: CoroutineStart,
        receiver: R,
        block: suspend R.() -> T
    ) {
        // start is invoked with the block, the receiver and this coroutine as its completion.
        start(
            block,
            receiver,
            this
        )
    }
}
