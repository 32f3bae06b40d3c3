package lanmetec.duapp.splash.views.quickaccess

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the delivery report of the quick access SMS and then has the fragment's view model log in
 * with the UUID that the SMS carried.
 */
internal class SmsStatusReceiver(val fragment: QuickAccessFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        fragment.quickAccessViewModel.sendQuickAccess(fragment.quickAccessUuid)
    }
}
