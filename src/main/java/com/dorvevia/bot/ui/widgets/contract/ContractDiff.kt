/*
 * Tells the adapter which contract rows changed: rows match only as the same instance, and their
 * contents are compared by data-class equality.
 */
package com.dorvevia.bot.ui.widgets.contract

import androidx.recyclerview.widget.DiffUtil

class ContractDiff : DiffUtil.ItemCallback<BotContractModel>(){
    override fun areContentsTheSame(oldItem: BotContractModel, newItem: BotContractModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BotContractModel, newItem: BotContractModel): Boolean {
        return oldItem === newItem
    }
}
