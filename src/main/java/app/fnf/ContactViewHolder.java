/*
 * Holds the info-row binding that FriendsAdapter uses for entries whose type is not 0; bindItem
 * writes nothing, so each such row shows its layout as inflated.
 */
package app.fnf;

import app.databinding.IxraLorInfoItemBinding;
import app.recycler.DialogViewHolder;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;

public class ContactViewHolder extends DialogViewHolder<IxraLorResponse> {

    public final IxraLorInfoItemBinding binding;

    public ContactViewHolder(IxraLorInfoItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindItem(IxraLorResponse item, int position) {
    }

}
