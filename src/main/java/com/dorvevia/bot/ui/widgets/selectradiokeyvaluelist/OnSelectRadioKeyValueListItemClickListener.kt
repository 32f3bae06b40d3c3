/*
 * Wraps a lambda so a click on a key-value option forwards that option's model and adapter
 * position.
 */
package com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist

class OnSelectRadioKeyValueListItemClickListener(
    val itemClickListener: (model: FenvoZoRadioKeyValueListModel, position: Int) -> Unit
) {
    fun onItemClick(
        model: FenvoZoRadioKeyValueListModel,
        position: Int
    ) = itemClickListener(model, position)
}
