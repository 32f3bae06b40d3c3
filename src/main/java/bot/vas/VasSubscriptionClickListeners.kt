/*
 * Wraps two callbacks so bound layouts can pass a row tap or a subscribe tap to the owner. Each
 * tap carries the row's model and position, and a subscribe tap also carries the action name.
 */
package bot.vas

class VasSubscriptionClickListeners(
    private val itemClickListener: (BotVasSubscriptionModel, Int) -> Unit,
    private val subscribeClickListener: (BotVasSubscriptionModel, Int, String) -> Unit,
) {
    fun onItemClick(model: BotVasSubscriptionModel, position: Int) {
        itemClickListener.invoke(model, position)
    }

    fun onSubscribeClick(model: BotVasSubscriptionModel, position: Int, actionName: String) {
        subscribeClickListener.invoke(model, position, actionName)
    }
}
