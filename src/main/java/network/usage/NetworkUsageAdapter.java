/*
 * Lists top apps by usage share, or shows one placeholder row when there are none. hasNoItems
 * drives both the row count and the view type. An empty or unset list yields one row of type 0
 * with an EmptyAppsViewHolder; any other list yields one type 1 NetworkUsageItemViewHolder per
 * item.
 */
package network.usage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

public class NetworkUsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<androidx.core.util.Pair<String, Double>> items;

    public final boolean hasNoItems() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (hasNoItems())
            return 1;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasNoItems())
            return 0;
        else
            return 1;
    }

    public void setItems(List<androidx.core.util.Pair<String, Double>> items) {
        // Copies the list so that later changes by the caller do not reach the adapter; a null
        // list throws here.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to bind.
        if (holder.getItemViewType() == 0) {
            // empty view
        } else {
            NetworkUsageItemViewHolder viewHolder = (NetworkUsageItemViewHolder) holder;
            viewHolder.bindItem(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            View itemView = layoutInflater.inflate(R.layout.network_usage_top_apps_empty,
                    parent, false);
            return new EmptyAppsViewHolder(itemView);
        } else {
            View itemView = layoutInflater.inflate(R.layout.network_usage_item, parent, false);
            return new NetworkUsageItemViewHolder(itemView);
        }
    }
}
