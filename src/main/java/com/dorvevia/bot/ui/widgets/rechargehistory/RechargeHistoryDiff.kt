/*
 * Tells the list differ how to match and compare recharge-history rows.
 */
package com.dorvevia.bot.ui.widgets.rechargehistory

import app.history.BotRechargeHistoryModel
import androidx.recyclerview.widget.DiffUtil

class RechargeHistoryDiff: DiffUtil.ItemCallback<BotRechargeHistoryModel>()  {
    /**
     * Matches by identity only, so a new but equal object counts as a different item.
     */
    override fun areItemsTheSame(oldItem: BotRechargeHistoryModel, newItem: BotRechargeHistoryModel): Boolean = oldItem === newItem
    /**
     * Asked only for pairs that areItemsTheSame accepted.
     */
    override fun areContentsTheSame(oldItem: BotRechargeHistoryModel, newItem: BotRechargeHistoryModel): Boolean = oldItem == newItem
}
