/*
 * Raised when the reader is unsupported; it carries only a descriptive message.
 */
package io.talbevo.sdk.core.exceptions

class ReaderNotSupportedException(message: String) : Exception(message)
