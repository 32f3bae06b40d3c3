/*
 * Shows a list of button-style actions whose clicks go straight to the inherited callback with the
 * item and its position, without changing any selection. It fills the same base-widget hooks as
 * the plain action list: adapter, divider spacing, layout and RecyclerView. Its adapter, model and
 * listener types come from the app.pridatec package.
 */
package com.dorvevia.bot.ui.widgets.actions.listbtn

import android.content.Context
import android.util.AttributeSet
import app.pridatec.BotActionAdapter
import app.pridatec.BotActionBtnModel
import app.pridatec.BotActionClickListener
import com.dorvevia.bot.databinding.BotWidgetActionBtnListBinding as BotRecyclerBinding
import app.resources.Dimens
import app.resources.LayoutIds
import app.ui.decoration.DividerDecoration
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotActionBtnListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<BotRecyclerBinding, BotActionBtnModel, BotActionAdapter>(context, attrs) {

    override fun setupAdapter() {
        adapter = BotActionAdapter(BotActionClickListener { actionData, pos ->
            itemClickCallback?.invoke(actionData, pos)
        })
    }

    override fun addMarginDecoration() {
        val marginLeftRight = Dimens.margin_tiny
        // Dividers are inset on the left and right by the tiny margin.
        recyclerView.addItemDecoration(DividerDecoration(context, marginLeftRight))
    }

    override fun getLayoutId() = LayoutIds.bot_widget_action_btn_list

    override val recyclerView get() = binding.recyclerView

    fun setLocale(locale: String) {

    }
}
