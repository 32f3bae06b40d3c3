/*
 * Shows a list of MenuItem2 entries in a RecyclerView, inflating base_recycler_menu_item rows into
 * MenuViewHolder and reporting taps as the tapped item's itemId through OnItemClickListener. The
 * list and the listener are fixed at construction. The stored Context is handed to each holder for
 * string and drawable lookups, while inflation uses the parent's context.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

    public final List<MenuItem2> items;

    public final OnItemClickListener listener;

    public Context context;

    public interface OnItemClickListener {
        void onItemClick(int itemId);
    }

    public MenuAdapter(Context context, List<MenuItem2> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The click handler captures the bind-time position and looks the item up again in items
        // when tapped.
        holder.itemView.setOnClickListener(view ->
                onItemClicked(position, view)
        );
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MenuViewHolder(
                context,
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_recycler_menu_item, parent, false)
        );

    }

    private void onItemClicked(int position, View v) {
        listener.onItemClick(items.get(position).getItemId());
    }

}
