package shared

import android.Manifest

/**
 * The permissions a screen needs before it can do its job.
 */
object AppPermissions {

    /** Quick access sends an SMS carrying the device's one-time id. */
    @JvmStatic
    fun quickAccessPermissions(): Array<String> = arrayOf(Manifest.permission.SEND_SMS)
}
