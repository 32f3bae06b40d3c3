/*
 * Deprecated package holder that hides the voice section and labels only the first two seek-bar
 * stops, in Arabic or English. Each price is shown struck through beside a half-price figure. For
 * yearly commitments the seek bar jumps to the pack whose id matches and is then locked; in every
 * other case the first pack is used.
 */
package allstar.view

import android.content.Context
import android.view.View
import app.databinding.AllStarCustomiseBinding
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.allstar.AllStarPrices
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import app.locale.LocaleHelper
import priceformat.getFullCurrency
import app.allstar.strikeThrough
import pricing.Money
import viewext.visible

@Deprecated("")
class EnterprisePackageViewHolder(
    isCompact: Boolean,
    context: Context,
    quantity: Int,
    presetData: AllStarCustomisePlanModel,
    allStarCustomisePlanModel: AllStarCustomisePlanModel,
    allStarPackageItemBinding: AllStarCustomiseBinding,
    allStarPackageViewListener: AllStarPackageViewHolder.PackSelectionListener
) : AllStarPackageViewHolder(isCompact, context, quantity, presetData, allStarCustomisePlanModel, allStarPackageItemBinding, allStarPackageViewListener){

    override fun bindSeekLabels(seekBar: AllStarCustomiseBinding, allStarPrices: MutableList<AllStarPrices>) {
        bindPriceLabels(seekBar, allStarPrices)
    }

    override fun showVoiceSection() {
        binding.layoutVoice.visibility = View.GONE
    }

    private fun bindPriceLabels(seekBar: AllStarCustomiseBinding, allStarPricesList: List<AllStarPrices>) {
        seekBar.seekbarLabelsVoice.visible()
        allStarPricesList.forEach {
            // indexOf returns the first equal element, so duplicate entries all map to the first
            // slot, and entries past index 1 get no label.
            when (allStarPricesList.indexOf(it)) {
                0 -> if (LocaleHelper.isArabic(context)) seekBar.tvSeekLabelFirst.text =
                    it.seekLabelAr else seekBar.tvSeekLabelFirst.text = it.seekLabelEn
                1 -> if (LocaleHelper.isArabic(context)) seekBar.tvSeekLabelSecond.text =
                    it.seekLabelAr else seekBar.tvSeekLabelSecond.text = it.seekLabelEn
            }
        }
    }

    override fun getPlanPrice(allStarPricesList: List<AllStarPrices>, index: Int): String {
        // An index out of range, or any other exception, yields an empty string instead of a
        // crash.
        return try {
            allStarPricesList[index].price.toString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun indexOfPack(allStarPricesList: MutableList<AllStarPrices>, planModel: AllStarCustomisePlanModel, id: String?): Int{
        if(planModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY){
            allStarPricesList.forEach {
                // Ids are compared ignoring case. The first match disables the seek bar, so the
                // chosen yearly pack can't be moved.
                if(it.id.equals(id, true)){
                    binding.packageSeekBar.isEnabled= false
                    return allStarPricesList.indexOf(it)
                }
            }
        }
        // Non-yearly plans, and yearly plans with no matching id, fall back to the first pack and
        // leave the seek bar enabled state untouched.
        return 0
    }

    override fun updatePriceLabel(allStarPrices: List<AllStarPrices>, index: Int){
        binding.layoutDiscountPrice.visibility = View.VISIBLE
        binding.tvMainPriceStrike.text = this.getPlanPrice(allStarPrices,index)
        // The discount text is Money.percentOf(50) of the same price at this index, formatted with
        // getFullCurrency.
        binding.tvDiscountPrice.text = Money(allStarPrices[index].price).percentOf(50).getFullCurrency()
        binding.tvMainPriceStrike.strikeThrough()
    }

}
