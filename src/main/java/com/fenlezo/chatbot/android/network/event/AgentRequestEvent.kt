/*
 * Event payload with a name, an email and a contact number; the no-arg constructor leaves all
 * three null.
 */
package com.fenlezo.chatbot.android.network.event

data class AgentRequestEvent (
    var NameValue: String?,
    var EmailValue: String?,
    var ContactNumberValue: String?
) {
    constructor() : this(null, null, null)
}
