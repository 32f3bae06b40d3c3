/*
 * Captures the radio state at one moment of a call and writes it into a MessageBuilder. The state
 * is the timestamp, roaming flag, cell location, signal strength, network operator, network type
 * and service types. The secondary constructor derives the operator, network type and service
 * types from the cell location, so callers only pass location and signal. Equality over all seven
 * fields lets CallSession.addHandover drop repeated snapshots.
 */
package com.tm.monitoring.calls

import com.tm.cell.CellLocation2
import com.tm.cell.CellServiceInfo.ServiceType
import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable
import com.tm.cell.signal.SignalStrength2
import com.tm.time.DateUtils2

class CallHandoverEvent(
    private val timestampMs: Long,
    private val roaming: Boolean,
    private val cellLocation: CellLocation2?,
    private val signalStrength: SignalStrength2?,
    private val networkOperator: String,
    private val cellNetworkType: Int,
    private val serviceTypes: Set<ServiceType>
) : MessageWritable {

    /**
     * With a null cellLocation the derived fields fall back to an empty operator, network type -1
     * and no service types, so write still emits a complete "i" entry.
     */
    constructor(
        timestampMs: Long,
        roaming: Boolean,
        cellLocation: CellLocation2?,
        signalStrength: SignalStrength2?
    ) : this(
        timestampMs,
        roaming,
        cellLocation,
        signalStrength,
        cellLocation?.networkInfo()?.networkOperator() ?: "",
        cellLocation?.networkType() ?: -1,
        cellLocation?.serviceTypes() ?: emptySet()
    )

    override fun write(message: MessageBuilder) {
        // The five values are joined with "|" in a fixed order, so a value's meaning comes from
        // its position; reordering or inserting items shifts every later position.
        message.putJoined(
            "i", "|", listOf(
                DateUtils2.formatTimestamp(timestampMs),
                networkOperator, roaming, cellLocation, cellNetworkType
            )
        )
        // Signal data is optional: "sigop" and the signal's own message appear only when a signal
        // strength was captured.
        signalStrength?.let {
            message.put("sigop", it.networkInfo().networkOperator())
            message.append(it.message)
        }
        // "st" is left out entirely for an empty set; for example, two service types yield their
        // serviceType values joined by "#".
        if (serviceTypes.isNotEmpty()) {
            message.putJoined("st", "#", serviceTypes.map { it.serviceType })
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallHandoverEvent) return false

        if (timestampMs != other.timestampMs) return false
        if (roaming != other.roaming) return false
        if (cellLocation != other.cellLocation) return false
        if (signalStrength != other.signalStrength) return false
        if (networkOperator != other.networkOperator) return false
        if (cellNetworkType != other.cellNetworkType) return false
        if (serviceTypes != other.serviceTypes) return false

        return true
    }

    /**
     * Combines the same seven fields as equals, with null references contributing 0, so events
     * that compare equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = timestampMs.hashCode()
        result = 31 * result + (if (roaming) 1 else 0)
        result = 31 * result + (cellLocation?.hashCode() ?: 0)
        result = 31 * result + (signalStrength?.hashCode() ?: 0)
        result = 31 * result + networkOperator.hashCode()
        result = 31 * result + cellNetworkType.hashCode()
        result = 31 * result + serviceTypes.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallHandover(tsAbsoluteMs=$timestampMs, isRoaming=$roaming, cellLocation=$cellLocation, " +
                "signalStrength=$signalStrength, networkOperator=$networkOperator, cellNetworkType=$cellNetworkType, " +
                "serviceTypes=$serviceTypes)"
    }

}
