/*
 * Shows the support entries as cards in a RecyclerView. onCreateViewHolder inflates one card
 * binding per holder, and onBindViewHolder fills the card from the entry at that position. The
 * adapter keeps a reference to the caller's list, so the caller must notify the adapter after
 * changing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SupportItemBinding;
import lanmetec.duapp.datamodels.models.support.SupportItemModel;

/**
 * The support screen's entries, one card each (icon, heading, detail); a tap hands the entry's
 * type to the callback.
 */
public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.SupportViewHolder> {

    public interface SupportItemClickCallback {
        /**
         * Receives the type stored in the tapped entry's model, not its position, so the handler
         * picks the action by type.
         */
        void onItemClicked(int type);
    }

    public final Context context;
    public final List<SupportItemModel> items;
    public final SupportItemClickCallback callback;

    public SupportAdapter(Context context, List<SupportItemModel> items, SupportItemClickCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated against the parent so its layout params apply, but with attach
        // false because the RecyclerView adds the view itself.
        return new SupportViewHolder(SupportItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SupportViewHolder holder, int position) {
        SupportItemModel item = items.get(position);
        // Each setter takes a resource id, so the model must hold valid drawable and string ids;
        // setText with an int looks up a string rather than printing the number.
        holder.binding.iconView.setImageResource(item.getIconResId());
        holder.binding.titleText.setText(item.getHeadingResId());
        holder.binding.subtitleText.setText(item.getDetailMessageResId());
        // The listener is replaced on every bind, so a recycled card reports the type of the entry
        // it shows now.
        holder.binding.cardView.setOnClickListener(view -> callback.onItemClicked(item.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SupportViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so bind reaches the card's views without findViewById.
         */
        public final SupportItemBinding binding;

        public SupportViewHolder(SupportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
