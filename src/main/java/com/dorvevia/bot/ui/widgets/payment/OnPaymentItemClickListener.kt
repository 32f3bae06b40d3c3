/*
 * Wraps a lambda so that a payment click, carrying the clicked model and its position, can be
 * handed to the adapter as one object.
 */
package com.dorvevia.bot.ui.widgets.payment

/**
 * Listener class for item click events in the payment list.
 *
 * @param itemClickListener The callback function to be invoked when an item is clicked.
 */
class OnPaymentItemClickListener(
    val itemClickListener: (model: BotPaymentModel, position: Int) -> Unit
) {

    /**
     * Callback function to be invoked when an item is clicked.
     *
     * @param model The clicked payment model.
     * @param position The position of the clicked item.
     */
    fun onItemClick(model: BotPaymentModel, position: Int) {
        // Passes both arguments straight through to the wrapped lambda, with no checks.
        itemClickListener(model, position)

    }
}
