/*
 * Sub-account list that separates rows with a divider of Dimens.divider_too_tiny thickness in the
 * bot_grey colour instead of the base's plain margin. Each row click is passed on unchanged to the
 * base's itemClickCallback. The layout and RecyclerView come from the binding that the base
 * inflates.
 */
package com.dorvevia.bot.ui.widgets.account.sub

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dorvevia.bot.ui.widgets.BotBaseListWidget

import app.databinding2.RecyclerBinding as BotSubAccountListBinding
import app.resources.BackgroundRes
import app.resources.Dimens
import app.resources.LayoutIds
import app.ui.decoration.ColoredDividerItemDecoration
import subaccounts.BotSubAccountModel
import subaccounts.BotSubAccountsAdapter
import subaccounts.ItemClickListener

class BotSubAccountListWidget(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<BotSubAccountListBinding, BotSubAccountModel, BotSubAccountsAdapter>(context, attrs) {

    override fun addMarginDecoration() {
        val margin = Dimens.divider_too_tiny
        val colorRes = BackgroundRes.bot_grey
        val marginDecoration = ColoredDividerItemDecoration(context, margin, colorRes)
        recyclerView.addItemDecoration(marginDecoration)
    }

    override fun setupAdapter() {
        // The listener reads itemClickCallback only when a click happens, so a callback assigned
        // after construction still receives clicks.
        adapter = BotSubAccountsAdapter(
            ItemClickListener { item, position ->
                itemClickCallback?.invoke(item, position)
            }
        )
    }

    override fun getLayoutId(): Int = LayoutIds.bot_widget_sub_account_list

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

}
