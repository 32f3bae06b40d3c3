/*
 * Package selection payload; backticks are needed because package is a Kotlin keyword.
 */
package com.fenlezo.chatbot.android.network.event

data class SelectPackageEvent (
    var `package`: String?,
    var action: String? = "Select"
) {
    constructor() : this(null, null)
}
