/*
 * Turns one PrisaVel into card views on each bind. bind sets every listener and visibility again,
 * so a recycled holder carries nothing over from its previous item except the status background
 * and icon when the severity matches no case. The delete icon and the action button hand the item
 * to the VodItemListener. The button's generic path reads the item back from the view tag.
 */
package app.prisavel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrisaVelItemBinding;
import app.locale.LocaleHelper;
import app.ui.theme.ThemeResources;

import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.splash.R;

/**
 * One card. Texts come from the Arabic or English fields, chosen by the app locale. The action
 * button starts a roaming check, opens the family circle, or goes through
 * PrisaVelUtils.handleVodAction.
 */
public class PrisaVelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static final String TAG = PrisaVelViewHolder.class.getSimpleName();

    public final PrisaVelItemBinding binding;
    public Context context;

    public VodItemListener listener;

    public PrisaVelViewHolder(PrisaVelItemBinding binding, Context context, VodItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public void bind(PrisaVel vod, int position, int total) {
        // Flushes pending data-binding work before the views are set directly below.
        binding.executePendingBindings();

        if(LocaleHelper.isArabic(context)) {
            binding.statusText.setText(vod.getTitleAr());
            binding.detailText.setText(vod.getDescriptionAr());
            binding.titleText.setText(vod.getActionButtonTextAr());
        } else {
            binding.statusText.setText(vod.getTitleEn());
            binding.detailText.setText(vod.getDescriptionEn());
            binding.titleText.setText(vod.getActionButtonTextEn());
        }
        // TextUtils.isEmpty covers null and empty. The icon is hidden with INVISIBLE rather than
        // GONE, so it keeps its space.
        binding.iconImage.setVisibility (TextUtils.isEmpty(vod.getId()) ? View.INVISIBLE : View.VISIBLE);
        binding.iconImage.setOnClickListener(view -> onDeleteClicked(vod, view));
        // The counter is 1-based: the third of five cards gets 3 and 5.
        binding.valueText.setText(context.getString(R.string.vod_number, position + 1, total));

        // The switch matches exact, case-sensitive strings and throws NullPointerException on a
        // null severity.
        switch (vod.getSeverity()) {
            case "info":
                binding.statusText.setBackground(ThemeResources.getDrawable(context, R.drawable.right_circular_gradient_bg));
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vod_offer, 0, 0, 0);
                break;
            case "error":
                binding.statusText.setBackground(ThemeResources.getDrawable(context, R.drawable.right_circular_red_bg));
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vod_exclamation, 0, 0, 0);
                break;
            case "warning":
                binding.statusText.setBackground(ThemeResources.getDrawable(context, R.drawable.right_circular_orange_bg));
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vod_exclamation, 0, 0, 0);
                break;
        }

        // onClick reads the item from this tag, so it must be set before the listener is attached.
        binding.titleText.setTag(vod);
        // getKey must be non-null, and the match is case-sensitive. An item merged by the view
        // model's case-insensitive "Create_Family" check would therefore take the generic path.
        if(vod.getKey().equals("barring")) {
            binding.titleText.setOnClickListener(v -> onPrimaryClicked(vod, v));
        } else if(vod.getKey().equals("create_family")) {
            binding.titleText.setOnClickListener(v -> onFamilyClicked(v));
        } else {
            binding.titleText.setOnClickListener(this);
        }

        // GONE, so a hidden button takes no space in the card.
        if(vod.isHideActionButton()) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    private void onPrimaryClicked(PrisaVel vod, View view) {
        listener.onStatusCheck(vod);
    }

    private void onFamilyClicked(View view) {
        listener.onFamilyClick();
    }

    private void onDeleteClicked(PrisaVel vod, View view) {
        listener.onDeleteClick(vod);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Uses the clicked view's own context and the item that bind stored in its tag.
            PrisaVelUtils.handleVodAction(listener, v.getContext(), (PrisaVel) v.getTag());
        }
    }
}
