/*
 * Central container that owns an instance registry and a scope registry, each built with a
 * reference back to this object. It records every loaded module set and passes value lookups,
 * eager creation and scope creation on to the instance registry or its root scope.
 */
package app.di4

import app.di5.ModuleDefinitions
import app.di6.InstanceRegistry
import app.di6.ScopeRegistry
import app.identifiers.ValueHolder
import app.logger.EmptyLogger
import app.logger.Level
import app.logger.Logger
import app.parameter.ParametersHolder
import app.scope.Scope
import kotlin.reflect.KClass

class Koin() {

    val instanceRegistry = InstanceRegistry(this)
    val scopeRegistry = ScopeRegistry(this)

    var logger: Logger = EmptyLogger()
    val loadedModules: HashSet<ModuleDefinitions> = HashSet()


    /**
     * Load a list of declaration modules
     *
     * @param modules : list of modules
     */
    fun loadModules(modules: List<ModuleDefinitions>, createEagerInstances: Boolean = false) {
        // Modules are kept in a HashSet, so loading the same module object again adds no second
        // entry here, while the registry still receives the whole list.
        loadedModules += modules
        instanceRegistry.loadModules(modules)
        // Eager creation is off by default and runs only after the registry has taken the modules;
        // otherwise it waits for a separate createEagerInstances call.
        if (createEagerInstances) createEagerInstances()
    }

    internal fun createEagerInstances() {
        instanceRegistry.rootScope.createEagerInstances()
    }


    fun <T : Any> get(clazz: KClass<T>, qualifier: ValueHolder?, parameters: (() -> ParametersHolder)?): T {
        return instanceRegistry.rootScope.get(clazz, qualifier, parameters)
    }

    fun createScope(scopeId: String, qualifier: ValueHolder, source: Any?): Scope {
        // The level check means the message string is only built when debug output is enabled.
        if (logger.isAt(Level.DEBUG)) logger.debug("!- create scope - id:'$scopeId' q:$qualifier")
        return instanceRegistry.createScope(scopeId, qualifier, source)
    }
}
