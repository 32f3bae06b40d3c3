/*
 * One timestamped IMS registration change, with its transport type and an optional reason. It is
 * written as "ts", a numeric "type", "transportType" and, when a reason is present, "code",
 * "extraCode" and "extraMsg". The secondary constructors stamp Clock.now at creation and fill the
 * missing transport type with -1 or the missing reason with null. Value equality over all four
 * fields drives duplicate removal in ImsRegistrationCallback.
 */
package com.tm.monitoring.calls.ims

import android.telephony.ims.ImsReasonInfo
import com.tm.location.Clock
import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable

class ImsRegistrationEvent(
    private val eventType: EventType,
    private val timestampMs: Long,
    private val transportType: Int,
    private val reasonInfo: ImsReasonInfo?
) : MessageWritable {

    /**
     * key is the number written under "type", not the ordinal; reordering the constants keeps the
     * output, while changing a key changes it.
     */
    enum class EventType(val key: Int) {
        ON_REGISTERED(0),
        ON_REGISTERING(1),
        ON_UNREGISTERED(2),
        ON_TECHNOLOGY_CHANGE_FAILED(3),
    }

    constructor(eventType: EventType, transportType: Int) : this(eventType, Clock.now(), transportType, null)

    constructor(eventType: EventType, reasonInfo: ImsReasonInfo) : this(eventType, Clock.now(), -1, reasonInfo)

    constructor(eventType: EventType, transportType: Int, reasonInfo: ImsReasonInfo) :
            this(eventType, Clock.now(), transportType, reasonInfo)

    override fun write(message: MessageBuilder) {
        message.putTimestamp("ts", timestampMs)
            .put("type", eventType.key)
            .put("transportType", transportType)
        // For example, an ON_REGISTERED event writes only ts, type 0 and its transport type,
        // because its reason is null.
        reasonInfo?.apply {
            message.put("code", code)
                .put("extraCode", extraCode)
                .put("extraMsg", extraMessage)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImsRegistrationEvent) return false

        if (eventType != other.eventType) return false
        if (timestampMs != other.timestampMs) return false
        if (transportType != other.transportType) return false
        if (reasonInfo != other.reasonInfo) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, with a null reason contributing 0.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + timestampMs.hashCode()
        result = 31 * result + transportType.hashCode()
        result = 31 * result + (reasonInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImsRegistrationEvent(eventType=$eventType, ts=$timestampMs, imsTransportType=$transportType, " +
                "imsReasonInfo=$reasonInfo)"
    }
}
