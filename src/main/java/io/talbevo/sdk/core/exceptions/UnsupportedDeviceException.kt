/*
 * Raised when the device is unsupported; it carries only a descriptive message.
 */
package io.talbevo.sdk.core.exceptions

class UnsupportedDeviceException(message: String) : Exception(message)
