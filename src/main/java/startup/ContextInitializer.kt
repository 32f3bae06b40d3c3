package startup

import android.content.Context

/**
 * Keeps the application context from the first step of the application's start, before the
 * libraries that follow it are set up.
 */
object ContextInitializer {

    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
