/*
 * Works like the card key-value list but inflates the layout without a card. Its adapter, click
 * forwarding and empty margin hook are the same, and it does not override locale handling.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerListBinding
import app.resources.LayoutIds
import com.dorvevia.bot.ui.widgets.BotBaseListWidget
import app.keyvalue.BotListItem
import app.keyvalue.ItemClickListener2
import app.keyvalue.KeyValueListAdapter

class BotKeyValueListWithoutCardWidget(context: Context, attrs: AttributeSet)
    : BotBaseListWidget<RecyclerListBinding, BotListItem, KeyValueListAdapter>(
    context, attrs
) {

    override fun setupAdapter() {
        // Taps reach whatever itemClickCallback holds at that moment.
        adapter = KeyValueListAdapter(ItemClickListener2 { item, position ->
            itemClickCallback?.invoke(item, position)
        })
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_key_value_list_without_card

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Left empty, so the rows get no margin decoration.
     */
    override fun addMarginDecoration() {
    }

}
