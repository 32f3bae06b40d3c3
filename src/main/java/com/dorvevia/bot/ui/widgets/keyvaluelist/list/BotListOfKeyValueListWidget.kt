/*
 * Shows BotListModel entries through BotListAdapter inside the base list widget and forwards item
 * clicks to itemClickCallback. It leaves addMarginDecoration to the base class.
 */
package com.dorvevia.bot.ui.widgets.keyvaluelist.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerListBinding2
import app.resources.LayoutIds
import botlist.BotListAdapter
import botlist.BotListModel
import botlist.ItemClickListener
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotListOfKeyValueListWidget(context: Context, attrs: AttributeSet)
    : BotBaseListWidget<RecyclerListBinding2, BotListModel, BotListAdapter>(context, attrs) {

    override fun setupAdapter() {
        adapter = BotListAdapter(ItemClickListener{ item, position ->
            itemClickCallback?.invoke(item, position)
        })
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_list_of_key_value_list

    override val recyclerView: RecyclerView get() = binding.recyclerView

    /**
     * Left empty, so a locale change does not alter this list, unlike the card key-value widget.
     */
    override fun updateLocale(locale: String) {

    }

}
