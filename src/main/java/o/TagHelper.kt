package o

/**
 * Log tags: the simple class name of the object that logs.
 */
object TagHelper {
    @JvmStatic
    fun tagOf(owner: Any): String = owner.javaClass.simpleName
}
