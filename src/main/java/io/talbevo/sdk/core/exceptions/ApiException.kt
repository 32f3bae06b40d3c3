/*
 * Failure carrying a code and reason; errorMessage also becomes the exception's message.
 */
package io.talbevo.sdk.core.exceptions

class ApiException (
    val errorCode: Int,
    val errorMessage: String,
    val errorReason: String
): Exception(errorMessage)
