/*
 * Shows key items in a list by giving the base list widget its adapter, layout id and recycler
 * view, and passes adapter clicks on through the inherited itemClickCallback.
 */
package com.dorvevia.bot.ui.widgets.keylist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.bot.BotKeyAdapter
import app.bot.BotKeyClickListener
import app.bot.BotKeyModel
import com.dorvevia.bot.databinding.BotWidgetKeyListBinding as KeyListBinding
import app.resources.LayoutIds
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotKeyListWidget(context: Context, attrs: AttributeSet)
    : BotBaseListWidget<KeyListBinding, BotKeyModel, BotKeyAdapter>(context, attrs) {

    override fun setupAdapter() {
        // The callback is read at tap time, so one assigned after setup still receives clicks.
        adapter = BotKeyAdapter(BotKeyClickListener{ item, position ->
            itemClickCallback?.invoke(item, position)
        })
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_key_list

    override val recyclerView: RecyclerView get() = binding.recyclerView

    /**
     * Left empty, so no margin decoration is added.
     */
    override fun addMarginDecoration() {
    }

}
