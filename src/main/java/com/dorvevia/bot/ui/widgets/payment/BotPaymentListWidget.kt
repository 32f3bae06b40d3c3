/*
 * Lists payment history entries in a RecyclerView by supplying the layout, list view and adapter
 * that the generic list base class asks for. A tap on a row reaches the base class
 * itemClickCallback, and applyLocale sets the translated source and amount labels on the adapter.
 */
package com.dorvevia.bot.ui.widgets.payment

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.ui.widgets.BotBaseListWidget
import app.databinding2.RecyclerListBinding3
import app.ui.payments.BotPaymentModel
import app.ui.payments.PaymentClickListener
import app.ui.payments.PaymentHistoryAdapter
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources

class BotPaymentListWidget(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<RecyclerListBinding3, BotPaymentModel, PaymentHistoryAdapter>(context, attrs) {
    override fun getLayoutId(): Int = LayoutIds.bot_widget_payment_list

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun setupAdapter() {
        // Each tap passes on the model and its position, and nothing happens while no callback is
        // set.
        adapter = PaymentHistoryAdapter(PaymentClickListener({ model, pos ->
            itemClickCallback?.invoke(model, pos)
        }))
    }

    fun applyLocale(locale: String) {
        adapter.sourceLabel = LocalizedStrings.getString(locale, StringResources.source, context)
        adapter.amountLabel = LocalizedStrings.getString(locale, StringResources.amount, context)
    }
}
