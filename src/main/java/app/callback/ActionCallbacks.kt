/*
 * Declares five no-argument callbacks that an implementing listener must provide.
 */
package app.callback

interface ActionCallbacks {
    fun onConfirm()
    fun onCancel()
    fun onReset()
    fun onStart2()
    fun onStop2()
}
