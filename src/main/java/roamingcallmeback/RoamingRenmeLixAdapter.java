/*
 * Holds the diagnostic cards and runs them as a chain. addItems appends to the list the adapter
 * owns and redraws every row, and retryFirst starts the first card. Each of the three mark methods
 * sets a card's final status, redraws its row and calls runNext. runNext starts only the following
 * card, and only while that card is DEACTIVE, so the chain stops at a card that has already run or
 * is running. The listener runs the selected check and also receives the edit and delete taps.
 */
package roamingcallmeback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RoamingRenmeLixBinding;
import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import roaming.RoamingRenmeLixListener;

/**
 * The roaming self-support checks, one card each, run one after the other: when a check ends
 * (completed, failed or cancelled) the next one that has not run yet is started through the
 * listener's onItemSelect. A card's fix or retry button edits it; its skip label deletes it.
 */
public class RoamingRenmeLixAdapter extends RecyclerView.Adapter<RoamingRenmeLixAdapter.ViewHolder> {

    public final Context context;
    public final RoamingRenmeLixListener listener;
    public final List<RoamingRenmeLixModel> items = new ArrayList<>();

    public RoamingRenmeLixAdapter(Context context, RoamingRenmeLixListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addItems(List<RoamingRenmeLixModel> models) {
        items.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Starts the diagnostics with the first card.
     */
    public void retryFirst() {
        // The first card is started whatever its status, and unlike resetStatus this does not
        // redraw its row.
        if (!items.isEmpty()) {
            RoamingRenmeLixModel first = items.get(0);
            first.setStatus(RoamingRenmeLixModel.PROCESSING);
            listener.onItemSelect(first);
        }
    }

    public void resetStatus(RoamingRenmeLixModel model) {
        model.setStatus(RoamingRenmeLixModel.PROCESSING);
        refresh(model);
    }

    public void markCompleted(RoamingRenmeLixModel model) {
        model.setStatus(RoamingRenmeLixModel.COMPLETED);
        refresh(model);
        runNext(model);
    }

    public void markFailed(RoamingRenmeLixModel model) {
        model.setStatus(RoamingRenmeLixModel.ERROR);
        refresh(model);
        runNext(model);
    }

    public void markCancelled(RoamingRenmeLixModel model) {
        model.setStatus(RoamingRenmeLixModel.CHECK_ERROR);
        refresh(model);
        runNext(model);
    }

    private void refresh(RoamingRenmeLixModel model) {
        // indexOf compares with equals, so a model that is not in the list changes nothing on
        // screen.
        int position = items.indexOf(model);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    private void runNext(RoamingRenmeLixModel model) {
        int position = items.indexOf(model);
        // With three cards, finishing the card at 0 starts the card at 1. Finishing the card at 2
        // starts nothing, because 3 is not below the size.
        if (position >= 0 && position + 1 < items.size()) {
            RoamingRenmeLixModel next = items.get(position + 1);
            if (next.getStatus() == RoamingRenmeLixModel.DEACTIVE) {
                next.setStatus(RoamingRenmeLixModel.PROCESSING);
                listener.onItemSelect(next);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RoamingRenmeLixBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoamingRenmeLixModel model = items.get(position);
        holder.binding.setVariable(22, model);
        holder.binding.executePendingBindings();
        // The position is read when the click happens, not when the row is bound, because rows can
        // move after binding. It can be -1 (RecyclerView.NO_POSITION) when the holder is no longer
        // bound.
        holder.binding.titleView.setOnClickListener(v -> listener.onItemEdit(model, holder.getAdapterPosition()));
        holder.binding.statusView.setOnClickListener(v -> listener.onItemDelete(model, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RoamingRenmeLixBinding binding;

        public ViewHolder(RoamingRenmeLixBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
