/*
 * Callback for reporting lists of strings as loaded, updated or failed.
 */
package app.listeners

interface ListResultCallback {
    fun onItemsLoaded(items: List<String>)
    fun onItemsUpdated(items: List<String>)
    fun onItemsFailed(items: List<String>)
}
