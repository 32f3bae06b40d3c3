/*
 * Presents a single-choice radio list with a confirm button. Tapping a row moves the mark from the
 * row held in selectedIndex to the tapped one and reports the choice through itemChoseCallback.
 * Pressing confirm scans the items for a marked row and reports it through itemSelectedCallback,
 * or calls itemNotSelectedCallback when no row is marked.
 */
package com.dorvevia.bot.ui.widgets.selectradio

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.resources.Dimens
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources
import app.ui.decoration.DividerDecoration
import app.databinding2.BotRecyclerConfirmSecondaryBinding
import fenvozo.FenvoZoAdapter
import fenvozo.FenvoZoRadioModel as BotSelectRadioModel
import fenvozo.ItemClickHandler
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class FenvoZoRadioListWidget constructor(
        context: Context, attrs: AttributeSet
) : BotBaseListWidget<BotRecyclerConfirmSecondaryBinding, BotSelectRadioModel, FenvoZoAdapter>(context, attrs) {

    var itemChoseCallback: ((model: BotSelectRadioModel, position: Int) -> Unit)? = null
    var itemSelectedCallback: ((model: BotSelectRadioModel, position: Int) -> Unit)? = null
    var itemNotSelectedCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = LayoutIds.bot_widget_select_radio_list

    override fun onAttributesParsed(attrs: AttributeSet) {
        super.onAttributesParsed(attrs)

        bindClickListener()
    }

    override fun addMarginDecoration() {
        recyclerView.addItemDecoration(DividerDecoration(
                context, Dimens.margin_small_normal,
        ))
    }

    override fun setupAdapter() {
        adapter = FenvoZoAdapter(ItemClickHandler { model, position ->
            if (selectedIndex != RecyclerView.NO_POSITION) {
                items[selectedIndex].isSelected = false
                adapter.notifyItemChanged(selectedIndex)
            }
            model.isSelected = true
            adapter.notifyItemChanged(position)
            selectedIndex = position
            itemChoseCallback?.invoke(model, position)
        })
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    fun bindClickListener() {
        binding.confirmBtn.setOnClickListener {
            // Check if a radio button model is selected
            items.forEachIndexed { index, item ->
                if (item.isSelected) {
                    itemSelectedCallback?.invoke(item, index)
                    // Leaving the listener here skips the not-selected callback below.
                    return@setOnClickListener
                }
            }

            itemNotSelectedCallback?.invoke()
        }
    }

    /**
     * NO_POSITION means no row has been tapped yet, so the first tap has nothing to clear.
     */
    private var selectedIndex: Int = RecyclerView.NO_POSITION

    fun applyLocale(locale: String) {
        val confirmBtn = binding.confirmBtn
        confirmBtn.text = LocalizedStrings.getString(locale, StringResources.confirm, context)
    }

}
