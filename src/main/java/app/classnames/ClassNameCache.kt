/*
 * Memoizes each Kotlin class's JVM name in a concurrent map: getFullName reads the map, and
 * saveCache fills it on a miss.
 */
package app.classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** Caches the JVM names of Kotlin classes. */
@JvmField
val classNameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    return classNameCache.getOrElse(this) { saveCache() }
}

fun KClass<*>.saveCache(): String {
    val className = this.java.name
    classNameCache[this] = className
    return className
}
