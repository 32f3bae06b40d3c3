/*
 * Adds the data-connection-state event to the inherited listen mask on start and removes it on
 * stop. Each state change is passed on unchanged to the listeners.
 */
package com.tm.telephony

import android.telephony.PhoneStateListener
import com.tm.runtime.device.TelephonyInfo

/**
 * Reports mobile data connection state transitions (IDLE, CONNECTED, etc.).
 */
@Suppress("DEPRECATION")
open class DataConnectionReporter
    (telephonyManager: TelephonyInfo) : TelephonyStateListener<DataConnectionListener>(telephonyManager) {

    override fun onStart() {
        addEvent(PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    override fun onDataConnectionStateWithNetworkType(state: Int, networkType: Int) {
        // The state and network type from the base callback reach every listener, along with the
        // radio type read at dispatch time.
        dispatchDataConnectionState(state, networkType)
    }

    override fun onStop() {
        removeEvent(PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    private fun dispatchDataConnectionState(state: Int, networkType: Int) {
        for (listener in listeners) {
            listener.onDataConnectionState(
                state,
                networkType,
                telephonyManager.getRadioType()
            )
        }
    }
}
