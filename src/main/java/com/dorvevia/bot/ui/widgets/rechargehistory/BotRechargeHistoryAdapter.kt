/*
 * Turns recharge-history models into RecyclerView rows, one data-binding layout per row. The
 * adapter holds three column labels that the owning widget has to set before any row binds. It
 * passes those labels to each ViewHolder, along with the row's model, its position and the shared
 * click listener. The base list adapter uses RechargeHistoryDiff to work out row changes.
 */
package com.dorvevia.bot.ui.widgets.rechargehistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvevia.bot.databinding.BotItemRechargeHistoryBinding

import device.BaseListAdapter

class BotRechargeHistoryAdapter(
    private val clickListener: OnRechargeHistoryItemClickListener
) : BaseListAdapter<BotRechargeHistoryModel, BotRechargeHistoryAdapter.ViewHolder>(RechargeHistoryDiff()) {

    /**
     * These labels are lateinit, so binding a row before updateLocale has assigned all three
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sourceLabel: String
    lateinit var timeLabel: String
    lateinit var dateLabel: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When getItem yields null, bind is skipped, so a recycled holder keeps the content it
        // showed last.
        getItem(position)?.let {
            holder.bind(it, position, sourceLabel, timeLabel, dateLabel, clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemRechargeHistoryBinding)
        :RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotRechargeHistoryModel
                 , position: Int
                 , sourceLabel: String
                 , timeLabel: String
                 , dateLabel: String
                 , clickListener: OnRechargeHistoryItemClickListener) {

            binding.model = item
            binding.position = position
            binding.clickListener = clickListener

            binding.sourceLabelTv.text = sourceLabel
            binding.timeLabelTv.text = timeLabel
            binding.dateLabelTv.text = dateLabel

            // Applies the new model and labels right away instead of on the next frame, so a
            // recycled row never briefly shows its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = BotItemRechargeHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
