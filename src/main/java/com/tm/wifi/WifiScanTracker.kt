/*
 * Keeps the latest Wi-Fi state: a frequency histogram from recent scans, plus the frequency and
 * signal level of the scan result whose BSSID matches connectedWifi. networkState is held
 * separately, and resetNetworkState returns it to UNKNOWN.
 */
package com.tm.wifi

import android.net.NetworkInfo
import android.net.wifi.ScanResult

import kotlin.jvm.JvmField

class WifiScanTracker {

    @JvmField
    var lastUpdateMillis = 0L

    @JvmField
    var connectedWifi: WifiInfoSnapshot? = null

    @JvmField
    var networkState: NetworkInfo.State = NetworkInfo.State.UNKNOWN

    private var rssiLevel: Int = -1

    var frequency: Int = -1
        private set

    var frequencyHistogram: FrequencyHistogram = FrequencyHistogram()
        private set

    fun resetNetworkState() {
        networkState = NetworkInfo.State.UNKNOWN
    }

    fun onScanResults(scanResults: List<ScanResult>?, currentTime: Long, lastUpdateMillis: Long) {
        // Uses the lastUpdateMillis parameter, not the field. The threshold is 300000 ms, so
        // currentTime 1000000 with lastUpdateMillis 800000 (a gap of 200000) updates, while a gap
        // of 300000 or more leaves everything unchanged.
        if (currentTime - lastUpdateMillis < RECENT_SCAN_THRESHOLD_MS) {
            frequencyHistogram = FrequencyHistogram.fromScanResults(scanResults)
            if (scanResults != null) {
                var connectedWifiScanResult: ScanResult? = null
                for (scanResult in scanResults) {
                    if (connectedWifi?.bssid == scanResult.BSSID) {
                        connectedWifiScanResult = scanResult
                        break
                    }
                }
                // Without a match, frequency and rssiLevel keep their earlier values.
                if (connectedWifiScanResult != null) {
                    this.frequency = connectedWifiScanResult.frequency
                    this.rssiLevel = connectedWifiScanResult.level
                }
            }
        }
    }

    companion object {
        private const val RECENT_SCAN_THRESHOLD_MS: Long = 5 * 60 * 1000
    }
}
