/*
 * Shows a list of contracts with a confirm button. Tapping a row marks only that row as selected
 * and redraws the list. Pressing confirm passes the first selected contract and its index to one
 * callback, or calls the other callback when no row is selected. The items list, the binding and
 * the adapter field come from the base list widget.
 */
package com.dorvevia.bot.ui.widgets.contract

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.contracts.ui.BotContractModel
import app.contracts.ui.ContractAdapter
import app.contracts.ui.ItemClickListener
import app.databinding2.ButtonRecyclerBinding
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotContractListWidget(context: Context, attrs: AttributeSet) : BotBaseListWidget<ButtonRecyclerBinding, BotContractModel, ContractAdapter>(context, attrs) {
    override fun getLayoutId(): Int = LayoutIds.bot_widget_contract_list

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun onAttributesParsed(attrs: AttributeSet) {
        super.onAttributesParsed(attrs)
        // Attaches the confirm listener each time attributes are parsed, after the base class has
        // handled them.
        bindConfirmButton()
    }

    var contractSelectedCallback: ((BotContractModel, Int) -> Unit)? = null
    var contractNotSelectedCallback: (() -> Unit)? = null

    fun bindConfirmButton() {
        // Reports the first selected contract, or that none is selected
        binding.button.setOnClickListener {
            items.forEachIndexed { index, contract ->
                if (contract.isSelected) {
                    // If this callback is null the handler still returns here, so the not-selected
                    // callback is not called either.
                    contractSelectedCallback?.invoke(contract, index)
                    // Leaves only the click lambda, which skips the not-selected call. When
                    // several rows are selected, only the lowest index is reported.
                    return@setOnClickListener
                }
            }

            contractNotSelectedCallback?.invoke()
        }
    }

    override fun setupAdapter() {
        // The model argument goes unused. Selection follows the position alone: for four rows and
        // pos 2, rows 0, 1 and 3 become false and row 2 becomes true.
        adapter = ContractAdapter(ItemClickListener { model, pos ->
            items.forEachIndexed { index, item ->
                // Rows are matched by position, so only the tapped row becomes selected.
                item.isSelected = (index == pos)
            }

            // A full refresh is needed because any row's flag may have flipped.
            adapter.notifyDataSetChanged()
        })
    }

    fun applyLocale(locale: String) {
        binding.button.text = LocalizedStrings.getLocalizedString(locale, StringResources.confirm, context)
    }
}
