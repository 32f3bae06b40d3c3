package app.keyvalue

/**
 * Lets a key-value row binding forward a tap with its item and position.
 */
class ItemClickListener2(val itemClickListener: (BotListItem, Int) -> Unit) {
    fun onItemClick(item: BotListItem, position: Int) = itemClickListener(item, position)
}
