/*
 * Records one IMS call disconnect reason together with when it happened and for which
 * subscription. write flattens the ImsReasonInfo into "code", "extraCode" and "extraMsg" next to
 * the timestamp and "subId". Value equality over all three fields backs the duplicate check in
 * ImsEventCollector.addDisconnectCause.
 */
package com.tm.monitoring.calls.ims

import android.telephony.ims.ImsReasonInfo
import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable

class ImsDisconnectCause(
    private val timestampMs: Long,
    private val reasonInfo: ImsReasonInfo,
    private val subscriptionId: Int
) : MessageWritable {

    override fun write(message: MessageBuilder) {
        message
            .putTimestamp("ts", timestampMs)
            .put("subId", subscriptionId)
            .put("code", reasonInfo.code)
            .put("extraCode", reasonInfo.extraCode)
            .put("extraMsg", reasonInfo.extraMessage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImsDisconnectCause) return false

        if (timestampMs != other.timestampMs) return false
        if (reasonInfo != other.reasonInfo) return false
        if (subscriptionId != other.subscriptionId) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal causes hash equally.
     */
    override fun hashCode(): Int {
        var result = timestampMs.hashCode()
        result = 31 * result + reasonInfo.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImsDisconnectCause(ts=$timestampMs, imsReasonInfo=$reasonInfo, subscriptionId=$subscriptionId)"
    }
}
