/*
 * Account selection payload; the no-arg constructor passes null, so action becomes null rather
 * than "Select".
 */
package com.fenlezo.chatbot.android.network.event

data class SelectAccountEvent (
    var choiceset: String?,
    var action: String? = "Select"
) {
    constructor() : this(null, null)
}
