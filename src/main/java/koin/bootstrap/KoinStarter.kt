package koin.bootstrap

import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.Koin as a_2
import org.koin.core.KoinApplication as b_2

object KoinStarter : KoinContext {

    private var _koinApplication: a_2? = null

    override fun start(koinApplication: b_2) {
        // A second start throws instead of replacing the stored application.
        if (_koinApplication != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")

        _koinApplication = koinApplication.koin
    }

    /**
     * Throws IllegalStateException until start has stored an application.
     */
    fun getKoinApplication(): a_2 = _koinApplication ?: error("KoinApplication has not been started")

    @Synchronized
    fun startKoinContext(
        koinContext: KoinContext,
        appDeclaration: b_2.() -> Unit
    ): b_2 {
        // start runs before appDeclaration, so a repeated start aborts before any declarations
        // run. @Synchronized serializes concurrent callers.
        val koinApplication = b_2.init().also(koinContext::start)
        appDeclaration(koinApplication)

        koinApplication.createEagerInstances()

        return koinApplication
    }
}
