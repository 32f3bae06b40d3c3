/*
 * Callback that the hosting activity must implement; the confirmation fragment passes it the
 * unsubscribe message.
 */
package app.addon2

interface SelfcareConfirmationListener {
    fun onConfirmationResult(message: String?)
}
