/*
 * Lists subscription plans, each bound by a FriendsPlanViewHolder that shares this adapter's
 * context and ValueListener. Before a plan is bound for the first time, its expiry is rewritten
 * into display text. removePlanByBundleId drops a plan and redraws the list.
 */
package app.fnf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IxraLorPlansItemBinding;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import listeners.ValueListener;

public class FriendsPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<IxraLorPlanResponse> plans;
    public ValueListener listener;
    /**
     * Tracks plans already formatted by object identity rather than equals, so each model instance
     * is rewritten once even when rebound many times or equal to another plan; entries are never
     * removed.
     */
    private final Set<IxraLorPlanResponse> formattedPlans =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public FriendsPlanAdapter(Context context, ValueListener listener) {
        this.plans = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public void setPlans(List<IxraLorPlanResponse> plans) {
        this.plans = plans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Removes only the first plan whose bundle id matches, ignoring case; the break right after
     * the removal keeps the for-each loop from advancing over the changed list. The list redraws
     * even when nothing matched, and a null list does nothing.
     */
    public void removePlanByBundleId(String bundleId) {
        if (plans != null) {
            for (IxraLorPlanResponse ixraLorPlanResponse : plans) {
                if (ixraLorPlanResponse.getBundleId()
                        .equalsIgnoreCase(bundleId)) {
                    plans.remove(ixraLorPlanResponse);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FriendsPlanViewHolder friendsPlanViewHolder = (FriendsPlanViewHolder) holder;
        // On the first bind of a plan, the stored expiry is replaced in the model with its
        // expires_on formatted text, so the holder displays that text.
        if (plans.get(position)
                .getBundleExpiry() != null && formattedPlans.add(plans.get(position))) {
            plans.get(position)
                    .setBundleExpiry(context.getString(R.string.expires_on, plans.get(position)
                            .getBundleExpiry()));
        }
        friendsPlanViewHolder.bindItem(plans.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IxraLorPlansItemBinding binding =
                IxraLorPlansItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendsPlanViewHolder(binding, context, listener);
    }
}
