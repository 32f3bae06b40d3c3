/*
 * Lists the offered rate plans as upgrade_plan_item cards, inflated through data binding into
 * BundleCardBindingBase. Each bind writes the plan's description and price into the card. It also
 * sets the card's choose button to pass that plan, with the one contract given at construction, to
 * the listener. The listener, contract and list are fixed once the adapter is made.
 */
package device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.BundleCardBindingBase;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.rateplan.Plan;
import lanmetec.duapp.splash.R;

/**
 * The rate plans UpgradePlanFragment offers, one upgrade_plan_item card each: the plan's
 * description and price; its choose button hands the plan and the contract to the host.
 */
public class RatePlanAdapter extends RecyclerView.Adapter<RatePlanAdapter.PlanViewHolder> {

    /** The host of the plan list; UpgradePlanFragment takes it from its activity. */
    public interface OnPlanSelectListener {
        void onPlanSelected(Contract contract, Plan plan);
    }

    private final Context context;
    private final Contract contract;
    private final List<Plan> plans;
    private final OnPlanSelectListener listener;

    public RatePlanAdapter(Context context, Contract contract, List<Plan> plans, OnPlanSelectListener listener) {
        this.context = context;
        this.contract = contract;
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout must be the one BundleCardBindingBase was generated for, or
        // assigning the returned binding fails with a cast error.
        BundleCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.upgrade_plan_item, parent, false);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.binding.tvBundleDetail.setText(plan.getNewRatePlanDesc());
        holder.binding.tvBundleCost.setText(plan.getPrice());
        // The lambda captures this position's plan, so rebinding a recycled card replaces the
        // listener with the new plan.
        holder.binding.bChooseBundle.setOnClickListener(v -> listener.onPlanSelected(contract, plan));
    }

    @Override
    public int getItemCount() {
        // A null plan list counts as empty rather than throwing.
        return plans == null ? 0 : plans.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        final BundleCardBindingBase binding;

        PlanViewHolder(BundleCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
