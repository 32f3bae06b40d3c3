/*
 * Mutable error and message pair; both have defaults, so construction needs no arguments.
 */
package io.talbevo.sdk.core.network

data class ErrorResponse (
    var error: String = "",
    var message: String = ""
)
