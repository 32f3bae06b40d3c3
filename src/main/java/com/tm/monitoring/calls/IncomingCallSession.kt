/*
 * Session for an incoming call that stores the caller's number. Its write emits only the start
 * half of the session; the number itself is not written.
 */
package com.tm.monitoring.calls

import com.tm.message.MessageBuilder

class IncomingCallSession(
        rbStart: Long,
        tbStart: Long,
        handover: CallHandoverEvent?,
        stateStart: Int,
        wsMode: Int,
        subscriptionId: Int,
        val incomingNumber: String
) : CallSession(rbStart, tbStart, handover, stateStart, wsMode, subscriptionId) {

    override fun write(message: MessageBuilder) {
        writeStart(message)
    }
}
