/* Stand-in for the not-served com.tm network-monitoring SDK: guarded platform calls, run only on a present receiver
 * when the condition holds; a thrown exception is reported and gives the fallback. */
package com.tm.compat

import android.Manifest
import android.os.Build
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter

object ApiCompat {
    fun isSdkAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    /** Whether the app may read the phone's state, which the IMS setting queries need. */
    fun isAccessGranted(): Boolean = Clock.hasPermission(Manifest.permission.READ_PHONE_STATE)

    inline fun <T : Any, R> getSafe(receiver: T?, condition: Boolean, fallback: R, block: T.() -> R): R {
        if (receiver == null || !condition) return fallback
        return try {
            receiver.block()
        } catch (e: Exception) {
            ErrorReporter.report(e)
            fallback
        }
    }

    inline fun <T : Any> runSafe(receiver: T?, condition: Boolean, block: T.() -> Unit) {
        getSafe(receiver, condition, Unit, block)
    }
}
