/*
 * Serializes one trace event as "t" (event code), "ts", "rt" and "ut". It adds "xtr" only when the
 * extra text is not blank.
 */
package com.tm.trace

import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable

class TraceEvent(private val event: TraceManager.EventType, private val timestamp: Long, private val rxBytes: Long, private val txBytes: Long, private val extra: String) : MessageWritable {

    override fun writeTo(message: MessageBuilder) {
        message.put("t", event.code)
                .putTimestamp("ts", timestamp)
                .put("rt", rxBytes)
                .put("ut", txBytes)

        // Blank or whitespace-only extras are left out of the message.
        if (!extra.isBlank()) {
            message.put("xtr", extra)
        }
    }

    companion object
}
