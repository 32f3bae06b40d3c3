package koin.bootstrap

import org.koin.core.KoinApplication as b_2

/**
 * Always goes through KoinStarter.startKoinContext, whichever koinContext is passed.
 */
fun startKoin(
    koinContext: KoinContext = KoinStarter,
    appDeclaration: b_2.() -> Unit
): b_2 = KoinStarter.startKoinContext(koinContext, appDeclaration)
