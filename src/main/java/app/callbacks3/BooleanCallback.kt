/*
 * Declares a single-method callback that receives a boolean result.
 */
package app.callbacks3

interface BooleanCallback {
    fun onResult(result: Boolean)
}
