/*
 * RecyclerView adapter that shows each string of a nullable list as one text row, inflating the
 * extra-benefit layout through data binding. A null list yields zero rows, so no position is ever
 * bound for it.
 */
package app.plans.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SingleTextBinding

import lanmetec.duapp.splash.R

class BenefitStarAdapter(private var benefits: List<String>?) :
    RecyclerView.Adapter<BenefitStarAdapter.BenefitViewHolder>() {

    class BenefitViewHolder(var binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindBenefit(benefit: String, position: Int) {
            binding!!.textView.text = benefit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view to the
        // parent itself.
        val binding = DataBindingUtil.inflate<SingleTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_extra_benefit_star, parent, false
        )
        return BenefitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // The null branch is only a guard: getItemCount reports zero for a null list, so binding
        // never reaches here with benefits null.
        val benefit = if (benefits == null) "" else benefits!![position]
        holder.bindBenefit(benefit, position)
    }

    override fun getItemCount(): Int {
        return if (benefits == null) 0 else benefits!!.size
    }
}
