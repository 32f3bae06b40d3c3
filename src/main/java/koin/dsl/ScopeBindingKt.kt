/*
 * Appends clazz to the definition's secondaryTypes and returns the same definition, so calls can
 * chain.
 */
package koin.dsl

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition

inline fun <T> BeanDefinition<T>.bind(clazz: KClass<*>): BeanDefinition<T> {
    secondaryTypes = secondaryTypes + clazz
    return this
}
