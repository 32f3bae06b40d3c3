/*
 * Identifier that holds a raw string; equality and hash follow that string, and toString returns
 * it unchanged.
 */
package app.identifiers

class StringIdentifier(override val value: String) : ValueHolder {
    override fun toString() = value
    override fun equals(other: Any?): Boolean = this === other || (other is StringIdentifier && value == other.value)
    override fun hashCode(): Int = value.hashCode()
}
