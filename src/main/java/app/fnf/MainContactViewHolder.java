/*
 * Binds a type 0 family entry for FriendsAdapter by writing the entry's contact number into the
 * name view; no other field of the row is touched.
 */
package app.fnf;

import app.databinding.IxraLorItemBinding;
import app.recycler.DialogViewHolder;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;

public class MainContactViewHolder extends DialogViewHolder<IxraLorResponse> {

    public final IxraLorItemBinding binding;

    public MainContactViewHolder(IxraLorItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindItem(IxraLorResponse item, int position) {
        binding.name.setText(item.getContactNumber());
    }

}
