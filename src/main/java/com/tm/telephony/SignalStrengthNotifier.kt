/*
 * Turns PhoneStateListener signal-strength events into SignalStrength2 notifications: start adds
 * LISTEN_SIGNAL_STRENGTHS to the base class mask and stop removes it.
 */
package com.tm.telephony

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import com.tm.cell.signal.SignalStrength2
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.TelephonyInfo

class SignalStrengthNotifier(telephonyManager: TelephonyInfo) : TelephonyStateListener<SignalStrengthListener>(telephonyManager) {
    override fun onSignalStrengthsChanged2(signalStrength: SignalStrength?) {
        super.onSignalStrengthsChanged2(signalStrength)
        // Conversion and all listener calls share this try, so an exception is reported and the
        // listeners not yet called miss this reading; a null reading is passed straight to
        // SignalStrength2.from.
        try {
            val roSignalStrength = SignalStrength2.from(signalStrength)
            notifySignalStrength(roSignalStrength)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    override fun start() {
        addEvent(PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    override fun stop() {
        removeEvent(PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    private fun notifySignalStrength(signalStrength: SignalStrength2) {
        for (listener in listeners()) {
            listener.onSignalStrengthChanged(signalStrength, telephonyManager.getRadioType())
        }
    }
}
