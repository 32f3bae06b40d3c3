/*
 * Records service lifecycle events and sends each as a "TMS" message while enabled. Construction
 * registers with the mediator and its event hub, then logs initialization. That logging also
 * reports the last service time persisted by the previous run, and only then overwrites it.
 * Incoming intents refresh that persisted timestamp so it tracks when the service was last known
 * alive.
 */
package com.tm.trace

import android.content.Intent
import com.tm.location.Clock
import com.tm.message.MessageBuilder
import com.tm.monitoring.DumpProvider
import com.tm.monitoring.ErrorReporter
import com.tm.prefs.AppPrefs
import com.tm.telephony.IntentListener
import com.tm.time.DateUtils2
import kotlin.math.abs

class TraceManager(private var enabled: Boolean, private val tmCoreMediator: ErrorReporter) : IntentListener, DumpProvider {

    /**
     * Set during init by recordServiceInit, so handleIntent compares against a real time.
     */
    private var lastServiceTime = -1L

    init {
        tmCoreMediator.register(this)
        tmCoreMediator.getEventHub().register(this)
        recordServiceInit(Clock.now())
    }

    override fun getTag() = "TMS"

    override fun getVersion() = "v{2}"

    /**
     * Each dump gets a fresh, empty StringBuilder.
     */
    override fun getDumpProvider(): DumpProvider.DumpWriter = DumpProvider.DumpWriter { newBuilder() }

    private fun newBuilder() = StringBuilder()

    fun recordServiceInit(now: Long) {
        val serviceOffTimestamp = AppPrefs.getServiceOffTimestamp()
        // Only a positive stored value is reported, so 0 or less means nothing was saved.
        if (serviceOffTimestamp > 0) {
            log(EventType.LastKnownServiceTraceTime, DateUtils2.formatTimestamp(serviceOffTimestamp))
        }
        log(EventType.OnInitializeTMServiceTrace, DateUtils2.formatTimestamp(now))
        // Saved after logging, so the previous run's value is read before it is replaced.
        saveServiceTime(now)
    }

    private fun saveServiceTime(time: Long) {
        lastServiceTime = time
        AppPrefs.setServiceOffTimestamp(time)
    }

    private fun logEvent(eventType: EventType, extra: String) {
        // The rx/tx slots of TraceEvent receive elapsed realtime and uptime here, so "rt" and "ut"
        // carry those values.
        val event = TraceEvent(eventType, Clock.now(), Clock.elapsedRealtime(), ErrorReporter.getUptime(), extra)
        tmCoreMediator.sendMessage("TMS", MessageBuilder().put("e", event).toString())
    }

    override fun handleIntent(intent: Intent) {
        val now = Clock.now()
        // abs() also triggers on backward clock jumps. Example: last save at 0 ms, an intent at
        // 200000 does nothing, and one at 300001 saves.
        if (abs(lastServiceTime - now) > 300000) {
            saveServiceTime(now)
        }
    }

    @JvmOverloads
    fun log(eventType: EventType, extra: String = "") {
        if (enabled) {
            logEvent(eventType, extra)
        }
    }

    enum class EventType(val code: Int) {
        OnStartFromRebootIntent(0),
        OnCreate(10),
        OnStartCommand(11),
        OnLowMemory(12),
        OnTrimMemory(13),
        OnTaskRemoved(14),
        OnDestroy(15),
        OnNewMessagePeriod(16),
        OnInitializeTMServiceTrace(17),
        OnStartFromScheduler(18),
        OnStartScheduledAfterReboot(19),
        LastKnownServiceTraceTime(20)
    }

    companion object
}
