/*
 * Receives the callback broadcast of one eSIM profile download that ESimInstallation starts and
 * settles its promise: resolved with true when the download succeeded, rejected with the result
 * code otherwise. It unregisters itself after the first matching broadcast.
 */
package ae.du.cxapp.ignite.modules

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.euicc.EuiccManager

import com.facebook.react.bridge.Promise

class DownloadProfileReceiver(
    private val action: String,
    private val module: ESimInstallation,
    private val euiccManager: EuiccManager,
    private val promise: Promise?
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (action != intent.action) return
        context.unregisterReceiver(this)
        val detailedCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0)
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
            promise?.resolve(true)
        } else {
            promise?.reject(module.name, "eSIM download failed: result $resultCode, detailed code $detailedCode")
        }
    }
}
