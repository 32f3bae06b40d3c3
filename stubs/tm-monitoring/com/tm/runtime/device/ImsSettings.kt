/* Stand-in for the not-served com.tm network-monitoring SDK: the phone's IMS (VoLTE, VoWiFi, video) settings;
 * com.evrezo.runtime.ImsMmTelSettings implements it. */
package com.tm.runtime.device

import android.content.Context
import android.telephony.ims.ImsMmTelManager.CapabilityCallback
import android.telephony.ims.RegistrationManager.RegistrationCallback
import java.util.concurrent.Executor

interface ImsSettings {
    fun forSubscription(context: Context, subscriptionId: Int): ImsSettings
    fun isVtEnabled(): Boolean
    fun isAdvancedCallingEnabled(): Boolean
    fun isTtyOverVolteEnabled(): Boolean
    fun isVoWiFiRoamingEnabled(): Boolean
    fun isCrossSimCallingEnabled(): Boolean
    fun isVoWiFiEnabled(): Boolean
    fun getVoWiFiMode(): Int
    fun registerRegistrationCallback(executor: Executor, callback: RegistrationCallback)
    fun unregisterRegistrationCallback(callback: RegistrationCallback)
    fun registerCapabilityCallback(executor: Executor, callback: CapabilityCallback)
    fun unregisterCapabilityCallback(callback: CapabilityCallback)
}
