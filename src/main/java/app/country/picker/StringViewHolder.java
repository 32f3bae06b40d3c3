/*
 * Binds one string into the rulesText view of a rule row created by StringListAdapter; bindItem
 * ignores the index, so the row shows exactly the text it is given.
 */
package app.country.picker;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding.ChangePlansRulesItemBinding;
import app.recycler.DialogViewHolder;

public class StringViewHolder extends DialogViewHolder<String> {
    public final ChangePlansRulesItemBinding binding;
    public Context context;

    public StringViewHolder(@NonNull ChangePlansRulesItemBinding binding, Context ctx) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = ctx;
    }

    @Override
    public void bindItem(String item, int index) {
        binding.rulesText.setText(item);
    }
}
