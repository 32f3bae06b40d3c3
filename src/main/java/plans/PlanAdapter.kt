/*
 * Shows prepaid recharge plans as selectable cards in a RecyclerView and lets callers narrow the
 * list to unlimited or other plans. submitItems keeps the full list in items and a separate copy
 * in filteredItems. Binding, item count and the first-item lookup all read filteredItems, which
 * the filter replaces. The selected plan is remembered only by its price in selectedPrice, shared
 * by all holders. A click stores that price, calls onPlanClick and rebinds every card, so each
 * card compares its own price again.
 */
package plans

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DescBundleRechargeBinding
import app.locale.LocaleHelper
import app.util.formatValue
import app.util.setGone as gone
import app.util.setInvisible as invisible
import app.util.setVisible as visible
import app.utils.applyGradientColors
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeModel
import lanmetec.duapp.splash.R

class  PlanAdapter(
    val context: Context,
    onPlanClick: ((PrepaidRechargeModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The setter is private, so the callback can only be set through the constructor.
     */
    var onPlanClick: ((PrepaidRechargeModel) -> Unit)? = onPlanClick
        private set

    private var items: List<PrepaidRechargeModel> = ArrayList()
    private var filteredItems = ArrayList<PrepaidRechargeModel>()
    /**
     * Lazy, so the locale is read on first use and then kept for this adapter; it picks the side
     * for the check icon.
     */
    private val rtlFlag by lazy { LocaleHelper.isArabic(context) }
    /**
     * Starts at -2, so no card looks selected until a click, unless a plan's price equals -2.
     */
    private var selectedPrice: Int = -2

    /**
     * These colours are resolved from resources once, on first bind, then reused for every card.
     */
    private val iconGradientColor1 by lazy { ContextCompat.getColor(context,R.color.du_icon_gradient_color1)}
    private val buttonGradientColor1 by lazy { ContextCompat.getColor(context,R.color.du_button_gradient_color1)}
    private val backgroundGradientColor3 by lazy { ContextCompat.getColor(context,R.color.background_gradient_color3)}
    private val buttonGradientColor2 by lazy { ContextCompat.getColor(context,R.color.du_button_gradient_color2)}

    /**
     * Only one view type exists, which is why onBindViewHolder can always cast to PlanViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    companion object {
        const val FILTER_UNLIMITED = "unlimited"
        const val FILTER_OTHER = "other_plan"
    }

/**
 * items keeps the caller's list, while filteredItems gets its own copy, so a later filter never
 * changes the full list; any active filter is dropped until getFilter is run again.
 */
fun submitItems(items: List<PrepaidRechargeModel>) {
    this.items = items
    filteredItems.clear() // Clear existing items in filteredItems
    filteredItems.addAll(items) // Add new items to filteredItems
    notifyDataSetChanged() // Notify adapter to update the UI
}

/**
 * Returns null when the current filter leaves no plans, for example FILTER_UNLIMITED with no
 * unlimited plan.
 */
fun getFirstFilteredItem(): PrepaidRechargeModel? {
    return filteredItems.getOrNull(0) // Return the first filtered item or null if empty
}

fun selectedPlanPrice(): Int {
    return selectedPrice
}

override fun getFilter(): Filter {
    return object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The when compares with equals, so only a String equal to a constant matches; null or
            // any other value gives a copy of all items.
            val filteredList = when (constraint) {
                FILTER_UNLIMITED -> {
                    items.filter { it.isUnlimited }
                }
                FILTER_OTHER -> {
                    items.filter { !it.isUnlimited }
                }
                else -> ArrayList(items)
            }
            return FilterResults().apply {
                values = filteredList
            }
        }


        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Swaps in a new list rather than editing the old one, and expects the values to be an
            // ArrayList.
            filteredItems = results?.values as ArrayList<PrepaidRechargeModel>
            notifyDataSetChanged()
        }
    }
}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DescBundleRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanViewHolder).bind(filteredItems[position], position)
    }

    override fun getItemCount(): Int = filteredItems.size

    inner class PlanViewHolder(private val binding: DescBundleRechargeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The order matters: the tapped card changes at once, the callback gets the plan, then a
         * full rebind resets every other card to unselected.
         */
        private fun handleSelectClick(adapter: PlanAdapter, planDetails: PrepaidRechargeModel, holder: PlanViewHolder, view: View) {
            adapter.selectedPrice = planDetails.price
            holder.updateSelectionState(true)
            adapter.onPlanClick?.invoke(planDetails)  // Synchronize selected plan
            adapter.notifyDataSetChanged()
        }

        fun bind(planDetails: PrepaidRechargeModel, position: Int) {

            binding.bundleTitle.text = planDetails.youGetTitle
            binding.bundleTitle.applyGradientColors(iconGradientColor1, buttonGradientColor1, backgroundGradientColor3)

            binding.descriptionLabel.text = context.getString(R.string.aed_value, planDetails.price.toString())
            binding.footerLabel.text = context.getString(R.string.appr_usd_amt, planDetails.price.formatValue())

            // An empty first line is GONE, so the layout closes up around it.
            if (planDetails.youGetIndex1.isNullOrEmpty()) {
                binding.validityLabel.gone()
            } else {
                binding.validityLabel.setText(HtmlCompat.fromHtml(planDetails.youGetIndex1, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
                binding.validityLabel.visible()
            }

            // The second line is INVISIBLE and its text is cleared, so its space is kept and no
            // old text from a recycled view remains.
            if (planDetails.youGetIndex2.isNullOrEmpty()) {
                binding.priceLabel.invisible()
                binding.priceLabel.text = ""
            } else {
                binding.priceLabel.setText(HtmlCompat.fromHtml(planDetails.youGetIndex2, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
                binding.priceLabel.visible()
            }

            // Text is set even when hidden, so a recycled view never shows the previous plan's
            // text.
            binding.bonusLabel.visibility = planDetails.youGetIndex3.isNullOrEmpty().let { if (it) View.GONE else View.VISIBLE }
            binding.bonusLabel.text = planDetails.youGetIndex3

            binding.dataLabel.visibility = planDetails.youGetIndex4.isNullOrEmpty().let { if (it) View.GONE else View.VISIBLE }
            binding.dataLabel.text = planDetails.youGetIndex4

            // Popular wins over best value when both are set; with neither, the label keeps its
            // space but is hidden.
            when {
                planDetails.isPopular -> {
                    binding.statusLabel.visible()
                    binding.statusLabel.text = context.getString(R.string.most_popular)
                }
                planDetails.isBestValue -> {
                    binding.statusLabel.visible()
                    binding.statusLabel.text = context.getString(R.string.best_value)
                }
                else -> binding.statusLabel.invisible()
            }

            // Holders are recycled, so selection is worked out again on each bind; two plans with
            // the same price both show as selected.
            updateSelectionState(selectedPrice == planDetails.price)

            // Setting the listener on every bind replaces the old one, so the click always refers
            // to the plan now bound.
            binding.actionButton.setOnClickListener {
                handleSelectClick(this@PlanAdapter, planDetails, this, it)
            }
        }

        fun updateSelectionState(isSelected: Boolean) {
            binding.actionButton.apply {
                if (isSelected) {
                    setBackgroundResource(R.drawable.bg_du_button_round_gradient)
                    val checkDrawable = ContextCompat.getDrawable(this@PlanAdapter.context, R.drawable.ic_checked)
                    // The drawable slots are left and right, not start and end, so Arabic puts the
                    // check on the left and other locales on the right.
                    if (rtlFlag) {
                        setCompoundDrawablesWithIntrinsicBounds(checkDrawable, null, null, null)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null)
                    }
                    setTextColor(Color.WHITE)
                    gravity = Gravity.START
                    text = this@PlanAdapter.context.getString(R.string.selected_label)
                } else {
                    setBackgroundResource(R.drawable.bg_du_button_round_stroke)
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    setTextColor(buttonGradientColor2)
                    gravity = Gravity.CENTER
                    text = this@PlanAdapter.context.getString(R.string.select_label)
                }
                invalidate()
            }
        }
    }

}
