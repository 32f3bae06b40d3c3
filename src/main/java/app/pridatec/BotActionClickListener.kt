/*
 * Wraps a lambda so data-bound rows can report a click with its item and position.
 */
package app.pridatec

class BotActionClickListener(
    private val itemClickListener: (item: BotActionBtnModel, position: Int) -> Unit
) {
    fun onItemClick(model: BotActionBtnModel, position: Int) = itemClickListener.invoke(model, position)
}
