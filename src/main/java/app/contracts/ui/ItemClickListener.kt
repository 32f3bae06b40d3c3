/*
 * Wraps a lambda that receives the clicked contract row and its position.
 */
package app.contracts.ui

class ItemClickListener(val callback : (BotContractModel, Int) -> Unit) {
    fun onItemClick(item: BotContractModel, position: Int) {
        callback(item, position)
    }
}
