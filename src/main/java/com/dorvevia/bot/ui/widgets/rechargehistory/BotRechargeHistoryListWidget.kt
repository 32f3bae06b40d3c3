/*
 * Shows recharge history entries in the RecyclerView from the inflated binding, built on the
 * shared list widget base. setupAdapter creates the adapter and wraps row clicks so they reach
 * itemClickCallback. applyLocale pushes translated source, time and date labels into that adapter.
 */
package com.dorvevia.bot.ui.widgets.rechargehistory

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListBindingBase as RecyclerBinding
import app.history.HistoryAdapter
import app.history.ItemClickListener
import app.history.BotRechargeHistoryModel as RechargeHistoryModel
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotRechargeHistoryListWidget constructor(
        context: Context, attrs: AttributeSet
) : BotBaseListWidget<RecyclerBinding, RechargeHistoryModel, HistoryAdapter>(context, attrs) {

    fun applyLocale(locale: String) {
        // The labels are stored on the adapter, so setupAdapter must already have assigned it
        // before these lookups are applied.
        adapter.sourceLabel = LocalizedStrings.getString(locale, StringResources.source, context)
        adapter.timeLabel = LocalizedStrings.getString(locale, StringResources.time, context)
        adapter.dateLabel = LocalizedStrings.getString(locale, StringResources.date, context)
    }

    override fun setupAdapter() {
        // Each row click is passed on unchanged with its model and position, and is dropped while
        // itemClickCallback is null.
        adapter = HistoryAdapter(ItemClickListener { model, position -> itemClickCallback?.invoke(model, position) })
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun getLayoutId(): Int = LayoutIds.bot_widget_recharge_history_list

}
