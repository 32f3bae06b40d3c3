/*
 * A title paired with a value, both mutable strings defaulting to empty.
 */
package com.fenlezo.chatbot.android.du.model

data class DuSuggestedAction (
    var title: String = "",
    var value: String = ""
        )
