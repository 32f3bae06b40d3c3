/*
 * Binds one OptionGroup into a change-plans card. The title is built from the normalized plan
 * name, a nested vertical list shows the group's strings through StringListAdapter, and the select
 * button reports the group back through AccountSelectionCallback.
 */
package app.country.picker;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accountlink.callback.AccountSelectionCallback;
import app.databinding.ChangePlansItemBinding;
import app.model.OptionGroup;
import app.prepaid2.PrepaidBalancePresenter;
import app.recycler.DialogViewHolder;

import lanmetec.duapp.splash.R;

public class AllStarViewHolder extends DialogViewHolder<OptionGroup> {
    public StringListAdapter adapter;
    public final ChangePlansItemBinding binding;
    public Context context;
    public AccountSelectionCallback listener;


    public AllStarViewHolder(@NonNull ChangePlansItemBinding binding, Context ctx, AccountSelectionCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = ctx;
        this.listener = listener;

    }

    @Override
    public void bindItem(OptionGroup item, int index) {

        binding.titleText.setText(context.getString(R.string.change_to_all_star, PrepaidBalancePresenter.normalizePlanName(item.getTitle())));
        // A fresh inner adapter and layout manager are set on every bind, so a recycled card never
        // keeps the strings of the group it showed before.
        adapter = new StringListAdapter(context);

        binding.plansList.setLayoutManager(new LinearLayoutManager(context));
        binding.plansList.setAdapter(adapter);
        adapter.setItems(item.getItems());
        binding.selectButton.setOnClickListener(v-> onChangeClicked(item,v));

    }

    /**
     * Hands the listener the raw title first and its normalized form second; the tapped view is
     * not used.
     */
    private void onChangeClicked(OptionGroup allStar,View view) {
        listener.onResult(allStar.getTitle(), PrepaidBalancePresenter.normalizePlanName(allStar.getTitle()));
    }
}
