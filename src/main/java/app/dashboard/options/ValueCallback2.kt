/*
 * Callback that hands back one result string, which may be null.
 */
package app.dashboard.options

interface ValueCallback2 {
    fun onResult(value: String?)
}
