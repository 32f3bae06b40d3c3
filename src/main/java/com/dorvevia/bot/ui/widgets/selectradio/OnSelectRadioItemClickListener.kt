/*
 * Wraps a lambda so clicks forward a radio option's model and its list position.
 */
package com.dorvevia.bot.ui.widgets.selectradio

class OnSelectRadioItemClickListener(
    val itemClickListener: (model: FenvoZoRadioModel, position: Int) -> Unit
) {
    fun onItemClick(
        model: FenvoZoRadioModel,
        position: Int
    ) = itemClickListener(model, position)
}
