/*
 * Incomplete job state with no handler list, active or new.
 */
package coroutines

class EmptyState(override val isActive: Boolean) : Incomplete {
    override fun toString(): String = "Empty{${if (isActive)
        "Active" else
        "New"}}"

    override val list: NodeList?
        get() = null
}
