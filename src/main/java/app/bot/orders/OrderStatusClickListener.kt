/*
 * Wraps a lambda that receives a clicked row's model and position.
 */
package app.bot.orders

class OrderStatusClickListener(val itemClickListener: (BotOrderStatusModel, position: Int) -> Unit) {

    fun dispatchClick(model: BotOrderStatusModel, position: Int) {
        itemClickListener.invoke(model, position)
    }
}
