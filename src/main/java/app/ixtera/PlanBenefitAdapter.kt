/*
 * Shows plan benefits in a RecyclerView, one text row per benefit, with the Arabic or English
 * title. onCreateViewHolder inflates the row layout and casts its binding to
 * SingleTextViewBinding. onBindViewHolder passes the benefit at that position to the inner holder,
 * which reads the adapter's isArabic flag.
 */
package app.ixtera

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextViewBinding
import app.locale.LocaleHelper
import app.recycler.DialogViewHolder
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.PlanBenefit
import lanmetec.duapp.splash.R

class PlanBenefitAdapter(
    private val mContext: Context,
    private val arrayOfferTvPack: ArrayList<PlanBenefit>
) : RecyclerView.Adapter<PlanBenefitAdapter.PlanBenefitViewHolder>() {

    /**
     * This is read once when the adapter is built, so a later locale change only shows in a new
     * adapter.
     */
    val isArabic: Boolean = LocaleHelper.isArabic(mContext)

    override fun getItemCount(): Int = arrayOfferTvPack.size

    override fun onBindViewHolder(holder: PlanBenefitViewHolder, position: Int) =
        holder.bindItem(arrayOfferTvPack[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanBenefitViewHolder {
        // The cast throws ClassCastException if this layout's generated binding is any other
        // class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tv_package_offer_item,
            parent,
            false
        ) as SingleTextViewBinding
        return PlanBenefitViewHolder(binding)
    }

    inner class PlanBenefitViewHolder(private val tvPackagePlanItem: SingleTextViewBinding) :
        DialogViewHolder<PlanBenefit>(tvPackagePlanItem.root) {
        override fun bindItem(benefit: PlanBenefit?, position: Int) {
            tvPackagePlanItem.executePendingBindings()
            // A null benefit or missing title gives null text, so the row shows no title.
            tvPackagePlanItem.textView.text = if (isArabic) benefit?.titleAr else benefit?.titleEn
        }
    }
}
