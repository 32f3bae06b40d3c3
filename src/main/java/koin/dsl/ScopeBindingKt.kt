package koin.dsl

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition as a_2

/**
 * Adds clazz to the collection from h(), stores the result through i, and returns the same
 * instance.
 */
inline fun <T> a_2<T>.bind(clazz: KClass<*>): a_2<T> {
    secondaryTypes = secondaryTypes + clazz
    return this
}
