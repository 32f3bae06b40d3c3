/*
 * Session for a SIP call with its own SipCounters. write emits the start fields, then the
 * counters' summary under "SIt", then the end fields.
 */
package com.tm.monitoring.calls

import com.tm.message.MessageBuilder
import com.tm.sip.SipCounters

class SipCallSession(
        rbStart: Long, tbStart: Long, handover: CallHandoverEvent?, stateStart: Int, wsMode: Int, subscriptionId: Int
) : CallSession(rbStart, tbStart, handover, stateStart, wsMode, subscriptionId) {

    val stats = SipCounters()

    override fun write(message: MessageBuilder) {
        writeStart(message)
        message.put("SIt", stats.summary())
        writeEnd(message)
    }

}
