/*
 * Builds cell records whose identity comes from the service state's network registration entries.
 * Each record is enqueued as soon as it is submitted. At construction it subscribes only to
 * service-state events.
 */
package com.tm.q.cell

import com.tm.cell.identity.CellIdentity
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter
import com.tm.network.ServiceStateInfo

class NetworkRegistrationRecorder: UploadQueue() {

    init {
        ErrorReporter.getInstance().roObserver.let {
            it.addServiceStateListener(this)
        }
    }

    override fun submitRecord(record: CellRecord) {
        enqueue(record)
    }

    override fun createRecord(serviceState: ServiceStateInfo, slot: Int): CellRecord {
        var ci = CellIdentity.defaultIdentity()
        val nriList = serviceState.serviceStateInternal.networkRegistrationInfoList
        // If several entries are registered, the last one wins; if none are, the default identity
        // is kept.
        for (nri in nriList) {
            if (nri.isRegistered) {
                ci = CellIdentity.buildFromCellIdentity(nri.cellIdentity)
            }
        }
        return CellRecord(Clock.now(), slot, serviceState, ci)
    }
}
