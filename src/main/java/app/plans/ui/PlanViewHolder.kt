/*
 * Binds one upgrade-to-postpaid plan into a row: the price with an optional VOD discount, a
 * contract-length label, data and minutes values with their type labels, a benefits list, a
 * localized title and a most-popular badge. Discount math is delegated to PlanFilters. When the
 * discount amount is positive, the discounted price is also written back into the plan object.
 * Every branch sets or hides each view it touches, because holders are recycled across plans. The
 * select button reports the bound plan to the UpgradeItemListener.
 */
package app.plans.ui

import android.content.Context
import android.graphics.Paint
import android.view.View

import app.databinding.PreToPostPlanItemBinding

import app.locale.LocaleHelper

import app.recycler.DialogViewHolder

import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem
import lanmetec.duapp.splash.R

import java.util.Locale

import postpaid.sorting.PlanFilters
import postpaid.sorting.PlanFilters.ContractDurationType
import postpaid.sorting.PlanFilters.MinutesType

class PlanViewHolder(
    private val binding: PreToPostPlanItemBinding,
    private val listener: UpgradeItemListener,
    private val context: Context,
    private val vodDiscount: String
) : DialogViewHolder<UpgradeToPostpaidItem>(binding.root) {

    private val TAG = PlanViewHolder::class.java.simpleName

    override fun bindItem(planDetails: UpgradeToPostpaidItem, position: Int) {
        // Apply discount to price
        val price = PlanFilters.discountedPrice(planDetails.price, vodDiscount!!)

        // Display discounted price if VOD discount is available
        if (PlanFilters.discountAmount(vodDiscount) > 0.0f) {
            // The original price goes to footerView, which is struck through below, while
            // subtitleView shows the discounted price.
            binding!!.footerView.text = context!!.getString(R.string.was_amount, planDetails.price)
            binding!!.subtitleView.text =
                context!!.getString(R.string.aed_cost_for_postpaid_change_plan, price)
            binding!!.extraView.text = context!!.getString(R.string.upgrade_and_save_discount, vodDiscount)
            // Written to the model only in the discount branch; without a discount,
            // discountedPrice keeps whatever value it already had.
            planDetails.discountedPrice = price
            // Flags are ORed in rather than assigned, so any other paint flags already on the view
            // are kept.
            binding!!.footerView.paintFlags = (binding!!.footerView.paintFlags
                    or Paint.STRIKE_THRU_TEXT_FLAG)
            binding!!.footerView.visibility = View.VISIBLE
            binding!!.extraView.visibility = View.VISIBLE
        } else {
            binding!!.subtitleView.text =
                context!!.getString(R.string.aed_cost_for_postpaid_change_plan, planDetails.price)
            binding!!.footerView.visibility = View.GONE
            binding!!.extraView.visibility = View.GONE
        }

        // Display contract duration info
        if (planDetails.contractDuration.equals(
                ContractDurationType.ONE_YEAR_CONTRACT.value,
                ignoreCase = true
            )
        ) {
            binding!!.labelView.text = context!!.getString(R.string.for_12_months)
        } else if (planDetails.contractDuration.equals(
                ContractDurationType.TWO_YEAR_CONTRACT.value,
                ignoreCase = true
            )
        ) {
            binding!!.labelView.text = context!!.getString(R.string.for_24_months)
        } else {
            // Cleared explicitly, because a recycled holder would otherwise keep the previous
            // plan's contract label.
            binding!!.labelView.text = ""
        }

        // Data type label
        val dataValueLabel = if (planDetails.dataType == MinutesType.NATIONAL.value) {
            // NATIONAL is matched with ==, which is case-sensitive, while INTERNATIONAL uses
            // ignoreCase. Any other value falls through to the flexible data label.
            context!!.getString(R.string.national_data)
        } else if (planDetails.dataType.equals(
                MinutesType.INTERNATIONAL.value,
                ignoreCase = true
            )
        ) {
            // Built from two strings, with the second lowercased in the device's default locale.
            context!!.getString(R.string.international) + " " + context!!.getString(R.string.key678).lowercase(
                Locale.getDefault()
            )
        } else {
            context!!.getString(R.string.flexible) + " " + context!!.getString(R.string.key678)
                .lowercase(Locale.getDefault())
        }

        // Minutes type label
        val minsTypeLabel = if (planDetails.minsType == MinutesType.NATIONAL.value) {
            // Matched the same way as the data type; unmatched minutes types get the flexi minutes
            // label.
            context!!.getString(R.string.national_minutes)
        } else if (planDetails.minsType.equals(
                MinutesType.INTERNATIONAL.value,
                ignoreCase = true
            )
        ) {
            context!!.getString(R.string.international) + " " + context!!.getString(R.string.minutes)
        } else {
            context!!.getString(R.string.flexi_minutes)
        }

        // Display unit value with localization
        val unitValue = if (planDetails.dataValue.equals(
                "unlimited", ignoreCase = true
            )
        ) {
            // The keywords "unlimited" and "non-stop", in any letter case, become localized
            // strings; any other dataValue is shown unchanged.
            context!!.getString(R.string.unlimited)
        } else if (planDetails.dataValue.equals("non-stop", ignoreCase = true)) {
            context!!.getString(R.string.non_stop)
        } else {
            planDetails.dataValue
        }

        binding!!.unitView.text = unitValue
        binding!!.unitView.paintFlags = (binding!!.unitView.paintFlags
                or Paint.UNDERLINE_TEXT_FLAG)

        binding!!.valueView.text = dataValueLabel

        // Display duration value
        val minValue = if (planDetails.minsValue.equals("unlimited", ignoreCase = true)) {
            // Applies the same keyword mapping to minsValue as unitValue applies to dataValue.
            context!!.getString(R.string.unlimited)
        } else if (planDetails.minsValue.equals("non-stop", ignoreCase = true)) {
            context!!.getString(R.string.non_stop)
        } else {
            planDetails.minsValue
        }

        binding!!.durationView.text = minValue
        binding!!.durationView.paintFlags = (binding!!.durationView.paintFlags
                or Paint.UNDERLINE_TEXT_FLAG)

        // feeView carries the minutes type label, shown beside durationView, which carries the
        // minutes amount.
        binding!!.feeView.text = minsTypeLabel

        // Bind benefit list
        binding!!.planInfo.recyclerView.adapter = BenefitStarAdapter(
            if (LocaleHelper.isArabic(context)) planDetails.benefitsAr else planDetails.benefitsEn
        )

        // Bind plan title and summary
        if (LocaleHelper.isArabic(context)) {
            // Arabic rows hide benefitView and show noteView; other locales do the reverse, so
            // both views are reset on every bind.
            binding!!.titleView.text = planDetails.planSummaryAr
            binding!!.benefitView.visibility = View.GONE
            binding!!.noteView.visibility = View.VISIBLE
        } else {
            binding!!.titleView.text = planDetails.planSummaryEn
            binding!!.benefitView.visibility = View.VISIBLE
            binding!!.noteView.visibility = View.GONE
        }

        // Highlight if plan is most popular
        if (planDetails.isMostPopular) {
            // The badge text comes from the new1 string resource, not from a field of the plan.
            binding!!.priceView.text = context!!.getString(R.string.new1)
            binding!!.priceView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its layout space whether or not the
            // plan is popular.
            binding!!.priceView.visibility = View.INVISIBLE
        }

        // Set click listener on select button
        binding!!.button.setOnClickListener { onPlanClicked(this, planDetails, it) }
    }

    companion object {
        /**
         * Being in the companion object, it reaches listener through the holder passed in; the
         * plan reported is the one captured when the row was last bound.
         */
        private fun onPlanClicked(
            holder: PlanViewHolder,
            planDetails: UpgradeToPostpaidItem,
            v: View
        ) {
            holder.listener?.onUpgradeItemSelected(planDetails)
        }
    }
}
