/*
 * Stand-in for the WebEngage SDK's entry (com.webengage.sdk.android, not served): its analytics
 * send system events to the WebEngage server, here the server at the system property
 * duapp.baseUrl (the backend stand-in) under webengage/v1/events; without it they are only logged.
 */
package com.webengage.sdk.android

import android.util.Log
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class WebEngage private constructor() {
    private val analytics = Analytics()

    fun analytics() = analytics

    class Analytics internal constructor() {
        /** Sends the event with its data and system data on a background thread. */
        fun trackSystem(eventName: String, data: Map<String, *>?, systemData: Map<String, *>?) {
            val event = JSONObject().put("event_name", eventName)
                .put("event_data", JSONObject(data ?: emptyMap<String, Any>()))
                .put("system_data", JSONObject(systemData ?: emptyMap<String, Any>()))
            Thread {
                try {
                    server("webengage/v1/events", "POST", event.toString())
                } catch (e: Exception) {
                    Log.w("WebEngage", "event $eventName not sent: $e")
                }
            }.start()
        }
    }

    companion object {
        private val instance = WebEngage()

        @JvmStatic
        fun get() = instance

        /** One call to the WebEngage server: the answer's body, or an exception. */
        @JvmStatic
        fun server(path: String, method: String, body: String?): String {
            val base = System.getProperty("duapp.baseUrl") ?: throw IllegalStateException("no WebEngage server")
            val connection = URL(base + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            if (connection.responseCode / 100 != 2) throw IllegalStateException("HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        }
    }
}
