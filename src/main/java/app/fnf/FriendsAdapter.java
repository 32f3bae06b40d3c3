/*
 * Lists a plan's family entries, choosing the row layout from each entry's getType: type 0 gets a
 * MainContactViewHolder showing the contact number, and any other type gets a ContactViewHolder.
 * setItems replaces the list and redraws every row.
 */
package app.fnf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IxraLorInfoItemBinding;
import app.databinding.IxraLorItemBinding;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<IxraLorResponse> items;

    /**
     * Starts with an empty list so getItemCount answers zero before setItems runs.
     */
    public FriendsAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    public void setItems(List<IxraLorResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The entry's own type becomes the view type, which onCreateViewHolder maps to a holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position)
                .getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, which agrees with the view type because each holder was
        // created for that type; every holder that is not a MainContactViewHolder is taken as a
        // ContactViewHolder.
        if (holder instanceof MainContactViewHolder) {
            ((MainContactViewHolder) holder).bindItem(items.get(position), position);
        } else {
            ((ContactViewHolder) holder).bindItem(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                IxraLorItemBinding binding =
                        IxraLorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MainContactViewHolder(binding);
            default:
                IxraLorInfoItemBinding infoBinding =
                        IxraLorInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ContactViewHolder(infoBinding);
        }
    }
}
