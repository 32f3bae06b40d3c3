/*
 * Converts physical channel config updates from a TelephonyCallback into PhysicalChannelConfigInfo
 * lists and fans them out to registered listeners. start hands registration to registerCallback,
 * and stop unregisters the callback.
 */
package com.tm.telephony

import android.telephony.PhysicalChannelConfig
import android.telephony.TelephonyCallback
import com.tm.cell2.PhysicalChannelConfigInfo
import com.tm.runtime.device.TelephonyInfo

class PhysicalChannelMonitor(
    val telephonyManager: TelephonyInfo
) : AbstractListenerRegistry<PhysicalChannelListener>() {
    private val channelCallback = PhysicalChannelCallback()

    private fun registerCallback() {
        if (telephonyManager.isEmergencyOnly()) {
            telephonyManager.registerCallback(channelCallback)
        }
    }

    inner class PhysicalChannelCallback : TelephonyCallback(), TelephonyCallback.PhysicalChannelConfigListener {
        override fun onPhysicalChannelConfigChanged(channelConfigs: List<PhysicalChannelConfig>) {
            notifyChannelConfigs(channelConfigs)
        }
    }

    /**
     * Every config is converted before any listener runs, so all listeners share one list sized to
     * the input; an empty input still produces a call with an empty list.
     */
    fun notifyChannelConfigs(channelConfigs: List<PhysicalChannelConfig>) {
        val list = ArrayList<PhysicalChannelConfigInfo>(channelConfigs.size)
        for (channelConfig in channelConfigs) {
            list.add(PhysicalChannelConfigInfo.create(channelConfig))
        }

        for (listener in listeners()) {
            listener.onChannelConfigsChanged(list, telephonyManager.getRadioType())
        }
    }

    override fun start() {
        registerCallback()
    }

    override fun stop() {
        telephonyManager.unregisterCallback(channelCallback)
    }

    companion object {
        /**
         * Gives callers a ListenerSet that never stores or notifies any listener.
         */
        fun createEmpty(): ListenerSet<PhysicalChannelListener> {
            return EmptyListenerSet()
        }
    }
}
