/*
 * Adds a bean definition to a set, throwing DefinitionOverrideException on an equal existing entry
 * unless the new definition allows override.
 */
package app.di5

import app.definitions.BeanDefinition
import org.koin.core.error.DefinitionOverrideException

fun HashSet<BeanDefinition<*>>.addDefinition(beanDefinition: BeanDefinition<*>) {
    val added = add(beanDefinition)
    if (!added) {
        // override
        if (!beanDefinition.options.override) {
            throw DefinitionOverrideException("Definition '$beanDefinition' try to override existing definition. Please use override option to fix it")
        } else {
            // A plain add keeps the old equal element, so it is removed first.
            remove(beanDefinition)
            add(beanDefinition)
        }
    }
}
