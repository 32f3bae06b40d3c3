package app.coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.jvm.JvmField

// Dispatcher for the main looper, or null if it could not be created
@JvmField
internal val MAIN_DISPATCHER: HandlerDispatcherBase? = try {
    // Any failure while creating the handler leaves the dispatcher null instead of failing
    // initialisation of this file.
    val handler = createHandler(Looper.getMainLooper(), true)
    HandlerContext(handler)
} catch (e: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

// Creates a handler for the looper; an async one uses createAsync on API 28+ or the async constructor if present
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)

    // On API 28 and above createAsync is called by reflection. A failure there is not caught and
    // reaches the caller.
    if (Build.VERSION.SDK_INT >= 28) {
        val factory = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
        return factory.invoke(null, looper) as Handler
    }
    try {
        val constructor = Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        // Passes a null callback with async set to true.
        return constructor.newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // If that constructor does not exist, a plain synchronous handler is returned.
        return Handler(looper)
    }
}
