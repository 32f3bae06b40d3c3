/*
 * Wraps a lambda so that bound layouts can report the clicked action and its position.
 */
package app.bot.ui

class BotActionClickListener(private val itemClickListener: (BotActionModel, Int) -> Unit) {
    fun onItemClick(model: BotActionModel, position: Int) = itemClickListener(model, position)
}
