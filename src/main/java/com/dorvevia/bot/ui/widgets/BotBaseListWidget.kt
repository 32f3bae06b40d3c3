/*
 * Base for list widgets that, while being constructed, inflate a data-bound layout, build a list
 * adapter and wire it into a RecyclerView. The constructor calls initialize, which inflates the
 * binding and has the subclass create the adapter. It then adds a divider decoration, drops the
 * item animator and attaches the adapter, and finally hands the attributes to onAttributesParsed.
 * submitItems keeps the list in items, passes it to the adapter and fires listSubmittedCallback.
 */
package com.dorvevia.bot.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.resources.Dimens
import app.ui.decoration.DividerDecoration
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

abstract class BotBaseListWidget<B : ViewDataBinding, M: BaseListItem, A : ListAdapter<M, *>>(context: Context, attrs: AttributeSet) :
    BotBaseWidget(context, attrs) {

    init {
        initialize(context, attrs)
    }

    lateinit var binding: B
    lateinit var adapter: A
    /**
     * Set only by submitItems, so reading it before the first submission throws.
     */
    lateinit var items: List<M>

    var itemClickCallback: ((item: M, pos: Int) -> Unit)? = null
    var listSubmittedCallback: (() -> Unit)? = null

    open fun disableItemAnimator() {
        recyclerView.itemAnimator = null
    }

    open fun addMarginDecoration() {
        val margin = Dimens.margin_small

        val marginDecoration = DividerDecoration(context, margin)
        recyclerView.addItemDecoration(marginDecoration)
    }

    open fun attachAdapter() {
        recyclerView.adapter = adapter
    }

    fun setupRecyclerView() {
        addMarginDecoration()
        disableItemAnimator()
        attachAdapter()
    }

    fun initialize(context: Context, attrs: AttributeSet) {
        val inflater = LayoutInflater.from(context)
        // The binding must exist before setupAdapter and recyclerView run, because subclasses read
        // views from it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true)

        setupAdapter()
        setupRecyclerView()
        onAttributesParsed(attrs)
    }

    abstract fun setupAdapter()

    abstract val recyclerView: RecyclerView

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun onAttributesParsed(attrs: AttributeSet) {}

    fun submitItems(list: List<M>) {
        this.items = list
        adapter.submitList(this.items)
        // Fires right after submitList returns, which can be before the adapter's diff has been
        // applied to the rows.
        listSubmittedCallback?.invoke()
    }

}
