/*
 * Binds one plan row: the title, the expiry, an optional nested list of family entries shown
 * through a fresh FriendsAdapter, and the visibility of the unsubscribe, reset and
 * recharge-warning views. The reset button reports onValueSelected and the unsubscribe text
 * reports onValueCleared, both with the plan's bundle id, to the ValueListener passed in by
 * FriendsPlanAdapter.
 */
package app.fnf;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.IxraLorPlansItemBinding;
import app.recycler.DialogViewHolder;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;
import lanmetec.duapp.splash.R;

import listeners.ValueListener;

public class FriendsPlanViewHolder extends DialogViewHolder<IxraLorPlanResponse> {

    public final IxraLorPlansItemBinding binding;
    public Context context;
    public ValueListener listener;
    public FriendsAdapter familyAdapter;

    public FriendsPlanViewHolder(IxraLorPlansItemBinding binding, Context context, ValueListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    private void onClearClicked(IxraLorPlanResponse ixraLorPlanResponse, View view) {
        listener.onValueCleared(ixraLorPlanResponse.getBundleId());
    }

    private void onSelectClicked(IxraLorPlanResponse ixraLorPlanResponse, View view) {
        listener.onValueSelected(ixraLorPlanResponse.getBundleId());
    }

    @Override
    public void bindItem(IxraLorPlanResponse item, int position) {
        String title = item.getTitle();
        binding.dataTextView.setText(title);
        // Expiry text arrives already formatted by FriendsPlanAdapter; a null expiry hides the
        // view.
        if (item.getBundleExpiry() == null) {
            binding.priceTextView.setVisibility(View.GONE);
        } else {
            binding.priceTextView.setText(item.getBundleExpiry());
            binding.priceTextView.setVisibility(View.VISIBLE);
        }
        // With at least one family entry, the title set above is replaced by a count text built
        // from the entry count, placeholder included, and the plan's total. Otherwise the name
        // view shows and the family container hides.
        if (item.getFamilyList() != null && item.getFamilyList()
                .size() > 0) {
            // append a type 1 entry while the plan still has free slots
            ArrayList<IxraLorResponse> familyList = new ArrayList<>(item.getFamilyList());
            if (item.getTotalCountApplicable() != -1 && item.getFamilyList()
                    .size() > 0 && item.getFamilyList()
                    .size() < item.getTotalCountApplicable()) {
                // The placeholder has type 1, so FriendsAdapter renders it with ContactViewHolder.
                // It is added to a copy of the model's list. A total of -1 skips it, and two members out
                // of four become three entries.
                familyList
                        .add(new IxraLorResponse(familyList
                                .size(), "", 1));
            }
            // A new adapter is built on each bind, so the nested list always reflects the plan now
            // bound.
            familyAdapter = new FriendsAdapter(context);
            // Recycled holders keep their RecyclerView, so the horizontal and vertical dividers
            // are added only on the first bind to avoid stacking decorations.
            if (binding.plansRecyclerView.getItemDecorationCount() == 0) {
                binding.plansRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
                binding.plansRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            }
            binding.plansRecyclerView.setAdapter(familyAdapter);
            familyAdapter.setItems(familyList);
            binding.nameTextView.setVisibility(View.GONE);
            binding.firstContainer.setVisibility(View.VISIBLE);
            binding.dataTextView.setText(itemView.getContext()
                    .getString(R.string.key619, familyList
                            .size(), item.getTotalCountApplicable()));
        } else {
            binding.nameTextView.setVisibility(View.VISIBLE);
            binding.firstContainer.setVisibility(View.GONE);
        }
        if (item.isShowUnsubscribe()) {
            binding.statusTextView.setVisibility(View.VISIBLE);
        } else {
            binding.statusTextView.setVisibility(View.GONE);
        }
        if (item.isShowReset()) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
        // The recharge warning appears at most on the first row, and only when that plan asks for
        // it.
        if (item.isShowRechargeWarning() && position == 0) {
            binding.validityTextView.setVisibility(View.VISIBLE);
        } else {
            binding.validityTextView.setVisibility(View.GONE);
        }

        // Both handlers are replaced on every bind so clicks report the plan currently bound, not
        // one from an earlier bind.
        binding.actionButton.setOnClickListener(
                v -> FriendsPlanViewHolder.this.onSelectClicked(item, v));
        binding.statusTextView.setOnClickListener(
                v -> FriendsPlanViewHolder.this.onClearClicked(item, v));
    }

}
