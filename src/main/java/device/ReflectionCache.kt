package device

import guard.MemberCache

// The member lookup that IgniteErrorDialogFragment's hidden strings go through: the same as
// guard.MemberCache, so nothing is cached and no hidden member is resolved (README).
object ReflectionCache {
    @JvmStatic
    fun lookup(key: Int): Any? = MemberCache.cached(key)

    @JvmStatic
    fun resolve(first: Int, second: Int, third: Char, key: Int, isField: Boolean, name: String, parameters: Array<Class<*>>?): Any =
        MemberCache.resolve(first, second, third, key, isField, name, parameters)
}
