/*
 * Adapter for upgrade-to-postpaid plans that keeps the caller's full list unchanged and renders a
 * separate working copy. filterPlans refills that copy from PlanFilters.filter for the chosen
 * minutes type and contract duration, and resetPlans refills it with every plan. After either call
 * the whole list is redrawn and the fragment is told through showPlans whether any rows remain,
 * true for at least one and false for none. Each row is bound by PlanViewHolder, which receives
 * the fragment as its item listener along with the VOD discount string.
 */
package app.plans.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PreToPostPlanItemBinding

import app.postpaid.upsell.PostpaidUpsellPlansFragment

import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem

import postpaid.sorting.PlanFilters
import postpaid.sorting.PlanFilters.ContractDurationType
import postpaid.sorting.PlanFilters.MinutesType

class PlanListAdapter(
    private val context: Context,
    private val listener: PostpaidUpsellPlansFragment,
    private val plans: List<UpgradeToPostpaidItem?>,
    private val vodDiscount: String
) : RecyclerView.Adapter<PlanViewHolder>() {

    /**
     * Working list that backs every row, so clearing and refilling it never touches plans.
     */
    private val filteredPlans: ArrayList<UpgradeToPostpaidItem?>

    init {
        // ArrayList(plans) copies the entries, so all plans are shown until the first filter call.
        filteredPlans = ArrayList(plans)
    }

    /**
     * Filters the list of plans based on selected criteria:
     * - Minutes type
     * - Contract duration
     */
    fun filterPlans(
        selectedMinutesType: MinutesType,
        selectedContractDurationType: ContractDurationType
    ) {
        filteredPlans.clear()
        filteredPlans.addAll(
            PlanFilters.filter(
                selectedMinutesType,
                selectedContractDurationType,
                plans
            )
        )
        // The whole data set is invalidated because filtering can remove, add or reorder any rows.
        notifyDataSetChanged()

        if (filteredPlans.size <= 0) {
            listener.showPlans(false)
        } else {
            listener.showPlans(true)
        }
    }

    override fun getItemCount(): Int = filteredPlans.size

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // Entries are typed as nullable but asserted non-null here, so a null plan throws when its
        // row is bound.
        holder.bindItem(filteredPlans[position]!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val itemBinding = PreToPostPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The fragment is passed where PlanViewHolder expects an UpgradeItemListener, so plan
        // selections reach it directly.
        return PlanViewHolder(itemBinding, listener, context, vodDiscount)
    }

    fun resetPlans() {
        filteredPlans.clear()
        filteredPlans.addAll(plans)
        notifyDataSetChanged()

        if (filteredPlans.size <= 0) {
            listener.showPlans(false)
        } else {
            listener.showPlans(true)
        }
    }
}
