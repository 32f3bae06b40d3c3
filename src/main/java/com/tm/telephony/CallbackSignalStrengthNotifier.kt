/*
 * Relays signal-strength changes from a TelephonyCallback to registered listeners: start registers
 * the callback, each reading is converted once by SignalStrength2.from and passed to every
 * listener, and stop unregisters it.
 */
package com.tm.telephony

import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import com.tm.cell.signal.SignalStrength2
import com.tm.runtime.device.TelephonyInfo

class CallbackSignalStrengthNotifier(
    telephonyManager: TelephonyInfo
) : TelephonyStateListener<SignalStrengthListener>(telephonyManager) {

    /**
     * Held as a single instance so that stop unregisters the same object that start registered.
     */
    private val callback = SignalStrengthCallback()

    override fun start() {
        telephonyManager.registerCallback(callback)
    }

    inner class SignalStrengthCallback : TelephonyCallback(), TelephonyCallback.SignalStrengthsListener {
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            handleSignalStrength(signalStrength)
        }
    }

    fun handleSignalStrength(signalStrength: SignalStrength) {
        val roSignalStrength = SignalStrength2.from(signalStrength)
        for (listener in listeners()) {
            // The radio type is queried again for each listener, not once per reading.
            listener.onSignalStrengthChanged(roSignalStrength, telephonyManager.getRadioType())
        }
    }

    override fun stop() {
        telephonyManager.unregisterCallback(callback)
    }
}
