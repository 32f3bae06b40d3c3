/*
 * Wraps a lambda so that an order status click, carrying the clicked model and its position, can
 * be passed around as one object and forwarded through onItemClick.
 */
package com.dorvevia.bot.ui.widgets.orderstatus

/**
 * Listener class for item click events in the order status list.
 *
 * @param itemClickListener The callback function to be invoked when an item is clicked.
 */
class OnOrderStatusItemClickListener(
    val itemClickListener: (model: BotOrderStatusModel, position: Int) -> Unit
){
    /**
     * Callback function to be invoked when an item is clicked.
     *
     * @param model The clicked order status model.
     * @param position The position of the clicked item.
     */
    fun onItemClick(model: BotOrderStatusModel, position: Int) {
        // Forwards both arguments unchanged, with no filtering or checks of its own.
        itemClickListener(model, position)

    }
}
