/*
 * Delivers cell location updates by adding the cell-location event to the inherited phone state
 * listen mask. This happens only while the device state is active. Otherwise the reporter
 * subscribes to the listener hub and retries on the foreground event. Incoming locations are
 * converted to CellLocation2 and forwarded to every listener with the current radio type.
 */
package com.tm.telephony

import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import com.tm.cell.CellLocation2
import com.tm.location.CellLocationProvider
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.TelephonyInfo

/**
 * Lifecycle-aware cell location reporter.
 *
 * Listens for cell location updates while the device state is active; otherwise it waits
 * for the foreground callback before listening.
 */
@Suppress("DEPRECATION")
class CellLocationReporter(telephonyManager: TelephonyInfo) :
    TelephonyStateListener<CellLocationListener>(telephonyManager),
    LifecycleListener {

    private fun updateListenMask() {
        if (ErrorReporter.getDeviceState().isActive()) {
            addEvent(PhoneStateListener.LISTEN_CELL_LOCATION)
        } else {
            ErrorReporter.getInstance().listenerHub.addListener(this as LifecycleListener)
        }
    }

    override fun onCellLocationChanged2(cellLocation: CellLocation?) {
        // cellLocation may be null here and is passed to fromCellLocation as it is.
        val roCellLocation =
            CellLocation2.fromCellLocation(cellLocation, CellLocationProvider.fromTelephony(telephonyManager))

        dispatchCellLocation(roCellLocation)
    }

    override fun onStart() {
        updateListenMask()
    }

    override fun onStop() {
        ErrorReporter.getInstance().listenerHub.removeListener(this as LifecycleListener)
        // The hub subscription and the listen-mask bit are both cleared, whichever one onStart
        // set.
        removeEvent(PhoneStateListener.LISTEN_CELL_LOCATION)
    }

    override fun onForeground() {
        // The hub subscription is dropped first. If the state is still inactive, updateListenMask
        // adds it back.
        ErrorReporter.getInstance().listenerHub.removeListener(this as LifecycleListener)
        updateListenMask()
    }

    override fun onBackground() {
        super.onBackground()
    }

    private fun dispatchCellLocation(cellLocation: CellLocation2) {
        for (listener in listeners) {
            listener.onCellLocationChanged(
                cellLocation,
                telephonyManager.getRadioType()
            )
        }
    }
}
