/*
 * Shows a single-choice radio list of key-value rows with divider spacing and no confirm button.
 * Each tap moves the selected flag from the row at selectedIndex to the tapped row and reports it
 * through itemChoseCallback. Callers read the current choice with getSelectedPosition.
 */
package com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.resources.Dimens
import app.resources.LayoutIds
import app.ui.decoration.DividerDecoration
import app.databinding2.RecyclerViewBinding3
import bot.ui.list.FenvoZoRadioAdapter
import bot.ui.list.FenvoZoRadioModel as BotSelectRadioModel
import bot.ui.list.ItemClickListener
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class FenvoZoRadioKeyValueListWidget constructor(
        context: Context, attrs: AttributeSet
) : BotBaseListWidget<RecyclerViewBinding3, BotSelectRadioModel, FenvoZoRadioAdapter>(context, attrs) {

    var itemChoseCallback: ((model: BotSelectRadioModel, position: Int) -> Unit)? = null

    fun applyLocale(locale: String) {
        // Nothing in this widget is localized
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_select_radio_key_value_list

    override fun onAttributesParsed(attrs: AttributeSet) {
        super.onAttributesParsed(attrs)
    }

    override fun addMarginDecoration() {
        recyclerView.addItemDecoration(DividerDecoration(
                context, Dimens.margin_small_normal,
        ))
    }

    override fun setupAdapter() {
        adapter = FenvoZoRadioAdapter(ItemClickListener { model, position ->
            if (selectedIndex != RecyclerView.NO_POSITION) {
                items[selectedIndex].selected = false
                adapter.notifyItemChanged(selectedIndex)
            }
            model.selected = true
            adapter.notifyItemChanged(position)
            selectedIndex = position
            itemChoseCallback?.invoke(model, position)
        })
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    private var selectedIndex: Int = RecyclerView.NO_POSITION

    /**
     * Returns RecyclerView.NO_POSITION until a row has been tapped.
     */
    fun getSelectedPosition(): Int = selectedIndex

}
