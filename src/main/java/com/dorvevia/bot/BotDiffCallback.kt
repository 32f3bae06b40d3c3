/*
 * Matches rows by object identity and contents by equals, so a freshly built but equal BotUiModel
 * counts as a new row.
 */
package com.dorvevia.bot

import androidx.recyclerview.widget.DiffUtil
import com.dorvevia.bot.ui.BotUiModel

  class BotDiffCallback : DiffUtil.ItemCallback<BotUiModel>() {
    override fun areItemsTheSame(oldItem: BotUiModel, newItem: BotUiModel): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: BotUiModel, newItem: BotUiModel): Boolean {
        return oldItem == newItem
    }
}
