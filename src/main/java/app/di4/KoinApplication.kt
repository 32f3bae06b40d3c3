/*
 * Builds a container through a fluent setup API. init uses the private constructor and registers
 * default properties and values, then modules and createEagerInstances each return the same
 * application so calls can be chained. When the logger's level allows, module loading and eager
 * creation are timed and the duration is logged; otherwise the same work runs untimed.
 */
package app.di4

import app.di5.ModuleDefinitions
import app.logger.Level
import app.time.TimeMeter
import kotlin.jvm.JvmStatic

class KoinApplication private constructor() {

    val koin = Koin()

    /**
     * Create the eager instances, timing them when debug logging is enabled.
     */
    fun createEagerInstances(): KoinApplication {
        if (koin.logger.isAt(Level.DEBUG)) {
            val time = TimeMeter.measureMillis {
                koin.createEagerInstances()
            }
            koin.logger.debug("instances started in $time ms")
        } else {
            koin.createEagerInstances()
        }
        return this
    }

    fun loadDefaults() {
        koin.instanceRegistry.registerDefaultProperties()
        koin.instanceRegistry.registerDefaultValues()
    }

    fun loadModules(modules: List<ModuleDefinitions>) {
        koin.loadModules(modules)
    }

    fun modules(modules: List<ModuleDefinitions>) :KoinApplication{
        // The count is read after loading, so it covers everything now in the registry, including
        // modules loaded earlier.
        if (koin.logger.isAt(Level.INFO)) {
            val time = TimeMeter.measureMillis {
                loadModules(modules)
            }
            val count = koin.instanceRegistry.definitionsCount()
            koin.logger.info("loaded $count definitions - $time ms")
        } else {
            loadModules(modules)
        }
        return this
    }

    /**
     * Koin Application companion
     */
    companion object {
        /**
         * Create a Koin Application with its defaults loaded
         */
        @JvmStatic
        fun init(): KoinApplication {
            // Because the constructor is private, this is the only way to obtain an instance, and
            // defaults are registered before any modules are added.
            val koinApplication = KoinApplication()
            koinApplication.loadDefaults()
            return koinApplication
        }
    }
}
