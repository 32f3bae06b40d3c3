/*
 * Wraps a plain name in a new StringIdentifier on each call.
 */
package app.identifiers

object IdentifierFactory {
    @JvmStatic
    fun of(name: String): StringIdentifier {
        return StringIdentifier(name)
    }
}
