/*
 * Declares the contract for a lifecycle-bound usage tracker: start/stop, enabling, a listener,
 * per-date usage snapshots, recording usage per uid on Wi-Fi or not, and text output.
 */
package com.tm.trace.usage

import com.tm.trace.UsageSnapshot
import com.tm.util.DataHelper
import com.tm.util.Lifecycle
import java.util.Calendar

interface UsageTracker : Lifecycle {

    fun start()

    fun stop()

    fun setEnabled(isEnabled: Boolean)

    fun setListener(listener: DataHelper)

    fun getUsage(calendar: Calendar): UsageSnapshot

    fun recordUsage(uids: List<Int>, timestamp: Long, wifi: Boolean)

    fun appendTo(builder: StringBuilder)
}
