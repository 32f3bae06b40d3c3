/*
 * Raised when chip validation fails; it carries only a descriptive message.
 */
package io.talbevo.sdk.core.exceptions

class ChipValidationFailedException(message: String) : Exception(message)
