package viewmodel

abstract class CreationExtras {
    interface Key2<T>

    /**
     * Empty holds nothing; get returns null for every key.
     */
    object Empty : CreationExtras() {
        override fun <T> get(key: Key2<T>): T? {
            return null
        }
    }

    /**
     * Returns the element associated with the given [key] or `null`,
     * if no element is associated with the given key.
     */
    abstract operator fun <T> get(key: Key2<T>): T?
    private val data: MutableMap<Key2<*>, Any?> = mutableMapOf()

    /**
     * Returns the backing map itself, typed as read-only.
     */
    fun getData(): Map<Key2<*>, Any?> {
        return data;
    }
}
