/*
 * Works out which tethering interface is active and how many bytes it has received and sent since
 * tracking started on it. Each update() call first tries the interfaces the connectivity data
 * source reports as tethered, keeping only those present under /sys/class/net. If none qualifies,
 * it falls back to the candidate table. It then compares the interface and type with the previous
 * call to decide whether to reset the counters or compute new deltas. Any tethered interface seen
 * is persisted to preferences as a "#"-joined list, which is reloaded on construction.
 */
package com.tm.trace

import com.tm.net.InterfaceTraffic
import com.evrezo.runtime.DeviceRuntime
import com.tm.prefs.AppPrefs
import java.io.File

class TetheringTracker {

    /**
     * Baseline interface counters keyed by the Rx/Tx ids. An empty map means the next
     * updateCounters call records a new baseline instead of computing deltas.
     */
    private val tetheringCounter: MutableMap<Int, Long> = HashMap(2)

    private val knownInterfaces: MutableSet<String> = HashSet()
    private var rxBytes = 0L
    private var txBytes = 0L
    private var lastInterface = "unknown"
    private var interfaceType = 0
    private var lastState = 0

    private val networkState = DeviceRuntime.getNetworkState()
    private val interfaceListFile = DeviceRuntime.getConnectivityDataSource()

    init {
        loadKnownInterfaces()
    }

    fun getRxBytes() = rxBytes

    fun getTxBytes() = txBytes

    fun getType() = interfaceType

    fun update() {
        val deviceIntefaces = interfaceListFile.getTetheredInterfaces()
        var activeInterface = deviceIntefaces.firstOrNull { interfaceExists(it) }

        if (activeInterface == null) {
            interfaceType = 0
            // mapOf keeps insertion order, so types 1, 2 and 3 are tried in that order. A type 1
            // match only counts while isSupported() holds; otherwise the search moves on and
            // activeInterface is overwritten by the next type's lookup.
            search@ for ((type, interfaces) in tetheringInterfaces) {
                activeInterface = findExistingInterface(interfaces)
                if (activeInterface == null) continue
                if (type == 1) {
                    if (isSupported()) {
                        interfaceType = type
                        break@search
                    }
                } else {
                    interfaceType = type
                    break@search
                }
            }
        } else {
            // 4 marks a tethered interface that is absent from the candidate table. It becomes 1
            // below when the hotspot is on and Wi-Fi is not connected.
            interfaceType = 4
            loop@ for ((type, interfaces) in tetheringInterfaces) {
                if (interfaces.contains(activeInterface)) {
                    interfaceType = type
                    break@loop
                }
            }

            if (interfaceType == 4 && isSupported()) {
                interfaceType = 1
            }

            addInterface(activeInterface)
        }

        if (activeInterface != null) {
            // A change of interface or type clears non-zero counters, and the next call sets a new
            // baseline. Example: rx 500 on wlan0, then rndis0 appears, so this update reports 0.
            // If both counters are already 0, it goes straight to updateCounters.
            if ((activeInterface != lastInterface || interfaceType != lastState) &&
                    !(rxBytes == 0L && txBytes == 0L)) {
                resetCounters()
            } else {
                updateCounters(activeInterface)
            }
            lastInterface = activeInterface
        } else {
            interfaceType = 0
            lastInterface = "unknown"
            resetCounters()
        }

        // Remembered so the next update() can detect a type change.
        lastState = interfaceType
    }

    /**
     * Same "#" separator that loadKnownInterfaces splits on.
     */
    fun getKnownInterfaces() = knownInterfaces.joinToString("#")

    private fun addInterface(interfaceName: String) {
        if (!knownInterfaces.contains(interfaceName)) {
            knownInterfaces.add(interfaceName)
            AppPrefs.setUnknownTetheringInterface(getKnownInterfaces())
        }
    }

    private fun updateCounters(activeInterface: String) {
        val rxCounter = InterfaceTraffic.getRxBytes(activeInterface)
        val txCounter = InterfaceTraffic.getTxBytes(activeInterface)

        // The first call after a reset stores the current counters, so the deltas start at 0.
        if (tetheringCounter.isEmpty()) {
            tetheringCounter[TETHERING_Rx_UID] = rxCounter
            tetheringCounter[TETHERING_Tx_UID] = txCounter
        }

        rxBytes = 0
        txBytes = 0

        // Example: baseline 1000 and current 1500 give rxBytes 500.
        tetheringCounter[TETHERING_Rx_UID]?.let { previousValue ->
            rxBytes = rxCounter - previousValue
        }

        tetheringCounter[TETHERING_Tx_UID]?.let { previousValue ->
            txBytes = txCounter - previousValue
        }
    }

    /**
     * An interface counts as present only if its sysfs entry exists.
     */
    private fun interfaceExists(name: String) = File("/sys/class/net/$name").exists()

    private fun findExistingInterface(interfaces: List<String>) =
            interfaces.firstOrNull { interfaceExists(it) }

    /**
     * True only when the Wi-Fi hotspot is enabled and Wi-Fi itself is not connected.
     */
    private fun isSupported() = !networkState.isWifiConnected() && networkState.isWifiApEnabled()

    private fun loadKnownInterfaces() {
        val unknownInterface = AppPrefs.getUnknownTetheringInterface()
        unknownInterface?.let {
            val interfaces = it.split("#".toRegex()).toTypedArray()
            knownInterfaces.addAll(interfaces)
        }
    }

    private fun resetCounters() {
        rxBytes = 0
        txBytes = 0
        tetheringCounter.clear()
    }

    companion object {
        private const val TETHERING_Rx_UID = 1
        private const val TETHERING_Tx_UID = 2

        // Candidate network interface names per tethering type
        private val tetheringInterfaces: Map<Int, List<String>> = mapOf(
                1 to listOf("wlan0", "wl0.1", "swlan0"),
                2 to listOf("rndis0", "usb0"),
                3 to listOf("bt-pan", "bnep0")
        )
    }
}
