/*
 * Builds a per-day traffic volume table for the last `days` days from stored trace entries.
 * buildDailyMap first creates one empty DailyStats bucket per day, keyed by day-start timestamp,
 * then fetches entries from TraceRepository. Each entry is mapped to a day key and added to that
 * bucket, filtered by the configured data scope. Entries whose key matches no bucket are dropped.
 */
package com.tm.trace.daily

import com.tm.location.Clock
import com.tm.monitoring.DailyStats
import com.tm.network.ConnectionTypes
import com.tm.trace.TraceEntry
import com.tm.trace.TraceRepository
import com.tm.time.DateUtils2
import usage.UsageData
import java.util.TreeMap

class DailyTraceAggregator(
    private val days: Int,
    private val technology: UsageData.DataScope,
) {
    private fun createDayBuckets(): TreeMap<Long, DailyStats> {
        val now = Clock.currentTimeMillis()
        var day = DateUtils2.startOfDay(now)
        val result = TreeMap<Long, DailyStats>()

        // one empty bucket per day, going back from today
        var d = 0
        // With d starting at 0, the post-increment test runs the body exactly `days` times; for
        // days = 3 the keys are today, yesterday and two days ago, and zero or negative days gives
        // an empty map.
        while (d++ < days) {
            result[day] = DailyStats()
            // Steps back by a fixed 24-hour span in milliseconds, so every key is a whole multiple
            // of 86400000 ms before today's start.
            day -= 86400000L
        }

        return result
    }

    fun buildDailyMap(): TreeMap<Long, DailyStats> {
        val dailyMap = createDayBuckets()
        val entries = TraceRepository.getEntriesForDays(days)

        for (entry in entries) {
            val dayKey = DateUtils2.startOfNextDayIfAfterNoon(entry.timestamp)
            // An entry counts only if its computed key equals an existing bucket key exactly; any
            // other key skips the entry instead of creating a new bucket.
            val stats = dailyMap[dayKey] ?: continue
            addEntry(stats, entry)
        }

        return dailyMap
    }

    private fun addEntry(
        stats: DailyStats,
        entry: TraceEntry,
    ) {
        // MOBILE_ONLY adds every entry except CLASS_WIFI ones, MOBILE_AND_WIFI adds all entries,
        // and any other scope adds nothing, so the buckets stay empty.
        when (technology) {
            UsageData.DataScope.MOBILE_ONLY -> {
                if (entry.connectionType() != ConnectionTypes.ConnectionType.CLASS_WIFI) {
                    stats.addVolume(entry.connectionType(), entry.volume)
                }
            }

            UsageData.DataScope.MOBILE_AND_WIFI -> {
                stats.addVolume(entry.connectionType(), entry.volume)
            }

            else -> {
            }
        }
    }
}
