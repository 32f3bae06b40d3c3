/*
 * Reports IMS MMTEL settings for one subscription and registers or removes IMS registration and
 * capability callbacks, all through one ImsMmTelManager created on first use. Each method gets the
 * manager from getMmTelManager and hands it to ApiCompat with a gate made of the SDK level and
 * ApiCompat.isAccessGranted(); the getters also pass a fallback value. The manager can exist only
 * on API 30 (R) and above with a valid subscription id. The default-constructed instance, whose id
 * is INVALID_SUBSCRIPTION_ID, therefore never gets one, and callers get a per-subscription
 * instance through forSubscription.
 */
package com.evrezo.runtime

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.ims.ImsManager
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsMmTelManager.CapabilityCallback
import android.telephony.ims.RegistrationManager.RegistrationCallback
import com.tm.runtime.device.ImsSettings
import com.tm.monitoring.ErrorReporter
import com.tm.compat.ApiCompat
import java.util.concurrent.Executor

class ImsMmTelSettings @JvmOverloads constructor(
    private val context: Context,
    private val subscriptionId: Int = SubscriptionManager.INVALID_SUBSCRIPTION_ID,
) : ImsSettings {

    /**
     * Returns a fresh instance rather than this one, so the new object starts with its own empty
     * manager cache.
     */
    override fun forSubscription(context: Context, subscriptionId: Int): ImsSettings =
        createForSubscription(context, subscriptionId)

    /**
     * Stays null until a creation succeeds; a failed creation leaves it null, so the next call
     * tries again.
     */
    private var cachedMmTelManager: ImsMmTelManager? = null

    // Created lazily, only on API 30+ and for a valid subscription.
    private fun getMmTelManager(): ImsMmTelManager? {
        // Once a manager is cached it is returned without checking the SDK level or the id again.
        if (cachedMmTelManager == null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            SubscriptionManager.isValidSubscriptionId(subscriptionId)
        ) {
            cachedMmTelManager = createImsMmTelManager(subscriptionId)
        }
        return cachedMmTelManager
    }

    /**
     * Any exception, including a failed cast of the system service, is reported to ErrorReporter
     * and turned into null rather than thrown.
     */
    private fun createImsMmTelManager(subscriptionId: Int): ImsMmTelManager? = try {
        (context.getSystemService(Context.TELEPHONY_IMS_SERVICE) as ImsManager)
            .getImsMmTelManager(subscriptionId)
    } catch (e: Exception) {
        ErrorReporter.report(e)
        null
    }

    override fun isVtEnabled(): Boolean = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        false,
    ) { isVtSettingEnabled }

    override fun isAdvancedCallingEnabled(): Boolean = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        false,
    ) { isAdvancedCallingSettingEnabled }

    override fun isTtyOverVolteEnabled(): Boolean = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        false,
    ) { isTtyOverVolteEnabled }

    override fun isVoWiFiRoamingEnabled(): Boolean = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        false,
    ) { isVoWiFiRoamingSettingEnabled }

    /**
     * Gated on API 31 (S) instead of R, although the manager itself is available from R; the read
     * goes to CrossSimCompat with the manager as its argument.
     */
    override fun isCrossSimCallingEnabled(): Boolean = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.S) && ApiCompat.isAccessGranted(),
        false,
    ) { CrossSimCompat.isCrossSimCallingEnabled(this) }

    override fun isVoWiFiEnabled(): Boolean = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        false,
    ) { isVoWiFiSettingEnabled }

    fun createForSubscription(context: Context, subscriptionId: Int): ImsMmTelSettings =
        ImsMmTelSettings(context, subscriptionId)

    /**
     * Unlike the Boolean getters, this passes -1 as its fallback.
     */
    override fun getVoWiFiMode(): Int = ApiCompat.getSafe(
        getMmTelManager(),
        ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        -1,
    ) { voWiFiModeSetting }

    /**
     * Uses the same R-level and access gate as the getters; the callback goes to this instance's
     * cached manager, so unregistering must happen on this same instance.
     */
    override fun registerRegistrationCallback(executor: Executor, callback: RegistrationCallback) {
        ApiCompat.runSafe(
            getMmTelManager(),
            ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        ) {
            registerImsRegistrationCallback(executor, callback)
        }
    }

    override fun unregisterRegistrationCallback(callback: RegistrationCallback) {
        ApiCompat.runSafe(
            getMmTelManager(),
            ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        ) {
            unregisterImsRegistrationCallback(callback)
        }
    }

    override fun registerCapabilityCallback(executor: Executor, callback: CapabilityCallback) {
        ApiCompat.runSafe(
            getMmTelManager(),
            ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        ) {
            registerMmTelCapabilityCallback(executor, callback)
        }
    }

    override fun unregisterCapabilityCallback(callback: CapabilityCallback) {
        ApiCompat.runSafe(
            getMmTelManager(),
            ApiCompat.isSdkAtLeast(Build.VERSION_CODES.R) && ApiCompat.isAccessGranted(),
        ) {
            unregisterMmTelCapabilityCallback(callback)
        }
    }
}
