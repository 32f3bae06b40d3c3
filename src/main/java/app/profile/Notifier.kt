/*
 * Single-method callback for signalling that some work has finished.
 */
package app.profile

fun interface Notifier {
    fun notifyDone()
}
