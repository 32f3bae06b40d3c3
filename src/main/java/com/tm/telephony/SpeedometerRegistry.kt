package com.tm.telephony

import com.tm.location.Clock
import com.tm.settings.Speedometer

/**
 * Keeps registered speedometers with their expiry times and notifies listeners
 * when the first one is added or the last one is removed.
 */
class SpeedometerRegistry {

    private val speedometers = LinkedHashMap<Speedometer, Long>()
    private val listeners = ArrayList<SpeedometerListener>()

    /**
     * Timeout is in seconds and the clock in milliseconds, so a 30 s timeout gives now + 30000.
     */
    private fun computeExpiry(s: Speedometer): Long =
        Clock.now() + s.getTimeoutSeconds() * 1000

    fun addSpeedometer(s: Speedometer) {
        speedometers[s] = computeExpiry(s)
        // Fires on the put that leaves exactly one entry, which includes re-adding the only
        // existing speedometer.
        if (speedometers.size == 1)
            synchronized(listeners) { for (l in listeners) l.onActivated() }
    }

    fun removeSpeedometer(key: Speedometer) {
        speedometers.remove(key)
        // Fires even if the key was absent, as long as the map is empty afterwards.
        if (speedometers.isEmpty())
            synchronized(listeners) { for (l in listeners) l.onDeactivated() }
    }

    /** Removes expired speedometers. Returns true if at least one active
     * speedometer was found, false otherwise */
    fun purgeExpired(): Boolean {
        val now = Clock.now()
        // An entry whose expiry equals now is kept. No listener is told when this empties the map.
        speedometers.entries.removeAll { (_, expiryTime) -> expiryTime < now }
        return speedometers.isNotEmpty()
    }

    fun clearAll() {
        // Listeners are dropped without an onDeactivated call.
        synchronized(listeners) { listeners.clear() }
        speedometers.clear()
    }

    fun addListener(l: SpeedometerListener) {
        synchronized(listeners) {
            if (l !in listeners)
                listeners += l
        }
    }
}
