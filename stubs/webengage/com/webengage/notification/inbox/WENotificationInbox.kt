/*
 * Stand-in for the WebEngage notification inbox (com.webengage.notification.inbox, not served; the
 * tree's copy of this class resolves its requests through hidden calls and the SDK's missing
 * request classes, so it stays out): the user's inbox is kept by the WebEngage server, here the
 * server at duapp.baseUrl (the backend stand-in), and each request fetches it on a background thread.
 */
package com.webengage.notification.inbox

import android.content.Context
import com.webengage.sdk.android.WebEngage
import device.InboxMessage
import device.InboxPayload
import org.json.JSONArray
import shared.PushInBoxResponse
import shared.ResponseCallback

class WENotificationInbox private constructor() {

    /** The inbox's messages, newest first, as a PushInBoxResponse. */
    fun setLinkListener(context: Context, callback: ResponseCallback) {
        fetch(callback) { PushInBoxResponse(it) }
    }

    /** The number of messages in the inbox, as a String. */
    fun setMessageListener(context: Context, callback: ResponseCallback) {
        fetch(callback) { it.size.toString() }
    }

    private fun fetch(callback: ResponseCallback, answer: (List<InboxMessage>) -> Any) {
        Thread {
            val messages = try {
                val rows = JSONArray(WebEngage.server("webengage/v1/inbox", "GET", null))
                (0 until rows.length()).map { i ->
                    val row = rows.getJSONObject(i)
                    val data = row.getJSONObject("data")
                    InboxMessage(row.getString("id"), row.getString("experimentId"), null, null, row.optString("ict"),
                        "NOTIFICATION_INBOX", data.optString("title"), data.optString("body"),
                        InboxPayload(data.keys().asSequence().associateWith { data.getString(it) }))
                }
            } catch (e: Exception) {
                callback.onError(-1, mapOf("message" to e.toString()))
                return@Thread
            }
            callback.onSuccess(answer(messages))
        }.start()
    }

    companion object {
        private val instance = WENotificationInbox()

        @JvmStatic
        fun lambdashowAlertDialogDu0(context: Context) = instance
    }
}
