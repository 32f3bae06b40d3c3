/*
 * DiffUtil callback for key-value options: rows match only as the same instance, so a new copy is
 * removed and reinserted, and contents compare by data-class equality over items and isSelected.
 */
package com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist

import androidx.recyclerview.widget.DiffUtil
import bot.ui.list.FenvoZoRadioModel as FenvoZoRadioKeyValueListModel

class SelectRadioKeyValueListDiff : DiffUtil.ItemCallback<FenvoZoRadioKeyValueListModel>() {
    override fun areContentsTheSame(
        oldItem: FenvoZoRadioKeyValueListModel,
        newItem: FenvoZoRadioKeyValueListModel
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: FenvoZoRadioKeyValueListModel,
        newItem: FenvoZoRadioKeyValueListModel
    ): Boolean = oldItem === newItem
}
