/*
 * Timestamped record of one MmTel capability set reported by the platform, written as its string
 * form under "caps". Equality and hashing cover both timestamp and capabilities. As a result,
 * ImsCapabilityCallback drops a status only when both fields match an earlier one.
 */
package com.tm.monitoring.calls.ims

import android.telephony.ims.feature.MmTelFeature
import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable

class ImsCapabilitiesStatus(
    private val timestampMs: Long,
    private val capabilities: MmTelFeature.MmTelCapabilities
) : MessageWritable {

    override fun write(message: MessageBuilder) {
        message.putTimestamp("ts", timestampMs)
            .put("caps", capabilities.toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImsCapabilitiesStatus) return false

        if (timestampMs != other.timestampMs) return false
        if (capabilities != other.capabilities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestampMs.hashCode()
        result = 31 * result + capabilities.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImsCapabilitiesStatus(ts=$timestampMs, capabilities=$capabilities)"
    }

}
