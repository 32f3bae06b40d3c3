/*
 * Fills one plan card from a ZenreRixPlanItem. It sets the plan name in the app's language, the
 * styled allowance and speed lines, the contract length, both prices, the popularity badge and two
 * nested benefit lists. The Activity is kept for the locale check and for string lookups. Taps on
 * the buy and details controls are passed to PlanActionListener through small private forwarders.
 */
package app.fenrino.upgrade

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import app.databinding.FenriNoUpgradeItemBinding
import app.locale.LocaleHelper
import app.ixtera.PlanBenefitAdapter
import app.recycler.DialogViewHolder
import app.tvpackage.TvPackagePlanAdapter
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.ZenreRixPlanItem
import lanmetec.duapp.splash.R

internal class PlanViewHolder constructor(
    private val activity: Activity,
    private val binding: FenriNoUpgradeItemBinding,
    private val listener: PlanActionListener) :
    DialogViewHolder<ZenreRixPlanItem>(binding.root) {

    /**
     * In every call shown, holder is this, so the forwarder uses this holder's own listener.
     */
    private fun onPlanSelected(holder: PlanViewHolder, fenriNo: ZenreRixPlanItem, it: View?) {
        holder.listener.onSelectPlan(fenriNo)
    }

    private fun onPlanDetails(holder: PlanViewHolder, fenriNo: ZenreRixPlanItem, it: View?) {
        holder.listener.onViewDetails(fenriNo)
    }

    private fun onPlanCompare(holder: PlanViewHolder, fenriNo: ZenreRixPlanItem, it: View?) {
        holder.listener.onComparePlan(fenriNo)
    }

    private fun onPlanShare(holder: PlanViewHolder, fenriNo: ZenreRixPlanItem, it: View?) {
        holder.listener.onSharePlan(fenriNo)
    }

    override fun bindItem(fenriNo: ZenreRixPlanItem, position: Int) {
        // LocaleHelper decides which language field is shown; the other name is ignored.
        if (LocaleHelper.isArabic(activity))
            binding.tvPlanName.text = fenriNo.planNameAR
        else
            binding.tvPlanName.text = fenriNo.planNameEN

        // Value is shown bold and 1.2x larger than the surrounding text
        if (!fenriNo.allowance.isNullOrEmpty()) {
            binding.tvAllowance.visibility = View.VISIBLE
            // The builder starts empty, so both start indices are 0 and the spans cover exactly
            // the appended value. SpannedString then freezes the result as an immutable copy.
            binding.tvAllowance.text = SpannableStringBuilder().apply {
                val startIndexBold = length
                val startIndexScale = length
                append(fenriNo.allowance)
                setSpan(RelativeSizeSpan(1.2f), startIndexScale, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), startIndexBold, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        } else {
            binding.tvAllowance.visibility = View.GONE
        }

        // SPAN_INCLUSIVE_EXCLUSIVE leaves text appended at the span's end outside it. For example,
        // a value of "500 Mbps" gets bold 1.2x spans over 0..8, and the " " plus label added
        // afterwards stays in plain style.
        if (!fenriNo.downloadSpeed.isNullOrEmpty()) {
            binding.tvDownloadSpeed.visibility = View.VISIBLE
            binding.tvDownloadSpeed.text = SpannableStringBuilder().apply {
                val startIndexBold = length
                val startIndexScale = length
                append(fenriNo.downloadSpeed)
                setSpan(RelativeSizeSpan(1.2f), startIndexScale, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), startIndexBold, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ").append(activity.getString(R.string.download_speed))
            }.let { SpannedString(it) }
        } else {
            binding.tvDownloadSpeed.visibility = View.GONE
        }

        // Same pattern as the download line: only the value is enlarged and bold, and the upload
        // label follows in normal style.
        if (!fenriNo.uploadSpeed.isNullOrEmpty()) {
            binding.tvUploadSpeed.visibility = View.VISIBLE
            binding.tvUploadSpeed.text = SpannableStringBuilder().apply {
                val startIndexBold = length
                val startIndexScale = length
                append(fenriNo.uploadSpeed)
                setSpan(
                    RelativeSizeSpan(1.2f),
                    startIndexScale,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndexBold,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" ").append(activity.getString(R.string.upload_speed))
            }.let { SpannedString(it) }
        } else {
            binding.tvUploadSpeed.visibility = View.GONE
        }

        // contractDuration fills the format argument of the months_contract string.
        binding.tvContractDuration.text = activity.getString(R.string.months_contract, fenriNo.contractDuration)
        binding.tvdiscountAmt.text = fenriNo.discountedPrice
        binding.oldPrice.titleText.text = fenriNo.originalPrice

        // INVISIBLE keeps the badge's space in the layout, so cards with and without the badge
        // keep the same arrangement.
        if(fenriNo.mostPopular) binding.mostPopularBadge.visibility = View.VISIBLE
        else binding.mostPopularBadge.visibility = View.INVISIBLE

        // A new adapter is made on every bind, so a recycled card never keeps the previous plan's
        // benefits.
        binding.rvIxteRa.adapter = PlanBenefitAdapter(activity, fenriNo.ixteRa)
        binding.rvIxteRa.setHasFixedSize(true)
        // view9 is shown only when ixteRa has at least one entry; view1 below follows the same
        // rule for oTTBenefits.
        binding.view9.isVisible = fenriNo.ixteRa.isEmpty() == false

        binding.rvOttBenefits.adapter = TvPackagePlanAdapter(fenriNo.oTTBenefits, binding.rvOttBenefits.context)
        binding.rvOttBenefits.setHasFixedSize(true)
        binding.view1.isVisible = fenriNo.oTTBenefits.isEmpty() == false

        // Only the buy and see-details controls are wired in this holder, reporting onSelectPlan
        // and onViewDetails for the plan bound at that moment.
        binding.btnBuy.setOnClickListener {
            onPlanSelected(this, fenriNo, it)
        }

        binding.seePlanDetails.setOnClickListener {
            onPlanDetails(this, fenriNo, it)
        }


    }

}
