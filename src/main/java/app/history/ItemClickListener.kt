/*
 * Wraps a lambda that receives the clicked row model and its position.
 */
package app.history

class ItemClickListener(private val itemClickListener: (record: BotRechargeHistoryModel, pos: Int) -> Unit) {
    fun onClick(model: BotRechargeHistoryModel , pos: Int) = itemClickListener(model, pos)
}
