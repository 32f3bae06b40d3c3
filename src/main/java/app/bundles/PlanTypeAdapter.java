/*
 * Shows one tab per roaming plan type, dims and disables types that are not active, and marks the
 * tab at the selected position. A click on an active tab records its position and passes that plan
 * type to the listener. The list is kept as given. The selection is an index into it, which
 * callers can set through setSelectedPosition.
 */
package app.bundles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoamingPlanTypeBinding;

import lanmetec.duapp.datamodels.models.roaming.RoamingPlanType;

import java.util.List;

/**
 * The plan type tabs of the roaming plans screen. The selected tab is marked selected; a tab with
 * no bundles is dimmed and can't be chosen. Choosing a tab selects it and tells the listener.
 */
public class PlanTypeAdapter extends RecyclerView.Adapter<PlanTypeAdapter.PlanTypeHolder> {

    public interface Listener {
        void selectPlanType(RoamingPlanType planType);
    }

    private final Listener listener;
    private final List<RoamingPlanType> planTypes;
    /**
     * Starts at NO_POSITION, so no tab is selected until setSelectedPosition or a click sets an
     * index.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PlanTypeAdapter(Listener listener, List<RoamingPlanType> planTypes) {
        this.listener = listener;
        this.planTypes = planTypes;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so that both the previously selected tab and the newly selected one
        // redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return planTypes.size();
    }

    @Override
    public PlanTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanTypeHolder(RoamingPlanTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PlanTypeHolder holder, int position) {
        RoamingPlanType planType = planTypes.get(position);
        holder.binding.planType.setText(planType.getName());
        holder.binding.planType.setSelected(position == selectedPosition);
        holder.binding.planType.setEnabled(planType.getActiveStatus());
        // Inactive types show at 40% opacity. The click handler below checks the status again
        // before acting.
        holder.binding.planType.setAlpha(planType.getActiveStatus() ? 1f : 0.4f);
        holder.binding.planType.setOnClickListener(v -> {
            if (planType.getActiveStatus()) {
                // The position is read at click time rather than taken from the bound position,
                // which can shift. No notify call follows, so the selected look changes on the
                // next rebind.
                selectedPosition = holder.getAdapterPosition();
                listener.selectPlanType(planType);
            }
        });
    }

    static class PlanTypeHolder extends RecyclerView.ViewHolder {
        final RoamingPlanTypeBinding binding;

        PlanTypeHolder(RoamingPlanTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
