/*
 * Shows a list of order status entries in a RecyclerView by supplying the layout, list view and
 * adapter that the generic list base class asks for. Item clicks are passed on to the base class
 * callback, and applyLocale puts translated column labels into the adapter.
 */
package com.dorvevia.bot.ui.widgets.orderstatus

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.ui.widgets.BotBaseListWidget
import app.databinding2.RecyclerViewBinding
import app.bot.orders.BotOrderStatusModel
import app.bot.orders.OrderStatusAdapter
import app.bot.orders.OrderStatusClickListener
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources

class BotOrderStatusListWidget(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<RecyclerViewBinding, BotOrderStatusModel, OrderStatusAdapter>(context, attrs) {
    override fun getLayoutId(): Int = LayoutIds.bot_widget_order_status_list

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun setupAdapter() {
        // Because of the safe call, a click does nothing while no itemClickCallback is set.
        adapter = OrderStatusAdapter(OrderStatusClickListener({ model, pos ->
            itemClickCallback?.invoke(model, pos)
        }))
    }

    fun applyLocale(locale: String) {
        // This writes into the adapter built by setupAdapter.
        adapter.orderStatusLabel = LocalizedStrings.getString(locale, StringResources.order_status, context)
        adapter.createdOnLabel = LocalizedStrings.getString(locale, StringResources.created_on, context)
    }
}
