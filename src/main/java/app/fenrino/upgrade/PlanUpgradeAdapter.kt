/*
 * Shows the plan items passed in at construction, one card per item. The adapter holds that list
 * and offers no method to update it. Each new row inflates the card layout and is handed the
 * Activity and the PlanActionListener. Binding is passed on to PlanViewHolder.bindItem along with
 * the position.
 */
package app.fenrino.upgrade

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FenriNoUpgradeItemBinding
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.ZenreRixPlanItem
import lanmetec.duapp.splash.R

internal class PlanUpgradeAdapter(
    private val activity: Activity,
    private val planItems: ArrayList<ZenreRixPlanItem>,
    private val listener: PlanActionListener
) :
    RecyclerView.Adapter<PlanViewHolder>() {
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val planItem: ZenreRixPlanItem = planItems.get(position)
        holder.bindItem(planItem, position)
    }

    override fun getItemCount(): Int {
        return planItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.home_plan_upgrade_to_5g_item,
            parent,
            false
        )
        // Relies on this layout generating FenriNoUpgradeItemBinding. Any other binding type
        // throws ClassCastException.
        val binding = viewDataBinding as FenriNoUpgradeItemBinding
        return PlanViewHolder(activity, binding, listener)
    }

}
