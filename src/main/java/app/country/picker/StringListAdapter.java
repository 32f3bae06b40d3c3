/*
 * Lists plain strings as rule rows, one ChangePlansRulesItemBinding per item, each bound by
 * StringViewHolder; AllStarViewHolder builds one of these adapters per card for an OptionGroup's
 * items.
 */
package app.country.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChangePlansRulesItemBinding;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<String> items = new ArrayList<>();
	public Context context;


	public StringListAdapter(Context ctx) {
		this.context = ctx;
	}

	/**
	 * Keeps the given list itself rather than a copy and redraws every row; a null list would make
	 * getItemCount throw.
	 */
	public void setItems(List<String> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	/**
	 * The cast holds because onCreateViewHolder only ever creates StringViewHolder under the
	 * single view type 0.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((StringViewHolder) holder).bindItem(items.get(position), position);
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChangePlansRulesItemBinding binding = ChangePlansRulesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new StringViewHolder(binding, context);
	}
}
