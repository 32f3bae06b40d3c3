/*
 * Shows a list of actions in which a click leaves only the clicked action selected, refreshes the
 * list and then forwards the click. The items, adapter, binding and callback used here come from
 * the base list widget. This class supplies the adapter, the divider spacing, the layout id and
 * the RecyclerView.
 */
package com.dorvevia.bot.ui.widgets.actions.list

import android.content.Context
import android.util.AttributeSet
import app.bot.ui.BotActionAdapter
import app.bot.ui.BotActionClickListener
import app.bot.ui.BotActionModel
import com.dorvevia.bot.databinding.BotWidgetActionListBinding as BotActionListBinding
import app.resources.Dimens
import app.resources.LayoutIds
import app.ui.decoration.DividerDecoration
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotActionListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<BotActionListBinding, BotActionModel, BotActionAdapter>(context, attrs) {

    override fun setupAdapter() {
        adapter = BotActionAdapter(BotActionClickListener { actionData, pos ->
            // Only the clicked action stays selected
            for (user in items) {
                // Selection is matched on txt, not on identity. Clicking an action whose txt is
                // "Yes" selects every item whose txt is "Yes".
                user.isSelected = user.txt == actionData.txt
            }
            // The whole list is redrawn because any row's selection may have changed, not only the
            // clicked one, and this happens before the outer callback sees the click.
            adapter.notifyDataSetChanged()
            itemClickCallback?.invoke(actionData, pos)
        })
    }

    override fun addMarginDecoration() {
        val marginLeftRight = Dimens.margin_tiny
        // Each divider is inset on the left and right by the tiny margin.
        recyclerView.addItemDecoration(DividerDecoration(context, marginLeftRight))
    }

    override fun getLayoutId() = LayoutIds.bot_widget_action_list

    override val recyclerView get() = binding.recyclerView

}
