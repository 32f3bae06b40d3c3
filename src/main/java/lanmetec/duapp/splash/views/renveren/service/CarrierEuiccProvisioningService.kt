/*
 * Answers provisioning-URL requests from bound clients. One binder serves every client that binds,
 * and both of its calls read the URL from RenveRenConstants.endpoints and pass it straight back
 * through the caller's callback, keeping no state between calls.
 */
package lanmetec.duapp.splash.views.renveren.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import lanmetec.duapp.splash.views.renveren.RenveRenConstants
import provisioning.IProvisioningCallback
import provisioning.IProvisioningService

class CarrierEuiccProvisioningService : Service() {

    /**
     * The binder is created once with the service, and onBind returns that same instance whatever
     * the intent.
     */
    private val binder = ProvisioningBinder()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Both calls return the URL from RenveRenConstants. requestId is ignored, and a null callback
     * receives nothing.
     */
    internal class ProvisioningBinder : IProvisioningService.Stub() {
        override fun requestProvisioningUrl(requestId: String?, callback: IProvisioningCallback?) {
            val provisioningUrl = RenveRenConstants.endpoints.getProvisioningUrl()
            callback?.onResult(provisioningUrl)
        }

        override fun fetchProvisioningUrl(callback: IProvisioningCallback?) {
            val provisioningUrl = RenveRenConstants.endpoints.getProvisioningUrl()
            callback?.onResult(provisioningUrl)
        }

    }

}
