/*
 * Holds a module's definitions and scope holders, and builds options that OR the module-wide flags
 * with each definition's own.
 */
package app.di5

import app.context.GlobalContext
import app.definitions.BeanDefinition
import app.definitions.DefinitionOptions
import app.identifiers.ValueHolder

class ModuleDefinitions(
    private val createAtStart: Boolean,
    private val allowOverride: Boolean
) {
    var active: Boolean = false
    val scope = GlobalContext.Companion.rootScopeId()
    val scopes = ArrayList<ValueHolder>()
    val definitions: java.util.HashSet<BeanDefinition<*>> = HashSet()

    /**
     * For example, a module built with allowOverride true yields override true even when override
     * is false here.
     */
    fun createOptions(override: Boolean, createdAtStart: Boolean = false): DefinitionOptions {
        return DefinitionOptions(
            createAtStart = this.createAtStart || createdAtStart,
            override = allowOverride || override
        )
    }

}
