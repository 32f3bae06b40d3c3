/*
 * Authentication exception built from a message or wrapping another exception as its cause.
 */
package io.talbevo.sdk.core.exceptions

class BACAuthenticationException : Exception {

    constructor(message: String) : super(message)

    constructor(exception: Exception) : super(exception)
}
