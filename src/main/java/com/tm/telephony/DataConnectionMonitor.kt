package com.tm.telephony

import android.telephony.TelephonyCallback
import com.tm.runtime.device.TelephonyInfo

/**
 * Registers a [TelephonyCallback.DataConnectionStateListener] to receive
 * mobile data connection state transitions (IDLE, CONNECTING, CONNECTED, DISCONNECTING).
 *
 * Only available on API 31+ (Android 12+).
 */
open class DataConnectionMonitor
    (telephonyManager: TelephonyInfo) : TelephonyStateListener<DataConnectionListener>(telephonyManager) {
    // A single instance shared by onStart and onStop, so unregistering matches the earlier
    // registration.
    private val connectionStateCallback: DataConnectionStateCallback

    init {
        connectionStateCallback = DataConnectionStateCallback()
    }

    override fun onStart() {
        telephonyManager.registerCallback(connectionStateCallback)
    }

    override fun onStop() {
        telephonyManager.unregisterCallback(connectionStateCallback)
    }

    // Forwards state and network type unchanged and adds the radio type read per listener at
    // dispatch time.
    fun notifyDataConnectionState(state: Int, networkType: Int) {
        for (listener in listeners) {
            listener.onDataConnectionState(
                state,
                networkType,
                telephonyManager.getRadioType()
            )
        }
    }

    /**
     * Callback that forwards data connection state changes to the enclosing monitor.
     */
    inner class DataConnectionStateCallback : TelephonyCallback(),
        TelephonyCallback.DataConnectionStateListener {
        /**
         * Runs on whatever executor the callback was registered with, then fans out to all
         * listeners.
         */
        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            notifyDataConnectionState(state, networkType)
        }
    }
}
