/*
 * Platform IMS registration callback that turns each of four registration notifications into an
 * ImsRegistrationEvent stamped with the current time. The events accumulate in a list that
 * ImsEventCollector writes and clears. Each override calls super before recording.
 */
package com.tm.monitoring.calls.ims

import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.RegistrationManager
import com.tm.monitoring.calls.ims.ImsRegistrationEvent.EventType.ON_REGISTERED
import com.tm.monitoring.calls.ims.ImsRegistrationEvent.EventType.ON_REGISTERING
import com.tm.monitoring.calls.ims.ImsRegistrationEvent.EventType.ON_TECHNOLOGY_CHANGE_FAILED
import com.tm.monitoring.calls.ims.ImsRegistrationEvent.EventType.ON_UNREGISTERED

class ImsRegistrationCallback : RegistrationManager.RegistrationCallback() {

    val events = mutableListOf<ImsRegistrationEvent>()

    fun clearEvents() {
        events.clear()
    }

    public override fun onRegistered(imsTransportType: Int) {
        super.onRegistered(imsTransportType)
        // Registered and registering notifications carry only a transport type, so these events
        // have no reason info.
        addEvent(ImsRegistrationEvent(ON_REGISTERED, imsTransportType))
    }

    public override fun onRegistering(imsTransportType: Int) {
        super.onRegistering(imsTransportType)
        addEvent(ImsRegistrationEvent(ON_REGISTERING, imsTransportType))
    }

    public override fun onTechnologyChangeFailed(imsTransportType: Int, info: ImsReasonInfo) {
        super.onTechnologyChangeFailed(imsTransportType, info)
        addEvent(ImsRegistrationEvent(ON_TECHNOLOGY_CHANGE_FAILED, imsTransportType, info))
    }

    public override fun onUnregistered(info: ImsReasonInfo) {
        super.onUnregistered(info)
        // Unregistration carries only a reason, so the event's transport type becomes -1 through
        // the reason-only constructor.
        addEvent(ImsRegistrationEvent(ON_UNREGISTERED, info))
    }

    private fun addEvent(event: ImsRegistrationEvent) {
        // Only an event matching an earlier one in type, timestamp, transport and reason is
        // dropped.
        if (!events.contains(event)) {
            events.add(event)
        }
    }
}
