/*
 * Single-choice account list. A tap clears the flag on the previously chosen item, marks the
 * tapped one, rebinds both rows and reports the choice through accountChoseCallback.
 * selectedPosition carries the current choice between taps, and -1 means nothing is chosen yet.
 * The confirm button, wired after attributes are parsed, scans items for the first selected entry
 * and reports it, or calls accountNotSelectedCallback if none is flagged.
 */
package com.dorvevia.bot.ui.widgets.account

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dorvevia.bot.ui.widgets.BotBaseListWidget

import app.ixlenex.ui.IxleNexAdapter
import app.ixlenex.ui.IxleNexClickListener
import app.ixlenex.ui.IxleNexModel
import app.databinding2.BotRecyclerConfirmBinding
import app.resources.Dimens
import app.resources.LayoutIds
import app.ui.decoration.DividerDecoration

@Deprecated("not used any more", level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("BotReportedIssueListWidget class"))
class IxleNexListWidget(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<BotRecyclerConfirmBinding, IxleNexModel, IxleNexAdapter>(context, attrs) {

    var accountChoseCallback: ((item: IxleNexModel, position: Int) -> Unit)? = null
    var accountSelectedCallback: ((item: IxleNexModel, position: Int) -> Unit)? = null
    var accountNotSelectedCallback: (() -> Unit)? = null

    private var selectedPosition = -1

    override fun addMarginDecoration() {
        // Wider spacing than the base's margin_small.
        val margin = Dimens.margin_small_normal

        val marginDecoration = DividerDecoration(context, margin)
        recyclerView.addItemDecoration(marginDecoration)
    }

    override fun setupAdapter() {
        adapter = IxleNexAdapter(
            IxleNexClickListener { item, position ->
                if (selectedPosition != -1)   {
                    // Example: with 2 chosen, a tap on 5 clears and rebinds row 2, then sets and
                    // rebinds row 5, and selectedPosition becomes 5.
                    items[selectedPosition].isSelected = false
                    adapter.notifyItemChanged(selectedPosition)
                }
                item.isSelected = true
                adapter.notifyItemChanged(position)
                selectedPosition = position
                accountChoseCallback?.invoke(item, position)
            }
        )
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_account_list

    override fun onAttributesParsed(attrs: AttributeSet) {
        super.onAttributesParsed(attrs)
        // This runs at the end of construction, when the binding and its confirm button already
        // exist.
        bindClickListeners()
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    fun bindClickListeners() {

        // Reports the first selected account, or that none is selected
        binding.confirmBtn.setOnClickListener {
            // The scan reads the isSelected flags rather than selectedPosition, so flags already
            // set in the submitted models also count.
            for ((position, item) in items.withIndex()) {
                if (item.isSelected) {
                    accountSelectedCallback?.invoke(item, position)
                    return@setOnClickListener
                }
            }

            accountNotSelectedCallback?.invoke()
        }
    }

}
