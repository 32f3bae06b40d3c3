/*
 * Shows key-value items in a card-style list layout through the base list widget. It forwards item
 * clicks to itemClickCallback and passes locale changes on to the adapter.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerCardBinding
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import com.dorvevia.bot.ui.widgets.BotBaseListWidget
import app.keyvalue.BotListItem
import app.keyvalue.ItemClickListener2
import app.keyvalue.KeyValueListAdapter

class BotKeyValueListWidget(context: Context, attrs: AttributeSet)
    : BotBaseListWidget<RecyclerCardBinding, BotListItem, KeyValueListAdapter>(
    context, attrs
) {

    override fun setupAdapter() {
        adapter = KeyValueListAdapter( ItemClickListener2{ item, position ->
            itemClickCallback?.invoke(item, position)
        })
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_key_value_list

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Left empty, so no spacing decoration is added between rows.
     */
    override fun addMarginDecoration() {
    }

    /**
     * Looks up the localization for the given locale code and hands it to the adapter's
     * applyLocalization.
     */
    override fun updateLocale(locale: String) {
        adapter.applyLocalization(
            LocalizedStrings.localizationFor(locale)
        )
    }

}
