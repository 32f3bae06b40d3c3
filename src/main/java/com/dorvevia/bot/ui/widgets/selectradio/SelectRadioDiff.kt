/*
 * DiffUtil callback for radio options: it matches items by identity and redraws a matched item
 * when equals reports different content.
 */
package com.dorvevia.bot.ui.widgets.selectradio

import androidx.recyclerview.widget.DiffUtil
import fenvozo.FenvoZoRadioModel

class SelectRadioDiff : DiffUtil.ItemCallback<FenvoZoRadioModel>() {
    override fun areContentsTheSame(
        oldItem: FenvoZoRadioModel,
        newItem: FenvoZoRadioModel
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: FenvoZoRadioModel,
        newItem: FenvoZoRadioModel
    ): Boolean = oldItem === newItem
}
