/*
 * Delivers call state and call disconnect causes to registered TelephonyStateListener2 listeners
 * through Android S TelephonyCallback objects, tagging each event with telephonyManager's radio
 * type. startMonitoring registers the state callback only while ErrorReporter is enabled. It
 * registers the disconnect callback only when isEmergencyOnly() is true. stopMonitoring
 * unregisters both callbacks.
 */
package com.tm.telephony

import android.telephony.TelephonyCallback
import android.telephony.ims.ImsReasonInfo
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.TelephonyInfo

class TelephonyCallbackNotifier(telephonyManager: TelephonyInfo) :
    TelephonyStateListener<TelephonyStateListener2>(telephonyManager) {

    /**
     * Created once per notifier, so the same instances are registered and later unregistered.
     */
    private val stateCallback = StateCallback()
    private val disconnectCallback = DisconnectCallback()

    override fun startMonitoring() {
        if (ErrorReporter.getInstance().isEnabled()) {
            telephonyManager.registerCallback(stateCallback)
        }
        if (telephonyManager.isEmergencyOnly()) {
            telephonyManager.registerCallback(disconnectCallback)
        }
    }

    override fun stopMonitoring() {
        telephonyManager.unregisterCallback(stateCallback)
        telephonyManager.unregisterCallback(disconnectCallback)
    }

    inner class StateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {

        override fun onCallStateChanged(state: Int) {
            for (l in listeners())
                // The TelephonyCallback call-state method supplies no phone number, so listeners
                // always get null here.
                l.onCallStateChanged(state, null, telephonyManager.radioType())
        }
    }

    inner class DisconnectCallback : TelephonyCallback(),
        TelephonyCallback.CallDisconnectCauseListener,
        TelephonyCallback.ImsCallDisconnectCauseListener {

        override fun onCallDisconnectCauseChanged(disconnectCause: Int,
                                                  preciseDisconnectCause: Int) {
            for (l in listeners())
                l.onCallDisconnectCause(disconnectCause, preciseDisconnectCause, telephonyManager.radioType())
        }

        /**
         * IMS disconnects are forwarded as the ImsReasonInfo object rather than as numeric codes.
         */
        override fun onImsCallDisconnectCauseChanged(imsReasonInfo: ImsReasonInfo) {
            for (l in listeners())
                l.onImsCallDisconnectCause(imsReasonInfo, telephonyManager.radioType())
        }
    }
}
