package app.chat.message

import android.content.Context

/**
 * Sets up the chat SDK once at the application's start with the environment it talks to.
 */
object SdkInitializer {

    lateinit var environment: Environment2
        private set

    lateinit var context: Context
        private set

    @JvmStatic
    fun initialize(context: Context, environment: Environment2) {
        this.context = context.applicationContext
        this.environment = environment
    }
}
