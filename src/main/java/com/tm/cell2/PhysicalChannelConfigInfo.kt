/*
 * Holds an unchanging snapshot of one PhysicalChannelConfig, stamped with the time it was taken,
 * and writes it into a MessageBuilder. create is the route from the platform object: it reads each
 * getter once and pairs the values with Clock.timestamp(). equals and hashCode cover every field
 * including the timestamp, so two snapshots of the same configuration taken at different times
 * count as distinct, for example as set members or map keys.
 */
package com.tm.cell2

import android.telephony.PhysicalChannelConfig
import com.tm.location.Clock
import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable

/**
 * All fields are private vals that are never reassigned, so an instance's equality, hash and
 * message output stay the same after construction.
 */
class PhysicalChannelConfigInfo(private val ts: Long,
                                private val cellBandwidthDownlinkKhz: Int,
                                private val cellBandwidthUplinkKhz: Int,
                                private val downlinkChannelNumber: Int,
                                private val uplinkChannelNumber: Int,
                                private val band: Int,
                                private val downlinkFrequencyKhz: Int,
                                private val uplinkFrequencyKhz: Int,
                                private val physicalCellId: Int,
                                private val networkType: Int,
                                private val connectionStatus: Int) : MessageWritable {

    /**
     * Writes every field as is, with nothing filtered out; readers of the message must use these
     * exact keys, which shorten bandwidth to "Bandw".
     */
    override fun writeTo(message: MessageBuilder) {
        message
                .putLong("ts", ts)
                .putInt("downlinkCellBandwKhz", cellBandwidthDownlinkKhz)
                .putInt("uplinkCellBandwKhz", cellBandwidthUplinkKhz)
                .putInt("downlinkChannelNumber", downlinkChannelNumber)
                .putInt("uplinkChannelNumber", uplinkChannelNumber)
                .putInt("band", band)
                .putInt("downlinkFrequencyKhz", downlinkFrequencyKhz)
                .putInt("uplinkFrequencyKhz", uplinkFrequencyKhz)
                .putInt("physicalCellId", physicalCellId)
                .putInt("networkType", networkType)
                .putInt("connectionStatus", connectionStatus)
    }

    /**
     * Compares every field, in constructor order, and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalChannelConfigInfo) return false

        if (ts != other.ts) return false
        if (cellBandwidthDownlinkKhz != other.cellBandwidthDownlinkKhz) return false
        if (cellBandwidthUplinkKhz != other.cellBandwidthUplinkKhz) return false
        if (downlinkChannelNumber != other.downlinkChannelNumber) return false
        if (uplinkChannelNumber != other.uplinkChannelNumber) return false
        if (band != other.band) return false
        if (downlinkFrequencyKhz != other.downlinkFrequencyKhz) return false
        if (uplinkFrequencyKhz != other.uplinkFrequencyKhz) return false
        if (physicalCellId != other.physicalCellId) return false
        if (networkType != other.networkType) return false
        if (connectionStatus != other.connectionStatus) return false

        return true
    }

    /**
     * Folds the fields with a multiplier of 31, starting from ts.hashCode() (the Long's high and
     * low 32 bits XORed) and mixing in each Int in constructor order, with overflow wrapping
     * silently. For example, a ts hash of 1 and a downlink bandwidth of 20000 give 31 * 1 + 20000
     * = 20031 after the second step.
     */
    override fun hashCode(): Int {
        var result = ts.hashCode()
        result = 31 * result + cellBandwidthDownlinkKhz
        result = 31 * result + cellBandwidthUplinkKhz
        result = 31 * result + downlinkChannelNumber
        result = 31 * result + uplinkChannelNumber
        result = 31 * result + band
        result = 31 * result + downlinkFrequencyKhz
        result = 31 * result + uplinkFrequencyKhz
        result = 31 * result + physicalCellId
        result = 31 * result + networkType
        result = 31 * result + connectionStatus
        return result
    }

    /**
     * The text is labelled NPPhysicalChannelConfig rather than with the class name, so log output
     * shows that label.
     */
    override fun toString(): String {
        return "NPPhysicalChannelConfig(ts=$ts, cellBandwidthDownlinkKhz=$cellBandwidthDownlinkKhz, cellBandwidthUplinkKhz=$cellBandwidthUplinkKhz, downlinkChannelNumber=$downlinkChannelNumber, uplinkChannelNumber=$uplinkChannelNumber, band=$band, downlinkFrequencyKhz=$downlinkFrequencyKhz, uplinkFrequencyKhz=$uplinkFrequencyKhz, physicalCellId=$physicalCellId, networkType=$networkType, connectionStatus=$connectionStatus)"
    }

    companion object {
        /**
         * The timestamp is Clock.timestamp() at the moment create runs, not a time carried by the
         * config itself.
         */
        fun create(config: PhysicalChannelConfig): PhysicalChannelConfigInfo {
            return PhysicalChannelConfigInfo(
                    Clock.timestamp(),
                    config.cellBandwidthDownlinkKhz,
                    config.cellBandwidthUplinkKhz,
                    config.downlinkChannelNumber,
                    config.uplinkChannelNumber,
                    config.band,
                    config.downlinkFrequencyKhz,
                    config.uplinkFrequencyKhz,
                    config.physicalCellId,
                    config.networkType,
                    config.connectionStatus
            )
        }
    }
}
