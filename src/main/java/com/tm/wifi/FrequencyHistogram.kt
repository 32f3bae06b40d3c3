/*
 * Counts scan results per radio frequency and writes each frequency with its count as a nested
 * message under the key "e"; a null scan list gives an empty histogram.
 */
package com.tm.wifi

import android.net.wifi.ScanResult

import com.tm.message.MessageBuilder
import com.tm.message.MessageWritable

import kotlin.jvm.JvmStatic

class FrequencyHistogram(private val frequencyToCount: Map<Int, Int> = emptyMap()) : MessageWritable {

    fun hasEntries() = frequencyToCount.isNotEmpty()

    override fun write(message: MessageBuilder) {
        for (entry in frequencyToCount.entries) {
            val entryMessage = MessageBuilder()
                .put("frequency", entry.key)
                .put("count", entry.value)
            // Every entry uses the same key "e", one nested message per frequency.
            message.put("e", entryMessage)
        }
    }

    companion object {
        @JvmStatic
        fun fromScanResults(scanResults: List<ScanResult>?): FrequencyHistogram {
            return if (scanResults != null) {
                // For results at 2412, 2412 and 5180 this gives {2412=2, 5180=1}.
                val frequencyToCount = scanResults.groupingBy { it.frequency }.eachCount()
                FrequencyHistogram(frequencyToCount)
            } else {
                FrequencyHistogram()
            }
        }
    }
}
