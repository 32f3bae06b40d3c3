/*
 * Copies the fields of a WifiInfo into an immutable value object, so a connection can be stored
 * and compared later. fromWifiInfo reads the fields present on every API level directly and routes
 * those added in API R and S through getIfMinSdk. equals and hashCode both cover all eleven
 * properties, so two snapshots are equal only when every field matches, and toString prints them
 * all.
 */
package com.tm.wifi

import android.net.wifi.WifiInfo
import android.os.Build

import com.tm.util.getIfMinSdk

import kotlin.jvm.JvmStatic

class WifiInfoSnapshot(
    val ssid: String,
    val bssid: String,
    val linkSpeed: Int,
    val networkId: Int,
    val rssi: Int,
    val maxSupportedRxLinkSpeedMbps: Int,
    val maxSupportedTxLinkSpeedMbps: Int,
    val wifiStandard: Int,
    val macAddress: String,
    val subscriptionId: Int,
    val currentSecurityType: Int,
) {
    /**
     * Checks the fields in declaration order and stops at the first mismatch; keep this list in
     * step with hashCode when adding a property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiInfoSnapshot) return false

        if (ssid != other.ssid) return false
        if (bssid != other.bssid) return false
        if (linkSpeed != other.linkSpeed) return false
        if (networkId != other.networkId) return false
        if (rssi != other.rssi) return false
        if (maxSupportedRxLinkSpeedMbps != other.maxSupportedRxLinkSpeedMbps) return false
        if (maxSupportedTxLinkSpeedMbps != other.maxSupportedTxLinkSpeedMbps) return false
        if (wifiStandard != other.wifiStandard) return false
        if (macAddress != other.macAddress) return false
        if (subscriptionId != other.subscriptionId) return false
        if (currentSecurityType != other.currentSecurityType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property into the running value as 31 * result + field hash, so with an ssid
        // hash of 1 and a bssid hash of 2 the value after two steps is 33; using the same fields
        // as equals keeps equal snapshots hashing alike.
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + linkSpeed.hashCode()
        result = 31 * result + networkId.hashCode()
        result = 31 * result + rssi.hashCode()
        result = 31 * result + maxSupportedRxLinkSpeedMbps.hashCode()
        result = 31 * result + maxSupportedTxLinkSpeedMbps.hashCode()
        result = 31 * result + wifiStandard.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        result = 31 * result + currentSecurityType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NPWifiInfo(" +
            "SSID=$ssid, " +
            "BSSID=$bssid, " +
            "linkSpeed=$linkSpeed, " +
            "networkId=$networkId, " +
            "rssi=$rssi, " +
            "maxSupportedRxLinkSpeedMbps=$maxSupportedRxLinkSpeedMbps, " +
            "maxSupportedTxLinkSpeedMbps=$maxSupportedTxLinkSpeedMbps, " +
            "wifiStandard=$wifiStandard, " +
            "macAddress=$macAddress, " +
            "subscriptionId=$subscriptionId, " +
            "currentSecurityType=$currentSecurityType" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromWifiInfo(wifiInfo: WifiInfo): WifiInfoSnapshot {
            val ssid = wifiInfo.ssid
            // A null BSSID is stored as an empty string so the non-null bssid property always gets
            // a value; WifiScanTracker compares this string with scan result BSSIDs.
            val bssid = wifiInfo.bssid ?: ""
            val linkSpeed = wifiInfo.linkSpeed
            val networkId = wifiInfo.networkId
            val rssi = wifiInfo.rssi

            // The link-speed maxima and wifiStandard exist from API R, so each read is wrapped
            // with that level and a second value, which is -1 here and 0 for wifiStandard.
            val maxSupportedRxLinkSpeedMbps = getIfMinSdk(Build.VERSION_CODES.R, -1) {
                wifiInfo.maxSupportedRxLinkSpeedMbps
            }
            val maxSupportedTxLinkSpeedMbps = getIfMinSdk(Build.VERSION_CODES.R, -1) {
                wifiInfo.maxSupportedTxLinkSpeedMbps
            }
            val wifiStandard = getIfMinSdk(Build.VERSION_CODES.R, 0) {
                wifiInfo.wifiStandard
            }
            val macAddress = wifiInfo.macAddress
            // subscriptionId and currentSecurityType exist from API S, so these reads are paired
            // with that level and -1.
            val subscriptionId = getIfMinSdk(Build.VERSION_CODES.S, -1) {
                wifiInfo.subscriptionId
            }
            val currentSecurityType = getIfMinSdk(Build.VERSION_CODES.S, -1) {
                wifiInfo.currentSecurityType
            }

            return WifiInfoSnapshot(
                ssid = ssid,
                bssid = bssid,
                linkSpeed = linkSpeed,
                networkId = networkId,
                rssi = rssi,
                maxSupportedRxLinkSpeedMbps = maxSupportedRxLinkSpeedMbps,
                maxSupportedTxLinkSpeedMbps = maxSupportedTxLinkSpeedMbps,
                wifiStandard = wifiStandard,
                macAddress = macAddress,
                subscriptionId = subscriptionId,
                currentSecurityType = currentSecurityType,
            )
        }
    }
}
