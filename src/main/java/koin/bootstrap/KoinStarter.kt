/*
 * Keeps one started Koin container and builds Koin applications. startKoinContext creates the
 * application, hands it to the given context, runs the declaration, then creates eager instances.
 */
package koin.bootstrap

import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.Koin
import org.koin.core.KoinApplication

object KoinStarter : KoinContext {

    private var _koinApplication: Koin? = null

    override fun start(koinApplication: KoinApplication) {
        // A second start fails instead of replacing the stored container.
        if (_koinApplication != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")

        _koinApplication = koinApplication.koin
    }

    /**
     * Throws IllegalStateException until start has run.
     */
    fun getKoinApplication(): Koin = _koinApplication ?: error("KoinApplication has not been started")

    @Synchronized
    fun startKoinContext(
        koinContext: KoinContext,
        appDeclaration: KoinApplication.() -> Unit
    ): KoinApplication {
        val koinApplication = KoinApplication.init().also(koinContext::start)
        appDeclaration(koinApplication)

        koinApplication.createEagerInstances()

        return koinApplication
    }
}
