/*
 * Shows suggestion models in a recycler, with previous and next buttons that scroll it one item at
 * a time. When attributes are parsed, it installs a callback that runs after each list submit and
 * decides whether the buttons appear. It also captures the layout manager that the buttons use to
 * find visible positions.
 */
package com.dorvevia.bot.ui.widgets.suggest

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ImageRecyclerBinding
import app.resources.Dimens
import app.resources.LayoutIds
import app.ui.botsuggest.BotSuggestAdapter
import app.ui.botsuggest.BotSuggestClickListener
import app.ui.botsuggest.BotSuggestModel
import app.ui.decoration.SpacingItemDecoration
import com.dorvevia.bot.ui.widgets.BotBaseListWidget
import com.dorvevia.bot.ui.widgets.BotRecyclerView

class BotSuggestListWidget(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<ImageRecyclerBinding, BotSuggestModel, BotSuggestAdapter>(
        context,
        attrs
    ) {


    lateinit var layoutManager: LinearLayoutManager

    override fun getLayoutId(): Int {
        return LayoutIds.bot_widget_suggest_list
    }

    override fun setupAdapter() {
        // The lambda reads itemClickCallback only when a click happens, so a callback assigned
        // after setup is still used.
        adapter = BotSuggestAdapter(BotSuggestClickListener { model, position ->
            itemClickCallback?.invoke(model, position) })
    }

    override fun addMarginDecoration() {
        val margin = Dimens.margin_small
        recyclerView.addItemDecoration(SpacingItemDecoration(context, margin))
    }

    override fun onAttributesParsed(attrs: AttributeSet) {
        super.onAttributesParsed(attrs)

        // The test passes only for three or more items. With 2 items the buttons hide; with 5 they
        // show and their listeners are set again, replacing the earlier ones.
        listSubmittedCallback = {
            if (items.isNotEmpty() && (items.size !in 1..2)) {
                showNavButtons()
                bindClickListeners()
            } else hideNavButtons()
        }

        // The cast needs the layout to give the recycler a LinearLayoutManager, or it throws
        // ClassCastException.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    private fun bindClickListeners() {
        binding.nextIv.setOnClickListener {
            //show next items
            var lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Moves one past the last visible item: with item 3 of 10 visible last, it scrolls to
            // 4. Nothing happens once index size-1 is visible.
            if (lastVisibleItem != (items.size - 1)) recyclerView.smoothScrollToPosition(++lastVisibleItem)
        }

        //binding the click listener
        binding.prevIv.setOnClickListener {
            //show previous items
            var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Mirror of next: with first visible item 4 it scrolls to 3, and it stops once index 0
            // is visible.
            if (firstVisibleItem != 0) recyclerView.smoothScrollToPosition(--firstVisibleItem)
        }
    }

    private fun hideNavButtons() {
        binding.prevIv.visibility = GONE
        binding.nextIv.visibility = GONE
    }

    private fun showNavButtons() {
        binding.prevIv.visibility = VISIBLE
        binding.nextIv.visibility = VISIBLE
    }

    override val recyclerView: BotRecyclerView get() = binding.recyclerView

}
