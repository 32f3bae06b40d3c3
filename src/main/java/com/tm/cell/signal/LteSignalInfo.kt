/*
 * Wraps an LTE signal reading, taken either from a CellSignalStrengthLte or from a whole
 * SignalStrength, as a SignalStrength2 whose signal value is the ASU level and whose message is
 * tagged as LTE. Both public constructors hand the network type and the reading's text to the
 * private one, then replace the sentinel defaults only when the input is non-null.
 */
package com.tm.cell.signal

import android.telephony.CellSignalStrengthLte
import android.telephony.SignalStrength
import com.tm.cell2.SignalMapper
import com.tm.location.CellLocationProvider
import com.tm.message.MessageBuilder
import com.tm.network.NetworkTypeState
import com.tm.util.getIfMinSdk

class LteSignalInfo private constructor(networkTypeRO: NetworkTypeState, description: String) : SignalStrength2(networkTypeRO, description) {
    /**
     * 99 marks a missing ASU reading, so a null input leaves isUnavailable true and getSignalValue
     * returning 99.
     */
    private var asuLevel = 99
    /**
     * -1 marks a value that was not read; buildMessage leaves out "ta" and "cqiTableIdx" while
     * they stay -1.
     */
    private var timingAdvance = -1
    private var cqiTableIndex = -1

    constructor(cellSigLte: CellSignalStrengthLte?) : this(CellLocationProvider.getNetworkTypeRO(), cellSigLte?.toString() ?: "") {
        if (cellSigLte != null) {
            asuLevel = SignalMapper.asuLevelOfLte(cellSigLte)
            timingAdvance = cellSigLte.timingAdvance
            // Only available from API 31 on, -1 below
            cqiTableIndex = getIfMinSdk(31, -1) { cellSigLte.cqiTableIndex }
        }
    }

    /**
     * Only ASU comes from a full SignalStrength, so timing advance and CQI table index stay -1 and
     * never reach the message.
     */
    constructor(strength: SignalStrength?, networkTypeRO: NetworkTypeState) : this(networkTypeRO, strength?.toString() ?: "") {
        if (strength != null) {
            asuLevel = SignalMapper.asuLevelOfSignal(strength)
        }
    }

    override fun isUnavailable(): Boolean = asuLevel == 99

    override fun buildMessage(): MessageBuilder {
        val message = super.buildMessage()
        message.putString(RadioType.LTE.tag, toString())
        if (timingAdvance > -1) {
            message.putInt("ta", timingAdvance)
        }
        if (cqiTableIndex > -1) {
            message.putInt("cqiTableIdx", cqiTableIndex)
        }
        return message
    }

    override fun getSignalValue(): Int = asuLevel
}
