/*
 * Receives the KoinApplication that startup creates.
 */
package koin.bootstrap

import org.koin.core.KoinApplication

interface KoinContext {
    fun start(koinApplication: KoinApplication)
}
