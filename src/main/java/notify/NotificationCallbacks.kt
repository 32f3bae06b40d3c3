/*
 * Declares callbacks for a notification with an abort flag, a ready PendingIntent, an error code
 * with text, and enabled-state changes.
 */
package notify

import android.app.PendingIntent

interface NotificationCallbacks {
    fun onNotify(s: String, m: String, canAbort: Boolean)
    fun onIntentReady(i: PendingIntent)
    fun onError(code: Int, message: String)
    fun onStateChanged(isEnabled: Boolean)
}
