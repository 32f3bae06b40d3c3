/*
 * Default for an optional handle; it always returns null, meaning none.
 */
package coroutines

fun emptyHandle(): Handle? {
    return null
}
