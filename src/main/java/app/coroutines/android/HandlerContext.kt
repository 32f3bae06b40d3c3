/*
 * A coroutine dispatcher that posts work to an Android Handler and runs delays through
 * postDelayed, removing them again on cancellation. Each normal instance creates one immediate
 * twin that shares the handler. The twin skips dispatch when the caller is already on that
 * handler's looper.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.android

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Dispatches onto the handler's looper; its [immediate] form runs in place when already on that looper.
 */
internal class HandlerContext private constructor(
    private val handler: Handler,
    private val invokeImmediately: Boolean
) : HandlerDispatcherBase() {

    constructor(handler: Handler) : this(handler, false)

    /**
     * The immediate instance returns itself, so at most one extra object is created per handler.
     */
    override val immediate: HandlerContext = if (invokeImmediately) this else HandlerContext(handler, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { continuation.resume(Unit) }
        handler.postDelayed(resume, timeMillis)
        // Removes the pending resume if the continuation is cancelled, so a cancelled delay never
        // resumes.
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}
