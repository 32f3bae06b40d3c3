package o

import java.util.UUID

object CacheKeyUtil {

    /** A new random id on every call. */
    @JvmStatic
    fun lambdashowAlertDialogDu1(): UUID = UUID.randomUUID()
}
