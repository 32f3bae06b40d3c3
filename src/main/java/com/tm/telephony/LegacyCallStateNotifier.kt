/*
 * Passes legacy PhoneStateListener call events on to registered TelephonyStateListener2 listeners,
 * adding the radio type from telephonyManager to each event. startMonitoring subscribes to
 * call-state events. When the provider reports a radio type of 30 or above and isEmergencyOnly()
 * is true, it also subscribes to call and IMS disconnect causes. stopMonitoring unsubscribes
 * exactly the events that startMonitoring subscribed.
 */
package com.tm.telephony

import android.telephony.PhoneStateListener
import com.evrezo.runtime.DeviceRuntime
import com.tm.runtime.device.TelephonyInfo

class LegacyCallStateNotifier(telephonyManager: TelephonyInfo) :
    TelephonyStateListener<TelephonyStateListener2>(telephonyManager) {

    /**
     * True only between a startMonitoring that subscribed the two disconnect-cause events and the
     * next stopMonitoring.
     */
    private var disconnectCausesAdded = false

    private fun notifyListeners(state: Int, phoneNumber: String?) {
        for (l in listeners())
            l.onCallStateChanged(state, phoneNumber, telephonyManager.radioType())
    }

    /**
     * Forwards the incoming number as given, so listeners may receive null.
     */
    override fun onCallStateChanged2(state: Int, incomingNumber: String?) =
        notifyListeners(state, incomingNumber)

    override fun startMonitoring() {
        addEvent(PhoneStateListener.LISTEN_CALL_STATE)
        if (DeviceRuntime.provider.getRadioType() >= 30 &&
            telephonyManager.isEmergencyOnly()
        ) {
            addEvent(PhoneStateListener.LISTEN_CALL_DISCONNECT_CAUSES)
            addEvent(PhoneStateListener.LISTEN_IMS_CALL_DISCONNECT_CAUSES)
            disconnectCausesAdded = true
        }
    }

    override fun stopMonitoring() {
        removeEvent(PhoneStateListener.LISTEN_CALL_STATE)
        // Remembered from start rather than evaluated again at stop time.
        if (disconnectCausesAdded) {
            removeEvent(PhoneStateListener.LISTEN_CALL_DISCONNECT_CAUSES)
            removeEvent(PhoneStateListener.LISTEN_IMS_CALL_DISCONNECT_CAUSES)
            disconnectCausesAdded = false
        }
    }

    override fun onCallDisconnectCauseChanged2(disconnectCause: Int, preciseDisconnectCause: Int) {
        for (l in listeners())
            l.onCallDisconnectCause(disconnectCause, preciseDisconnectCause, telephonyManager.radioType())
    }
}
