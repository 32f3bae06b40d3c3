/*
 * Gathers IMS state for a report. While started, capability and registration callbacks registered
 * with the device's ImsSettings record events into their own lists. addDisconnectCause takes call
 * disconnect reasons from the caller. write emits the current IMS settings followed by whichever
 * of the three lists are non-empty. clear empties the lists without unregistering, so writing and
 * then clearing starts a fresh collection window while callbacks keep running.
 */
package com.tm.monitoring.calls

import android.telephony.ims.ImsReasonInfo
import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable
import com.tm.monitoring.calls.ims.ImsCapabilityCallback
import com.tm.monitoring.calls.ims.ImsDisconnectCause
import com.tm.monitoring.calls.ims.ImsRegistrationCallback
import com.evrezo.runtime.DeviceRuntime
import com.tm.runtime.device.ImsSettings
import com.tm.threading.DirectExecutor

class ImsEventCollector : MessageWritable {

    companion object {

    }

    private var active = false
    private val registrationCallback = ImsRegistrationCallback()
    private val capabilityCallback = ImsCapabilityCallback()
    private val disconnectCauses = mutableListOf<ImsDisconnectCause>()

    /**
     * Fetched once when the collector is created and reused for registration and for every write.
     */
    private val settings: ImsSettings = DeviceRuntime.imsSettings()

    fun start() {
        // The active flag makes repeated start calls harmless and keeps the same callback objects
        // from being registered twice.
        if (!active) {
            active = true
            settings.registerCapabilityCallback(DirectExecutor(), capabilityCallback)
            settings.registerRegistrationCallback(DirectExecutor(), registrationCallback)
        }
    }

    fun stop() {
        // stop only unregisters what start registered; calling it on an idle collector does
        // nothing.
        if (active) {
            active = false
            settings.unregisterCapabilityCallback(capabilityCallback)
            settings.unregisterRegistrationCallback(registrationCallback)
        }
    }

    /**
     * Leaves the active flag and the registrations untouched, so collection continues into the
     * emptied lists.
     */
    fun clear() {
        capabilityCallback.clearStatuses()
        registrationCallback.clearEvents()
        disconnectCauses.clear()
    }

    fun addDisconnectCause(timestampMs: Long, imsReasonInfo: ImsReasonInfo, subscriptionId: Int) {
        // A cause with the same timestamp, reason and subscription as one already stored is kept
        // only once.
        val disconnectCause = ImsDisconnectCause(timestampMs, imsReasonInfo, subscriptionId)
        if (!disconnectCauses.contains(disconnectCause)) {
            disconnectCauses.add(disconnectCause)
        }
    }

    override fun write(message: MessageBuilder) {
        // Settings are read when write runs, not when the recorded events happened.
        message.put("v", 2)
            .put("voWifiModeSet", settings.voWifiModeSetting())
            .put("vtSet", settings.vtSetting())
            .put("advCallSet", settings.advancedCallingSetting())
            .put("tty", settings.ttySetting())
            .put("voWifiEnabled", settings.voWifiEnabled())
            .put("voWifiRoamingEnabled", settings.voWifiRoamingEnabled())
            .put("crossSimCalling", settings.crossSimCalling())
        // Each list is written only when non-empty, under its own name with "event" as the item
        // name.
        if (disconnectCauses.isNotEmpty()) {
            message.putList("disconCauses", "event", disconnectCauses)
        }
        if (registrationCallback.events.isNotEmpty()) {
            message.putList("regEvents", "event", registrationCallback.events)
        }
        if (capabilityCallback.statuses.isNotEmpty()) {
            message.putList("capStates", "event", capabilityCallback.statuses)
        }
    }
}
