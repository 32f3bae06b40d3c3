/*
 * Starts Koin, registering with KoinStarter unless another context is passed.
 */
package koin.bootstrap

import org.koin.core.KoinApplication

fun startKoin(
    koinContext: KoinContext = KoinStarter,
    appDeclaration: KoinApplication.() -> Unit
): KoinApplication = KoinStarter.startKoinContext(koinContext, appDeclaration)
