package koin.bootstrap

import p60.b_2

/**
 * Always goes through KoinStarter.startKoinContext, whichever koinContext is passed.
 */
fun startKoin(
    koinContext: KoinContext = KoinStarter,
    appDeclaration: b_2.() -> Unit
): b_2 = KoinStarter.startKoinContext(koinContext, appDeclaration)
