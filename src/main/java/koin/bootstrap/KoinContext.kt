package koin.bootstrap

import org.koin.core.KoinApplication as b_2

/**
 * startKoinContext calls start with the newly created application before appDeclaration runs.
 */
interface KoinContext {
    fun start(koinApplication: b_2)
}
