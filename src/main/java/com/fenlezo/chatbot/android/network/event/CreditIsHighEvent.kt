/*
 * Event payload with a type and an action; the no-arg constructor passes null explicitly, so it
 * skips the "HistoryType" default.
 */
package com.fenlezo.chatbot.android.network.event

data class CreditIsHighEvent(
    var type: String?,
    var action: String? = "HistoryType"
) {
    constructor() : this(null, null)
}
