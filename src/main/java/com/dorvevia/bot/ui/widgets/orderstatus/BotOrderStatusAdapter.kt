/*
 * Shows order status rows, each with an icon and two labels. The label strings live in the
 * adapter, not in the models, and every row shows the same text. The widget's updateLocale sets
 * these labels, and onBindViewHolder passes them into bind together with the item, the position
 * and the shared click listener.
 */
package com.dorvevia.bot.ui.widgets.orderstatus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvevia.bot.databinding.BotItemOrderStatusBinding

import recycler.DiffListAdapter

class BotOrderStatusAdapter(private val clickListener: OnOrderStatusItemClickListener) :
    DiffListAdapter<BotOrderStatusModel, BotOrderStatusAdapter.ViewHolder>(
        OrderStatusDiff()
    ) {
    /**
     * Reading either lateinit label before it is assigned throws
     * UninitializedPropertyAccessException, so both must be set before the first row is bound.
     */
    lateinit var orderStatusLabel:String
    lateinit var createdOnLabel:String
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            // The labels are read at bind time, so a later label change reaches only rows that are
            // bound again after it.
            holder.bind(it, position, orderStatusLabel, createdOnLabel, clickListener)
        }
    }

    class ViewHolder private constructor(val binding: BotItemOrderStatusBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item : BotOrderStatusModel, position:Int, orderStatusLabel:String, createdOnLabel:String, clickListener : OnOrderStatusItemClickListener) {
            binding.apply {
                model = item
                binding.position = position
                binding.clickListener = clickListener
                // item.icon is used as a drawable resource id and set directly on the view rather
                // than through the layout's binding expressions.
                iv.setImageResource(item.icon)
                orderStatusLabelTv.text = orderStatusLabel
                createdOnTv.text = createdOnLabel
                // Flushes the bindings now so a recycled row is measured with its new values.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BotItemOrderStatusBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
