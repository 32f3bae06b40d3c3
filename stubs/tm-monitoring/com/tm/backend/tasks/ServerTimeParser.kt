/* Stand-in for the not-served com.tm network-monitoring SDK: reads the server's clock from an answer, its
 * "serverTime" in milliseconds since the epoch (-1 when absent). */
package com.tm.backend.tasks

import org.json.JSONObject

object ServerTimeParser {
    class ServerTime(private val timeMs: Long) {
        fun serverTime(): Long = timeMs
    }

    fun parse(serverResponse: JSONObject): ServerTime = ServerTime(serverResponse.optLong("serverTime", -1L))
}
