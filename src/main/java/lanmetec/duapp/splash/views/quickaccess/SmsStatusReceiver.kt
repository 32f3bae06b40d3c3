package lanmetec.duapp.splash.views.quickaccess

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the delivery report of the quick access SMS and then sends the quick access request for
 * the fragment that sent it.
 */
internal class SmsStatusReceiver(val fragment: QuickAccessFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SendQuickAccessTask(this).run()
    }
}
