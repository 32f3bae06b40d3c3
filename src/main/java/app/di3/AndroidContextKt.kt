/*
 * Registers the given Android Context in the injector as a single definition, inside a module
 * created on the spot and loaded right away. The function logs at INFO level first. An Application
 * instance also gets a binding for Application, so requests for either type resolve to the same
 * object. The receiver is returned for chaining.
 */
package app.di3

import android.app.Application
import android.content.Context
import app.definition.Kind
import app.definition.ServiceDefinition
import app.di5.addDefinition
import app.injection.InjectionApplication
import app.logging.LogLevel
import koin.dsl.bind
import koin.dsl.createModule

/**
 * Registers the given Android context as a single definition.
 * An [Application] context is additionally bound to [Application].
 */
fun InjectionApplication.androidContext(androidContext: Context): InjectionApplication {
    if (injector.logger.isAt(LogLevel.INFO)) {
        injector.logger.info("[init] declare Android Context")
    }
    when (androidContext) {
        is Application -> injector.loadModules(
            listOf(
                createModule {
                    val options = makeOptions(false, false)
                    // The factory lambda ignores both of its arguments and returns the captured
                    // context, so every resolution yields the exact object passed in.
                    val definition = ServiceDefinition(
                        scopeQualifier, Context::class, null, { _, _ -> androidContext },
                        Kind.Single, emptyList(), options
                    )
                    // The definition is added to the module's list before it is bound, so the
                    // extra Application type attaches to a definition the module already holds.
                    addDefinition(definitions, definition)
                    // This adds Application as a second type for the same definition, so Context
                    // and Application lookups share one instance.
                    definition bind Application::class
                }
            )
        )
        else -> injector.loadModules(
            listOf(
                createModule {
                    val options = makeOptions(false, false)
                    val definition = ServiceDefinition(
                        scopeQualifier, Context::class, null, { _, _ -> androidContext },
                        Kind.Single, emptyList(), options
                    )
                    addDefinition(definitions, definition)
                }
            )
        )
    }
    return this
}
