/*
 * Wraps a (model, position) lambda; click forwards both arguments to it unchanged.
 */
package bot.ui.list

class ItemClickListener(private val itemClickListener: (FenvoZoRadioModel,Int) -> Unit) {

    fun click(model: FenvoZoRadioModel,position: Int) {
        itemClickListener(model,position)
    }
}
