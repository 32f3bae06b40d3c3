/*
 * Turns PhoneStateListener service-state events into ServiceStateInfo notifications: start adds
 * LISTEN_SERVICE_STATE to the base class mask, stop removes it, and each event reaches the
 * listeners with the current radio type.
 */
package com.tm.telephony

import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import com.tm.network.ServiceStateInfo
import com.tm.runtime.device.TelephonyInfo

class ServiceStateNotifier(telephonyManager: TelephonyInfo) : TelephonyStateListener<ServiceStateListener>(telephonyManager) {
    override fun onServiceStateChanged2(serviceState: ServiceState?) {
        // Null states are dropped, so listeners only ever receive non-null service states.
        if (serviceState == null) {
            return
        }
        notifyServiceState(ServiceStateInfo(serviceState))
    }

    override fun start() {
        addEvent(PhoneStateListener.LISTEN_SERVICE_STATE)
    }

    override fun stop() {
        removeEvent(PhoneStateListener.LISTEN_SERVICE_STATE)
    }

    private fun notifyServiceState(serviceState: ServiceStateInfo) {
        for (listener in listeners()) {
            listener.onServiceStateChanged(serviceState, telephonyManager.getRadioType())
        }
    }
}
