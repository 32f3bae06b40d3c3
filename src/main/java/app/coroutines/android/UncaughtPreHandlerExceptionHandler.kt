package app.coroutines.android

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@Suppress("PrivateApi", "JavaReflectionMemberAccess")
internal class UncaughtPreHandlerExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {

    // Holds the cached pre-handler method (null if not found), or the sentinel value `this` before the lookup.
    @Volatile
    private var _preHandler: Any? = this

    /**
     * Passes the exception to the thread's uncaught-exception pre-handler, where available.
     *
     * @param context The coroutine context where the exception originated.
     * @param exception The exception that was not caught by the coroutine itself.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The pre-handler is only consulted on API levels 26 and 27.
        if (Build.VERSION.SDK_INT !in 26..27) return

        // Look up (or reuse) the pre-handler method.
        val preHandlerMethod = findPreHandler()

        // Invoke the pre-handler getter if the method was found.
        // It's a static method, so the first argument (the instance) is null.
        val rawPrehandler = preHandlerMethod?.invoke(null)

        // Cast to the correct SAM interface and execute the handler.
        if (rawPrehandler is Thread.UncaughtExceptionHandler) {
            // The current thread is passed, not the thread that ran the coroutine.
            rawPrehandler.uncaughtException(Thread.currentThread(), exception)
        }
    }

    // Lazily finds and caches the `getUncaughtExceptionPreHandler` method using reflection.
    fun findPreHandler(): Method? {
        // The volatile field is read once, so the sentinel check and the cast use the same value.
        val current = _preHandler
        // If already cached, return it immediately.
        if (current !== this) return current as Method?

        // If not cached, try to find the method.
        val found = runCatching {
            // Any lookup failure becomes null. The method must be public and static because it is
            // invoked with a null receiver.
            Thread::class.java
                .getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        }.getOrNull()

        // Callers that race may each run the lookup. They store equal results, and null is cached
        // so a failed lookup is not retried.
        _preHandler = found
        return found
    }
}
