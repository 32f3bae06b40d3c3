/*
 * Callback with a single no-argument hook for a finished action.
 */
package app.callbacks

interface ActionCallback {
    fun onCompleted()
}
