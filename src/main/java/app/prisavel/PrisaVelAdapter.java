/*
 * Feeds a horizontal RecyclerView with cards from a list it shares with its caller. Each row is
 * inflated from the item binding and handed to a PrisaVelViewHolder along with the context and
 * click listener. bind receives the item, its index and the current list size. Removing an item
 * edits that shared list in place and redraws every row.
 */
package app.prisavel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrisaVelItemBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;

import java.util.ArrayList;
import java.util.List;

public class PrisaVelAdapter extends RecyclerView.Adapter<PrisaVelViewHolder> 
{
    public static final String TAG = "d";

    public Context context;
    public List<PrisaVel> items = new ArrayList<>();
    public VodItemListener listener;

    public PrisaVelAdapter(Context context, List<PrisaVel> items, VodItemListener listener) {
        this.context = context;
        // Plain reference assignment, so removeItem changes the same list object the section
        // sorted and passed in.
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PrisaVelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        PrisaVelItemBinding binding = PrisaVelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PrisaVelViewHolder(binding, context, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PrisaVelViewHolder holder, final int position) {
        holder.bind(items.get(position), position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(PrisaVel vod) {
        DuLogs.v(TAG, "Remove item: " + vod.getId());
        items.remove(vod);
        // A full refresh rather than a single-row removal, so every remaining card re-binds and
        // gets its new index and the new total.
        notifyDataSetChanged();
    }
}
