/*
 * Builds cell records from service-state changes, attaching the most recent cell identity seen for
 * each SIM slot. At construction it registers itself for call and service-state events.
 * onCellEvent keeps the identities map current. createRecord reads that map, falling back to a
 * default identity for unseen slots. On submission, a record waits five seconds on the event
 * scheduler. It then takes the slot's current identity and is enqueued. A cell location reported
 * during that window is therefore reflected in the uploaded record.
 */
package com.tm.q.cell

import com.tm.cell.CellLocation
import com.tm.cell.identity.CellIdentity
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter
import com.tm.network.ServiceStateInfo
import com.tm.radio.signal.SignalStrength
import com.tm.telephony.CallEventListener
import com.tm.threading.Schedulers
import java.util.concurrent.TimeUnit

class CellRecordTracker: UploadQueue(), CallEventListener {

    /**
     * Slot index to last identity built from a cell location; entries are overwritten, never
     * removed.
     */
    private val identities = mutableMapOf<Int, CellIdentity>()

    init {
        ErrorReporter.getInstance().roObserver.let {
            it.addCallEventListener(this)
            it.addServiceStateListener(this)
        }
    }

    //<editor-fold desc="Creating a cell record">
    private fun identityOf(slot: Int): CellIdentity {
        // A slot with no cell event yet yields the default identity.
        return if (identities.containsKey(slot)) {
            identities[slot]!!
        } else {
            CellIdentity.defaultIdentity()
        }
    }

    public override fun createRecord(serviceState: ServiceStateInfo, slot: Int): CellRecord {
        val identity = identityOf(slot)
        return CellRecord(Clock.now(), slot, serviceState, identity)
    }

    public override fun onCellEvent(roCellLocation: CellLocation, slot: Int) {
        identities[slot] = CellIdentity.buildFromCellLocation(roCellLocation)
    }

    override fun onDataEvent(roSignalStrength: SignalStrength, slot: Int) {
        // Signal strength is not used by this tracker.
    }

    //</editor-fold>

    //<editor-fold desc="Submitting CellRecords">
    override fun submitRecord(record: CellRecord) {
        val eventScheduler2 = Schedulers.eventScheduler()

        // The five-second delay lets a later onCellEvent update the identity before refreshRecord
        // runs.
        eventScheduler2.schedule(5L, TimeUnit.SECONDS) { refreshRecord(record) }
    }
    //</editor-fold>

    fun refreshRecord(record: CellRecord) {
        val identity = identityOf(record.slot)
        // Uses CellIdentity equality; an equal identity leaves the record untouched.
        if (identity != record.identity) {
            record.identity = identity
        }
        enqueue(record)
    }
}
