package di

object ServiceLocator {

    @JvmStatic
    val koin: p60.a_2
        get() = r60.a_2.b.b()

    /**
     * The cast to T is unchecked, so a mismatched result fails only where it is used.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> resolve(
        clazz: Class<T>,
        qualifier: x60.a_2? = null,
        parameters: (() -> w60.a_2)? = null
    ): T {
        val kotlinClass = clazz.kotlin
        // A second lookup is made when the first one yields nothing
        return (koin.c(kotlinClass, qualifier, parameters)
            ?: koin.c(kotlinClass, qualifier, parameters)) as T
    }
}
