/*
 * Wraps a 5G NR signal reading as a SignalStrength2 whose availability and signal value come from
 * dBm rather than ASU. Built from a CellSignalStrengthNr, it copies every measurement; built from
 * a SignalStrength, it fills only dBm, from the first NR entry on API 29 and up, so the other
 * fields keep their defaults. buildMessage writes each field under a fixed key and adds the CQI
 * table index only once it has been read.
 */
package com.tm.cell.signal

import android.telephony.CellSignalStrengthNr
import android.telephony.SignalStrength
import com.tm.location.CellLocationProvider
import com.tm.message.MessageBuilder
import com.tm.network.NetworkTypeState
import com.tm.util.getIfMinSdk

class NrSignalInfo private constructor(networkTypeRO: NetworkTypeState, description: String) : SignalStrength2(networkTypeRO, description) {
    private var asuLevel = 99
    /**
     * 99 marks a missing dBm; isUnavailable tests it, so an instance built from null, or from a
     * SignalStrength with no NR entry, stays unavailable.
     */
    private var dbm = 99
    /**
     * These zero defaults are sent unchanged by buildMessage when no CellSignalStrengthNr was
     * given, unlike the -1 index, which is skipped.
     */
    private var csiRsrp = 0
    private var csiRsrq = 0
    private var csiSinr = 0
    private var ssRsrp = 0
    private var ssRsrq = 0
    private var ssSinr = 0
    private var level = 0
    private var csiCqiTableIndex = -1

    constructor(cellSigNr: CellSignalStrengthNr?) : this(CellLocationProvider.getNetworkTypeRO(), cellSigNr?.toString() ?: "") {
        if (cellSigNr != null) {
            asuLevel = cellSigNr.asuLevel
            dbm = cellSigNr.dbm
            csiRsrp = cellSigNr.csiRsrp
            csiRsrq = cellSigNr.csiRsrq
            csiSinr = cellSigNr.csiSinr
            ssRsrp = cellSigNr.ssRsrp
            ssRsrq = cellSigNr.ssRsrq
            ssSinr = cellSigNr.ssSinr
            level = cellSigNr.level

            // Only available from API 31 on, -1 below
            csiCqiTableIndex = getIfMinSdk(31, -1) { NrSignalCompat.getCsiCqiTableIndex(cellSigNr) }
        }
    }

    constructor(strength: SignalStrength?, networkTypeRO: NetworkTypeState) : this(networkTypeRO, strength?.toString() ?: "") {
        if (strength != null) {
            // Below API 29, or when the list holds no NR entry, dbm keeps its current value of 99.
            dbm = getIfMinSdk(29, dbm) { strength.getCellSignalStrengths(CellSignalStrengthNr::class.java).firstOrNull()?.dbm ?: dbm }
        }
    }

    override fun isUnavailable(): Boolean = dbm == 99

    override fun buildMessage(): MessageBuilder {
        val message = super.buildMessage()
        message.putString(RadioType.NR.tag, toString())
            .putInt("asu", asuLevel)
            .putInt("dbm", dbm)
            .putInt("csiRsrp", csiRsrp)
            .putInt("csiRsrq", csiRsrq)
            .putInt("csiSinr", csiSinr)
            .putInt("ssRsrp", ssRsrp)
            .putInt("ssRsrq", ssRsrq)
            .putInt("ssSinr", ssSinr)
            .putInt("level", level)

        // -1 means the index was never read, for example below API 31, so the key is left out.
        if (csiCqiTableIndex > -1) {
            message.putInt("csiCqiTableIdx", csiCqiTableIndex)
        }
        return message
    }

    override fun getSignalValue(): Int = dbm
}
