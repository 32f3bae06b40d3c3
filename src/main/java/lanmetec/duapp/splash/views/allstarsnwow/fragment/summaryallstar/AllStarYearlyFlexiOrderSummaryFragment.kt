/*
 * Yearly variant of the order summary: it reports itself as a yearly plan and overrides how prices
 * and minutes are shown. Both values come from the shared BundleSummary.bundle.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.summaryallstar

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import lanmetec.duapp.splash.R

class AllStarYearlyFlexiOrderSummaryFragment: AllStarAllStarOrderSummaryFragment() {
    override fun isYearlyPlan(): Boolean = true

    override fun bindPrices() {
        binding.apply {
            yearlyPriceView.visibility = View.VISIBLE
            priceDivider.visibility = View.INVISIBLE
            yearlyCost.apply {
                // OR-ing the flag adds strike-through while keeping any paint flags already set on
                // the view.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // The current price goes in priceText, and the struck-through yearlyCost shows the yearly
        // bundle cost.
        binding.priceText.text = BundleSummary.bundle.bundlePrice
            binding.yearlyCost.text = BundleSummary.bundle.yearlyBundleCost

    }

    override fun bindMinutes() {
        binding.minsText.text = requireActivity()
            .getString(R.string.decimal_flexi_mins,
                BundleSummary.bundle.bundleVoice.filter { it.isDigit() }.toString())
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = AllStarYearlyFlexiOrderSummaryFragment().apply {
            arguments = args
        }
    }
}
