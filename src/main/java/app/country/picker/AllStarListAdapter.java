/*
 * Feeds a RecyclerView with one change-plans card per OptionGroup. Each card is inflated from
 * ChangePlansItemBinding and bound by AllStarViewHolder, which gets the context and callback given
 * to this adapter's constructor rather than the parent's.
 */
package app.country.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.accountlink.callback.AccountSelectionCallback;
import app.databinding.ChangePlansItemBinding;
import app.model.OptionGroup;

import java.util.ArrayList;
import java.util.List;

public class AllStarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<OptionGroup> items = new ArrayList<>();
	public Context context;

	public AccountSelectionCallback listener2;

	public AllStarListAdapter(Context ctx, AccountSelectionCallback listener) {
		this.context = ctx;
		this.listener2 = listener;
	}

	/**
	 * Stores the caller's list itself rather than a copy and redraws every row; the list must be
	 * non-null because getItemCount calls size on it.
	 */
	public void setItems(List<OptionGroup> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	/**
	 * The cast holds because getItemViewType returns the single type 0 and onCreateViewHolder only
	 * ever creates AllStarViewHolder.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((AllStarViewHolder) holder).bindItem(items.get(position), position);
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChangePlansItemBinding binding = ChangePlansItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new AllStarViewHolder(binding, context, listener2);
	}
}
