package app.identifiers

import app.classnames.getFullName
import kotlin.reflect.KClass

/*identifier keyed on a class type; equality compares the type*/
class TypeIdentifier(val type: KClass<*>) : ValueHolder {
    override val value: String = type.getFullName()
    override fun toString() = "q:'${value}'"
    /**
     * Equality and hash follow the class itself, not value, so two distinct types sharing a name
     * stay distinct.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is TypeIdentifier && type == other.type)
    override fun hashCode(): Int = type.hashCode()
}
