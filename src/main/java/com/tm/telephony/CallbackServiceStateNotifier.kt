/*
 * Relays service-state changes from a TelephonyCallback to registered listeners: start registers
 * the callback, each change is wrapped once in a ServiceStateInfo and handed to every listener,
 * and stop unregisters it.
 */
package com.tm.telephony

import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import com.tm.network.ServiceStateInfo
import com.tm.runtime.device.TelephonyInfo

class CallbackServiceStateNotifier(telephonyManager: TelephonyInfo) : TelephonyStateListener<ServiceStateListener>(telephonyManager) {

    /**
     * One instance is kept so that stop unregisters the exact object that start registered.
     */
    private val callback = ServiceStateCallback()

    override fun start() {
        telephonyManager.registerCallback(callback)
    }

    inner class ServiceStateCallback : TelephonyCallback(), TelephonyCallback.ServiceStateListener {
        override fun onServiceStateChanged(serviceState: ServiceState) {
            handleServiceState(serviceState)
        }
    }

    fun handleServiceState(serviceState: ServiceState) {
        val info = ServiceStateInfo(serviceState)
        for (listener in listeners()) {
            listener.onServiceStateChanged(info, telephonyManager.getRadioType())
        }
    }

    override fun stop() {
        telephonyManager.unregisterCallback(callback)
    }
}
