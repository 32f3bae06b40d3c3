/*
 * Deprecated footer holder that overrides two base hooks: it adds one fixed benefit line under an
 * "other benefits" header, and it decides when the action button is enabled.
 */
package allstar.view

import android.content.Context
import app.databinding.AllStarFooterBinding
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import lanmetec.duapp.splash.R

@Deprecated("")
class EnterpriseFooterViewHolder(
    isCompact: Boolean,
    context: Context,
    quantity: Int,
    isUpdate: Boolean,
    allStarFooterViewListener: AllStarFooterViewHolder.FooterListener,
    itemView: AllStarFooterBinding
) : AllStarFooterViewHolder(isCompact, context, quantity, isUpdate, allStarFooterViewListener, itemView){

    override fun collectBenefits(model: AllStarCustomisePlanModel?) {
        benefits.add(context.getString(R.string.unlimited_calls_to_one_number))
        binding.tvBenefitsHeader.text = context.getString(R.string.other_benefits)
    }

    override fun updateButtonState(detailsShown: Boolean, model: AllStarCustomisePlanModel?) {
        // With a null model the button is left in its current state.
        model?.let {
            binding.actionButton.isEnabled = if(model.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY){
                // Yearly commitments disable the button only while updating with details still
                // hidden; for example, isUpdate true and detailsShown false gives false.
                !(isUpdate && !detailsShown)
            }else{
                true
            }
        }

    }
}
