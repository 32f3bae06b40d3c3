/*
 * Shows prepaid tariff rates as key and value rows. The usage text goes in the key and the charge
 * in the value, both in Arabic or English depending on the flag given when the adapter is built.
 * setPlans replaces the whole list and redraws every row. There is a single row type and no click
 * handling.
 */
package app.prepaid

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrepaidTariffItemBinding
import lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateItem

class PrepaidTariffAdapter(private val arabic: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var plans: MutableList<PrepaidTariffRateItem> = mutableListOf()
    /**
     * Starts as RecyclerView.NO_POSITION, which is -1, meaning no plan is selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    override fun getItemCount(): Int {
        return plans.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlans(plans: List<PrepaidTariffRateItem>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setPlans is called again.
        this.plans.clear()
        this.plans.addAll(plans)
        // A full refresh is used because the new list is not compared with the old one, which is
        // why the lint warning is suppressed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanViewHolder).bind(plans[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return PlanViewHolder(
            PrepaidTariffItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PlanViewHolder(val binding: PrepaidTariffItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        /**
         * The language is fixed for the adapter's lifetime, and position is not used when filling
         * the row.
         */
        fun bind(item: PrepaidTariffRateItem, position: Int) {

           if(arabic){
               binding.key.setText( item.usageAr)
               binding.value.setText( item.chargesAr)
           }else{
               binding.key.setText( item.usageEn)
               binding.value.setText( item.chargesEn)
           }

        }

    }
}
