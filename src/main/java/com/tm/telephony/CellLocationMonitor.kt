/*
 * Delivers cell location updates through a TelephonyCallback. On start it registers the callback
 * if the device state is active. Otherwise it subscribes to the listener hub and retries on the
 * foreground event. Each raw location is converted once to a CellLocation2 and passed to every
 * listener with the current radio type. onStop undoes both kinds of registration.
 */
package com.tm.telephony

import android.telephony.CellLocation
import android.telephony.TelephonyCallback
import com.tm.cell.CellLocation2
import com.tm.location.CellLocationProvider
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.TelephonyInfo

/**
 * Registers a [TelephonyCallback.CellLocationListener] to receive cell location updates
 * while the device state is active; otherwise it waits for the foreground callback.
 */
@Suppress("DEPRECATION")
class CellLocationMonitor
    (val telephonyManager: TelephonyInfo) : AbstractListenerRegistry<CellLocationListener>(), LifecycleListener {
    // A single callback instance is kept so that the object unregistered in onStop is the same one
    // that was registered.
    private val telephonyCallback: CellLocationCallback = CellLocationCallback()

    /**
     * Callback forwarding cell location changes to [notifyCellLocation].
     */
    inner class CellLocationCallback : TelephonyCallback(), TelephonyCallback.CellLocationListener {

        override fun onCellLocationChanged(cellLocation: CellLocation) {
            notifyCellLocation(cellLocation)
        }
    }

    private fun registerCallback() {
        if (ErrorReporter.getDeviceState().isActive()) {
            telephonyManager.registerCallback(telephonyCallback)
        } else {
            // The hub subscription keeps this object waiting; onForeground calls registerCallback
            // again.
            ErrorReporter.getInstance().listenerHub.addListener(this as LifecycleListener)
        }
    }

    fun notifyCellLocation(cellLocation: CellLocation) {
        // The conversion happens once per event and is shared by all listeners; the radio type is
        // read again for each listener.
        val roCellLocation =
            CellLocation2.fromCellLocation(cellLocation, CellLocationProvider.fromTelephony(telephonyManager))

        for (listener in listeners) {
            listener.onCellLocationChanged(
                roCellLocation,
                telephonyManager.getRadioType()
            )
        }
    }

    override fun onStart() {
        registerCallback()
    }

    override fun onStop() {
        // Both undo steps run whichever path onStart took.
        ErrorReporter.getInstance().listenerHub.removeListener(this as LifecycleListener)
        telephonyManager.unregisterCallback(telephonyCallback)
    }

    override fun onForeground() {
        // The hub subscription is dropped before retrying. If the state is still inactive,
        // registerCallback adds it back, so this object waits for the next foreground event.
        ErrorReporter.getInstance().listenerHub.removeListener(this as LifecycleListener)

        registerCallback()
    }

    override fun onBackground() {
        super.onBackground()
    }
}
