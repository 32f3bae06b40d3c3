/*
 * Shows VAS subscription rows in a RecyclerView and diffs each submitted list with
 * VasSubscriptionDiff. The three lateinit labels are shared by every row and must be set before
 * the first bind, or onBindViewHolder throws; the list widget sets them in updateLocale. Each bind
 * passes the model, position, action label and listener to the layout binding, fills in the
 * localized date and price text, loads the icon, and then flushes the binding.
 */
package com.dorvevia.bot.ui.widgets.vas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.BotUtils
import lanmetec.duapp.splash.R
import com.dorvevia.bot.databinding.BotItemVasSubscriptionBinding
import com.dorvevia.bot.ui.bindImgWithUrlOrDrawable

class BotVasSubscriptionAdapter(
    private val clickListener: OnVasSubscriptionItemClickListener
) : ListAdapter<BotVasSubscriptionModel, BotVasSubscriptionAdapter.ViewHolder>(
    VasSubscriptionDiff()
) {

    /**
     * Holds the locale code used to pick the string resources for every row's date and price text.
     */
    lateinit var locale: String
    lateinit var actionName: String
    lateinit var infoLabel: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
            parent
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it, position, locale, actionName, infoLabel, clickListener) }
    }

    /**
     * The private constructor means holders can only be made through from(), which inflates the
     * row layout.
     */
    class ViewHolder private constructor(val binding: BotItemVasSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotVasSubscriptionModel,
                 position: Int,
                 locale: String,
                 actionName: String,
                 infoLabel: String,
                 clickListener: OnVasSubscriptionItemClickListener) {

            binding.model = item
            binding.position = position
            binding.actionName = actionName
            binding.clickListener = clickListener

            // The button text is also set directly here, so it shows the label even apart from the
            // binding expression that receives actionName.
            binding.subscribeBtn.text = actionName
            binding.infoTv.text = infoLabel

            // Puts item.dateTxt into the valid_till resource for the chosen locale, rather than
            // the device locale.
            binding.dateTv.text = BotUtils.getLocaleStringResource(
                    locale,
                    R.string.valid_till,
                    binding.dateTv.context,
                    item.dateTxt)

            binding.priceTv.text = BotUtils.getLocaleStringResource(
                    locale,
                    R.string.vas_price,
                    binding.priceTv.context,
                    item.priceTxt)

            binding.iv.bindImgWithUrlOrDrawable(item.url, item.icon)

            // Applies the bindings now, so a recycled holder shows this item's values at once
            // instead of the previous item's until the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    BotItemVasSubscriptionBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return ViewHolder(
                    binding
                )
            }
        }
    }

}
