package o

import java.util.UUID

object CacheKeyUtil {

    /** A new random id on every call. */
    @JvmStatic
    fun randomUuid(): UUID = UUID.randomUUID()
}
