/*
 * Platform capability callback that stores a timestamped ImsCapabilitiesStatus for each change,
 * skipping exact repeats. ImsEventCollector registers it, reads statuses during write and empties
 * them in clear.
 */
package com.tm.monitoring.calls.ims

import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.feature.MmTelFeature
import com.tm.location.Clock

class ImsCapabilityCallback : ImsMmTelManager.CapabilityCallback() {

    val statuses = mutableListOf<ImsCapabilitiesStatus>()

    fun clearStatuses() {
        statuses.clear()
    }

    public override fun onCapabilitiesStatusChanged(capabilities: MmTelFeature.MmTelCapabilities) {
        super.onCapabilitiesStatusChanged(capabilities)
        // The timestamp is taken when the notification is handled, not supplied by the platform.
        val status = ImsCapabilitiesStatus(Clock.now(), capabilities)
        if (!statuses.contains(status)) {
            statuses.add(status)
        }
    }
}
