/*
 * Wraps a lambda so bound rows can forward the clicked option and its position.
 */
package fenvozo

class ItemClickHandler(
    val itemClickListener: (item: FenvoZoRadioModel, position: Int) -> Unit
) {
    fun onItemClick(model: FenvoZoRadioModel, position: Int){
        itemClickListener.invoke(model, position)
    }
}
