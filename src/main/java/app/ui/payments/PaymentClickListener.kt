/*
 * Wraps a lambda so a binding layout can report an item click with its position.
 */
package app.ui.payments

class PaymentClickListener(val itemClickListener: (model: BotPaymentModel, position: Int) -> Unit) {
    fun onItemClick(model: BotPaymentModel, position: Int) {
        itemClickListener(model, position)
    }
}
