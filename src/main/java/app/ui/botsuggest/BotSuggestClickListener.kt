package app.ui.botsuggest

/**
 * Binding click listener for each item in [BotSuggestAdapter].
 */
class BotSuggestClickListener(val itemClickListener: (item: BotSuggestModel, position: Int) -> Unit) {
    /**
     * Forwards the bound item and its bind-time position unchanged.
     */
    fun onItemClick(model: BotSuggestModel, position: Int) = itemClickListener(model, position)
}
