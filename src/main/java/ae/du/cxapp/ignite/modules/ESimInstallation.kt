/*
 * Starts an eSIM profile download for JavaScript through the platform EuiccManager. It builds an
 * activation code from the server address and matching ID and registers a DownloadProfileReceiver,
 * which holds the promise, for a package-local broadcast action. A PendingIntent for that action
 * becomes the download callback, so the receiver reports the outcome. Devices without an enabled
 * eUICC are rejected at once.
 */
package ae.du.cxapp.ignite.modules

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import lanmetec.duapp.splash.R

import device.ReceiverRegistrar

class ESimInstallation(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "ESimInstallation"
    }

    @ReactMethod
    fun initiateDownloadProfile(
            matchingId : String?,
            smdpServerAddress : String?,
            promise: Promise?
    ) {
        // The same string is used as the action in both the receiver's filter and the callback
        // intent, so the receiver matches the callback broadcast.
        val downloadProfile = "download_subscription"
        val euiccManager = reactApplicationContext.getSystemService(Context.EUICC_SERVICE) as EuiccManager?
        if(euiccManager != null && euiccManager.isEnabled)
        {
            val callbackIntent : PendingIntent
            val receiver : BroadcastReceiver = DownloadProfileReceiver(downloadProfile,this,euiccManager,promise)
            // From Android 13 on, the receiver is registered as not exported; older versions pass
            // no flag.
            val flag = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
                Context.RECEIVER_NOT_EXPORTED
            } else 0
            ReceiverRegistrar.registerReceiver(reactApplicationContext,
                receiver,
                IntentFilter(downloadProfile),null,null,flag)
            // The resource is formatted with the server address first and the matching ID second,
            // so this order must match its placeholders.
            val code = reactApplicationContext.getString(R.string.encodedEsimActivationCode,smdpServerAddress,matchingId)
            val subscription = DownloadableSubscription.forActivationCode(code)
            val intent = Intent(downloadProfile)
            // Limits the callback broadcast to this app's package.
            intent.setPackage(reactApplicationContext.packageName)
            callbackIntent = PendingIntent.getBroadcast(reactApplicationContext,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Passing false for switchAfterDownload downloads the profile without switching to it.
            euiccManager.downloadSubscription(subscription,false,callbackIntent)
        }
        else promise?.reject("ESimConversionSuccessFragmentState","eSIM device not compatible")
    }
}
