/*
 * Wraps a lambda so layouts can call onItemClick with a row's model and position.
 */
package subaccounts

class ItemClickListener(
    private val itemClickListener: (model: BotSubAccountModel, position: Int) -> Unit
) {
    fun onItemClick(model: BotSubAccountModel, position: Int) = itemClickListener(model, position)
}
