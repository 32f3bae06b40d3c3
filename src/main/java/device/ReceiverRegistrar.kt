package device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler

/**
 * Registers a broadcast receiver with the export flags where the platform takes them (API 26 on);
 * older versions register without flags.
 */
object ReceiverRegistrar {
    @JvmStatic
    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        permission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(receiver, filter, permission, scheduler, flags)
        } else {
            context.registerReceiver(receiver, filter, permission, scheduler)
        }
}
