/*
 * Decoder selection payload; the no-arg constructor leaves data and action both null.
 */
package com.fenlezo.chatbot.android.network.event

data class SelectDecoderEvent(
    var data: String?,
    var action: String? = "Select"
) {
    constructor() : this(null, null)
}
