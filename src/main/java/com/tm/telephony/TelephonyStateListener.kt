/*
 * Base class that wraps a single PhoneStateListener and turns its callbacks into overridable hook
 * methods run through the event scheduler. Subclasses call addEvent and removeEvent with
 * PhoneStateListener LISTEN_ flags; the distinct flags are kept in eventMasks and OR-ed into one
 * mask, which is passed to TelephonyInfo.listen on every change. The mask passed to listen selects
 * which callbacks arrive. Each callback calls super and then dispatches the matching hook, and the
 * hooks default to doing nothing, so a subclass overrides only the ones it subscribed to.
 */
package com.tm.telephony

import android.telephony.CellIdentity
import android.telephony.CellInfo
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.PreciseDataConnectionState
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyDisplayInfo
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.TelephonyInfo
import com.tm.threading.Schedulers

abstract class TelephonyStateListener<Listener>(
    val telephonyManager: TelephonyInfo
) : AbstractListenerRegistry<Listener>() {
    /**
     * Every override first calls the platform super method and then queues the hook instead of
     * running it inline, so subclass work happens on the event scheduler.
     */
    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
            super.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause)
            dispatch { onCallDisconnectCauseChanged2(disconnectCause, preciseDisconnectCause) }
        }

        override fun onCallForwardingIndicatorChanged(cfi: Boolean) {
            super.onCallForwardingIndicatorChanged(cfi)
            dispatch { onCallForwardingIndicatorChanged2(cfi) }
        }

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            dispatch { onCallStateChanged2(state, incomingNumber) }
        }

        override fun onCellInfoChanged(cellInfo: List<CellInfo>?) {
            super.onCellInfoChanged(cellInfo)
            dispatch { onCellInfoChanged2(cellInfo) }
        }

        override fun onCellLocationChanged(location: CellLocation?) {
            super.onCellLocationChanged(location)
            dispatch { onCellLocationChanged2(location) }
        }

        override fun onDataActivity(direction: Int) {
            super.onDataActivity(direction)
            dispatch { onDataActivity2(direction) }
        }

        override fun onDataConnectionStateChanged(state: Int) {
            super.onDataConnectionStateChanged(state)
            dispatch { onDataConnectionStateChanged2(state) }
        }

        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
            super.onDisplayInfoChanged(telephonyDisplayInfo)
            dispatch { onDisplayInfoChanged2(telephonyDisplayInfo) }
        }

        override fun onMessageWaitingIndicatorChanged(mwi: Boolean) {
            super.onMessageWaitingIndicatorChanged(mwi)
            dispatch { onMessageWaitingIndicatorChanged2(mwi) }
        }

        override fun onPreciseDataConnectionStateChanged(state: PreciseDataConnectionState) {
            super.onPreciseDataConnectionStateChanged(state)
            dispatch { onPreciseDataConnectionStateChanged2(state) }
        }

        override fun onRegistrationFailed(
            cellIdentity: CellIdentity,
            chosenPlmn: String,
            domain: Int,
            causeCode: Int,
            additionalCauseCode: Int
        ) {
            super.onRegistrationFailed(cellIdentity, chosenPlmn, domain, causeCode, additionalCauseCode)
            dispatch { onRegistrationFailed2(cellIdentity, chosenPlmn, domain, causeCode, additionalCauseCode) }
        }

        override fun onServiceStateChanged(serviceState: ServiceState?) {
            super.onServiceStateChanged(serviceState)
            dispatch { onServiceStateChanged2(serviceState) }
        }

        override fun onSignalStrengthChanged(asu: Int) {
            super.onSignalStrengthChanged(asu)
            dispatch { onSignalStrengthChanged2(asu) }
        }

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
            super.onSignalStrengthsChanged(signalStrength)
            dispatch { onSignalStrengthsChanged2(signalStrength) }
        }

        // This two-argument variant is routed to onDataConnectionStateWithNetworkType, separately
        // from the single-argument onDataConnectionStateChanged2.
        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            super.onDataConnectionStateChanged(state, networkType)
            dispatch { onDataConnectionStateWithNetworkType(state, networkType) }
        }
    }

    /**
     * Distinct LISTEN_ flags currently requested; addEvent keeps duplicates out, so removing one
     * entry in removeEvent clears that flag completely.
     */
    private val eventMasks = ArrayList<Int>()

    /**
     * Rebuilds the full mask from scratch each time; for example, LISTEN_SERVICE_STATE (1) and
     * LISTEN_SIGNAL_STRENGTHS (256) give 257, and with no flags left the mask is 0, the same value
     * as LISTEN_NONE.
     */
    private fun updateListenMask() {
        var mask = 0

        for (eventMask in eventMasks) {
            mask = mask or eventMask
        }

        telephonyManager.listen(phoneStateListener, mask)
    }

    /**
     * A flag that is already present is ignored, so repeated start calls do not re-register the
     * listener.
     */
    fun addEvent(eventMask: Int) {
        if (!eventMasks.contains(eventMask)) {
            eventMasks.add(eventMask)
            updateListenMask()
        }
    }

    /**
     * Scheduling failures are reported to ErrorReporter and swallowed, so that event is dropped
     * instead of being thrown back into the telephony callback.
     */
    private fun dispatch(runnable: Runnable) {
        try {
            Schedulers.findEventScheduler().execute(runnable)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Removing a flag that was never added does nothing.
     */
    fun removeEvent(eventMask: Int) {
        if (eventMasks.contains(eventMask)) {
            eventMasks.remove(eventMask)
            // Stop listening entirely before re-registering with the remaining events
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            updateListenMask()
        }
    }

    /**
     * Each hook below is a no-op by default and is reached only through dispatch, so it runs on
     * the event scheduler after the matching callback.
     */
    open fun onDataActivity2(direction: Int) {}

    open fun onCallDisconnectCauseChanged2(disconnectCause: Int, preciseDisconnectCause: Int) {}

    open fun onCallStateChanged2(state: Int, incomingNumber: String?) {}

    open fun onRegistrationFailed2(
        cellIdentity: CellIdentity,
        chosenPlmn: String,
        domain: Int,
        causeCode: Int,
        additionalCauseCode: Int
    ) {
    }

    open fun onCellLocationChanged2(location: CellLocation?) {}

    open fun onCellInfoChanged2(cellInfos: List<CellInfo>?) {}

    open fun onPreciseDataConnectionStateChanged2(state: PreciseDataConnectionState) {}

    /**
     * Receives the state as delivered, possibly null; ServiceStateNotifier does its own null
     * filtering.
     */
    open fun onServiceStateChanged2(serviceState: ServiceState?) {}

    open fun onSignalStrengthsChanged2(signalStrength: SignalStrength?) {}

    open fun onDisplayInfoChanged2(telephonyDisplayInfo: TelephonyDisplayInfo) {}

    open fun onCallForwardingIndicatorChanged2(cfi: Boolean) {}

    open fun onMessageWaitingIndicatorChanged2(mwi: Boolean) {}

    open fun onDataConnectionStateWithNetworkType(state: Int, networkType: Int) {}

    open fun onDataConnectionStateChanged2(state: Int) {}

    open fun onSignalStrengthChanged2(asu: Int) {}
}
