/*
 * Holds one monitored call. Start values are fixed at construction, while the end values and both
 * timestamps are updated as the call runs. Handovers and cell-change times accumulate during the
 * call. writeStart and writeEnd serialize the two halves, and each subclass's write chooses which
 * halves to emit.
 */
package com.tm.monitoring.calls

import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable
import com.tm.time.DateUtils2
import kotlin.math.roundToInt

sealed class CallSession protected constructor(
        rbStart: Long, tbStart: Long, handover: CallHandoverEvent?,
        stateStart: Int, wsMode: Int, subscriptionId: Int
) : MessageWritable {

    val tbStart: Long = tbStart
    /**
     * End values begin equal to the start values, so a session whose end is never updated reports
     * identical start and end.
     */
    var tbEnd: Long = tbStart
    val rbStart: Long = rbStart
    var rbEnd = rbStart
    /**
     * -1 marks an unset timestamp; durationSeconds is only meaningful once both timestamps are
     * set.
     */
    var endTs = -1L
    var startTs = -1L
    val stateStart = stateStart
    var stateEnd = stateStart
    val subscriptionId: Int = subscriptionId
    private val wsMode: Int = wsMode
    @set:JvmName("setIsMRAB")
    var isMRAB = false
    var startMessage: MessageBuilder? = null
    var endMessage: MessageBuilder? = null

    /**
     * Rounds the millisecond span to the nearest second, e.g. startTs 1000 and endTs 3600 give
     * 2.6, which becomes 3.
     */
    val durationSeconds: Int
        get() = ((endTs - startTs) / 1000f).roundToInt()

    private val handovers = mutableListOf<CallHandoverEvent>()

    private val cellChangeTimes = mutableListOf<Long>()

    init {
        // The constructor's handover goes through addHandover so it gets the same duplicate check
        // as later ones.
        handover?.let { addHandover(it) }
    }

    fun addCellChangeTime(time: Long) {
        cellChangeTimes.add(time)
    }

    fun addHandover(ch: CallHandoverEvent) {
        // Duplicates are found by CallHandoverEvent value equality with a linear scan over the
        // list.
        if (!handovers.contains(ch)) {
            handovers.add(ch)
        }
    }

    fun writeStart(message: MessageBuilder) {
        message.put("sid", subscriptionId)
            .putTimestamp("Ts", startTs)
            .put("RBs", rbStart)
            .put("TBs", tbStart)
            .put("STs", stateStart)
            .put("WS", wsMode)
            .put("MRAB", isMRAB)
            .put("H", handovers)
        // "CCT" is omitted when no cell change was recorded; otherwise each time is formatted and
        // the results are joined with "|".
        if (cellChangeTimes.size > 0) {
            message.putJoined("CCT", "|", cellChangeTimes.map { DateUtils2.formatTimestamp(it) })
        }
        // A prebuilt start message, if one was set, is appended after all the session's own
        // fields.
        startMessage?.let {
            message.append(it)
        }
    }

    fun writeEnd(message: MessageBuilder) {
        message.put("sid", subscriptionId)
            .putTimestamp("Te", endTs)
            .put("RBe", rbEnd)
            .put("TBe", tbEnd)
            .put("STe", stateEnd)
        endMessage?.let {
            message.append(it)
        }
    }
}
