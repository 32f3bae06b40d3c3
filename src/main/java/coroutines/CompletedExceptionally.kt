package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * State of a job or continuation that completed with the exception [cause].
 */
public open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * Kept as an int, not a Boolean, because the field updater needs a volatile int named
     * "_handled" to flip it atomically.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0
    val isHandled: Boolean get() = handledUpdater.get(this) != 0

    // Returns true if this cause was not handled before
    fun makeHandled(): Boolean = handledUpdater.compareAndSet(
        this,
        0,
        1
    )

    override fun toString(): String = "${getClassSimpleName()}[$cause]"
    companion object {
        @JvmStatic
        private val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(
            CompletedExceptionally::class.java,
            "_handled"
        )
    }
}
