/*
 * Wraps a lambda so that bound rows can report which key model was clicked and at what position.
 */
package app.bot

class BotKeyClickListener(val itemClickListener: (BotKeyModel, Int) -> Unit) {
    fun onItemClick(model: BotKeyModel, position: Int) {
        itemClickListener.invoke(model, position)
    }
}
