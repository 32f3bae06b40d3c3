/*
 * Gives static, Java-callable access to the global Koin container. resolve turns the Class into a
 * KClass and passes it, with the optional qualifier and parameters, to koin's c, then casts the
 * result to T.
 */
package di

object ServiceLocator {

    @JvmStatic
    val koin: org.koin.core.Koin
        get() = org.koin.core.context.GlobalContext.get()

    @JvmStatic
    @JvmOverloads
    fun <T : Any> resolve(
        clazz: Class<T>,
        qualifier: org.koin.core.qualifier.Qualifier? = null,
        parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
    ): T {
        val kotlinClass = clazz.kotlin
        // A second lookup is made when the first one yields nothing
        return (koin.c(kotlinClass, qualifier, parameters)
            ?: koin.c(kotlinClass, qualifier, parameters)) as T
    }
}
