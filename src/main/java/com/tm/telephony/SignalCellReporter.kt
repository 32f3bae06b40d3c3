/*
 * Combines signal strength and cell location events into CellSnapshot objects for listeners. On
 * start it subscribes to both event kinds on the listener hub and drops events for another radio
 * type. With a ready SIM it reads the cell info list and sends one snapshot per entry. Otherwise
 * it builds a single snapshot from the evaluator or default values. dispatchEvent sends
 * signal-strength snapshots to onDataEvent and cell-location snapshots to onCellEvent.
 */
package com.tm.telephony

import android.telephony.CellInfo
import com.evrezo.runtime.DeviceRuntime
import com.tm.cell.CellLocation2
import com.tm.cell.CellSnapshot
import com.tm.cell.signal.SignalStrength2
import com.tm.cell.signal.SignalStrengthEvaluator
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.TelephonyInfo
import com.tm.time.DateUtils2

/**
 * Reports combined signal strength and cell location snapshots to registered listeners.
 */
class SignalCellReporter internal constructor(val telephonyManager: TelephonyInfo) :
    AbstractListenerRegistry<CallEventListener>(), SignalStrengthListener, CellLocationListener {

    /**
     * The evaluator is kept between events and is fed the latest signal strength and cell info
     * list before its evaluated value is read.
     */
    private val signalStrengthEvaluator = SignalStrengthEvaluator()

    private fun reportCellInfo(initType: CellSnapshot.InitType) {
        reportCellInfos(initType, telephonyManager.getCellInfoList())
    }

    override fun onStart() {
        ErrorReporter.getInstance().listenerHub.addListener(this as SignalStrengthListener)
        ErrorReporter.getInstance().listenerHub.addListener(this as CellLocationListener)
    }

    override fun onStop() {
        ErrorReporter.getInstance().listenerHub.removeListener(this as SignalStrengthListener)
        ErrorReporter.getInstance().listenerHub.removeListener(this as CellLocationListener)
    }

    private fun reportCellInfos(initType: CellSnapshot.InitType, list: List<CellInfo>) {
        // The timestamp starts at Clock.now(). On SDK 17 and above, each entry gets the elapsed
        // time since its own timeStamp. An empty list dispatches nothing.
        var timestamp = Clock.now()
        for (cellInfo in list) {
            if (DeviceRuntime.getSdkVersion() >= 17) {
                timestamp = DateUtils2.elapsedSince(cellInfo.timeStamp)
            }

            dispatchEvent(CellSnapshot(timestamp, cellInfo, initType))
        }
    }

    override fun onSignalStrengthChanged(roSignalStrength: SignalStrength2, radioType: Int) {
        // Example: if the hub reports radio type 2 while this manager's radio type is 1, the event
        // is ignored.
        if (telephonyManager.getRadioType() != radioType) return

        if (telephonyManager.isSimReady()) {
            reportCellInfo(CellSnapshot.InitType.SIGNAL_STRENGTH)
        } else {
            signalStrengthEvaluator.updateSignalStrength(roSignalStrength)
            signalStrengthEvaluator.setCellInfos(telephonyManager.getCellInfoList())

            // The cell location comes from ErrorReporter; when it is null, an empty CellLocation2
            // is used.
            dispatchEvent(
                CellSnapshot(
                    Clock.now(),
                    signalStrengthEvaluator.evaluated,
                    ErrorReporter.getCellLocation(telephonyManager) ?: CellLocation2(),
                    CellSnapshot.InitType.SIGNAL_STRENGTH
                )
            )
        }
    }

    override fun onCellLocationChanged(roCellLocation: CellLocation2, radioType: Int) {
        if (telephonyManager.getRadioType() != radioType) return

        if (telephonyManager.isSimReady()) {
            reportCellInfo(CellSnapshot.InitType.CELL_LOCATION)
        } else {
            // Without a ready SIM, a location event carries the default signal strength next to
            // the reported location.
            dispatchEvent(
                CellSnapshot(
                    Clock.now(), SignalStrength2.defaultSignalStrength(), roCellLocation,
                    CellSnapshot.InitType.CELL_LOCATION
                )
            )
        }
    }

    private fun dispatchEvent(cellSnapshot: CellSnapshot) {
        for (listener in listeners) {
            // The radio type is read again for each call, not taken from the event that created
            // the snapshot.
            if (cellSnapshot.isInitType(CellSnapshot.InitType.SIGNAL_STRENGTH)) {
                listener.onDataEvent(cellSnapshot.signalStrength, telephonyManager.getRadioType())
            }

            if (cellSnapshot.isInitType(CellSnapshot.InitType.CELL_LOCATION)) {
                listener.onCellEvent(cellSnapshot.cellLocation, telephonyManager.getRadioType())
            }
        }
    }
}
