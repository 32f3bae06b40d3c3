package koin.dsl

import kotlin.reflect.KClass
import s60.a_2

/**
 * Adds clazz to the collection from h(), stores the result through i, and returns the same
 * instance.
 */
inline fun <T> a_2<T>.bind(clazz: KClass<*>): a_2<T> {
    i(h() + clazz)
    return this
}
