/*
 * Renders the footer row of the plan dialog: the total price, a list of benefit strings, an action
 * button and a details row. The adapter calls bindItem when the row is bound and bindPlan each
 * time a pack selection changes. bindPlan sets the button state and text, shows the total, then
 * rebuilds the benefits through updateBenefits. The benefits list and the detailsShown flag are
 * filled by updateBenefits and read later by onPurchaseClick, which passes the list to the
 * listener.
 */
package allstar.view;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;
import app.recycler.DialogViewHolder;

import app.databinding.AllStarFooterBinding;

import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.allstar.AllStarOtherBenefits;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a Double, the draft plan's total price, as its item.
 */
@Deprecated
public class AllStarFooterViewHolder extends DialogViewHolder<Double> {

    public AllStarFooterBinding binding;
    public boolean isUpdate;
    public FooterListener listener;
    /**
     * Used as the format argument for voice benefit titles in collectBenefits.
     */
    public int quantity = 0;
    /**
     * Set by updateBenefits when the total reaches priceThreshold; onPurchaseClick reads it to
     * decide whether to add the calling pack string.
     */
    public boolean detailsShown = false;
    public ArrayList<String> benefits = new ArrayList<>();
    public Context context;
    /**
     * Total price at or above which the details row becomes clickable: 99 by default, 80 when the
     * constructor gets isCompact.
     */
    public int priceThreshold = 99;

    public AllStarFooterViewHolder(boolean isCompact, Context context, int quantity, boolean isUpdate, FooterListener footerListener, AllStarFooterBinding allStarFooterBinding) {
        super(allStarFooterBinding.getRoot());
        if (isCompact) {
            priceThreshold = 80;
        }
        this.context = context;
        this.isUpdate = isUpdate;
        this.quantity = quantity;
        listener = footerListener;
        binding = allStarFooterBinding;
    }

    private void onPurchaseClick(View view) {
        // The contains check keeps repeated clicks from adding the string twice; the next
        // updateBenefits clears it again.
        if (detailsShown && !benefits.contains(context.getString(R.string.free_international_calling_pack))) {
            benefits.add(context.getString(R.string.free_international_calling_pack));
        }
        listener.onPurchaseClicked(benefits);
    }

    private void onEditClick(View view) {
        listener.onEditClicked();
    }

    private void onDetailsClick(View view) {
        listener.onDetailsClicked();
    }

    public final void updateBenefits(AllStarCustomisePlanModel allStarCustomisePlanModel) {
        // Cleared first because collectBenefits only appends.
        benefits.clear();
        collectBenefits(allStarCustomisePlanModel);
        if (benefits.size() > 0) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.other_benefits_textview, benefits);
            binding.benefitsList.setAdapter(arrayAdapter);
            binding.benefitsTitle.setVisibility(View.VISIBLE);
            binding.benefitsList.setVisibility(View.VISIBLE);
        } else {
            binding.benefitsTitle.setVisibility(View.GONE);
            binding.benefitsList.setVisibility(View.GONE);
        }
        // For example, a total of 85 makes the row clickable in compact mode (threshold 80) but
        // leaves it greyed in normal mode (threshold 99).
        if (allStarCustomisePlanModel.getTotalPrice() >= priceThreshold) {
            binding.detailsLayout.setOnClickListener(view -> onDetailsClick(view));
            binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.duGrey2));
            binding.detailsArrow.setVisibility(View.VISIBLE);
            detailsShown = true;
            return;
        }
        // The arrow is hidden as INVISIBLE rather than GONE.
        binding.detailsArrow.setVisibility(View.INVISIBLE);
        binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.du_grey4));
        detailsShown = false;
    }

    public void updateButtonState(boolean anySelected, AllStarCustomisePlanModel allStarCustomisePlanModel) {
        // Monthly plans being updated enable the button only once a pack differs from the saved
        // plan; new monthly purchases and other commitment types always enable it.
        if (allStarCustomisePlanModel.getCommitmentType() == PrepaidPlanDetails.CommitmentType.MONTHLY) {
            binding.actionButton.setEnabled(!isUpdate || anySelected);
        } else {
            binding.actionButton.setEnabled(true);
        }
    }

    /**
     * Appends data benefit titles first, then voice ones, choosing the Arabic or English title by
     * locale.
     */
    public void collectBenefits(AllStarCustomisePlanModel allStarCustomisePlanModel) {
        if (allStarCustomisePlanModel.getDataOtherBenefits() != null && allStarCustomisePlanModel.getDataOtherBenefits().size() > 0) {
            for (AllStarOtherBenefits allStarOtherBenefits : allStarCustomisePlanModel.getDataOtherBenefits()) {
                if (LocaleHelper.isArabic(context)) {
                    // Data titles take no arguments, so they are shown as given without
                    // formatting.
                    benefits.add(allStarOtherBenefits.getTitleAr());
                } else {
                    benefits.add(allStarOtherBenefits.getTitleEn());
                }
            }
        }
        // Voice titles go through String.format with quantity as the sole argument, so a %d in a
        // title shows the quantity.
        if (allStarCustomisePlanModel.getVoiceOtherBenefits() != null && allStarCustomisePlanModel.getVoiceOtherBenefits().size() > 0) {
            for (AllStarOtherBenefits allStarOtherBenefits : allStarCustomisePlanModel.getVoiceOtherBenefits()) {
                if (LocaleHelper.isArabic(context)) {
                    benefits.add(String.format(allStarOtherBenefits.getTitleAr(), quantity));
                } else {
                    benefits.add(String.format(allStarOtherBenefits.getTitleEn(), quantity));
                }
            }
        }
    }

    /**
     * Shows the total through the total_price resource and hides the other two price views.
     */
    public void showTotalPrice(Double total) {
        binding.totalPriceText.setText(context.getString(R.string.total_price, total));
        binding.totalPriceText.setVisibility(View.VISIBLE);
        binding.priceText.setVisibility(View.GONE);
        binding.priceNote.setVisibility(View.GONE);
    }

    public void bindPlan(boolean anySelected, AllStarCustomisePlanModel allStarCustomisePlanModel) {
        // Runs before the benefits are rebuilt, so the button state does not depend on them.
        updateButtonState(anySelected, allStarCustomisePlanModel);
        if (isUpdate) {
            binding.actionButton.setText(context.getString(R.string.update_next_month_plan));
            binding.editButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setText(context.getString(R.string.prepaid_bundle_buy_bundle));
            binding.editButton.setVisibility(View.GONE);
        }
        showTotalPrice(allStarCustomisePlanModel.getTotalPrice());
        updateBenefits(allStarCustomisePlanModel);
    }

    @Override
    public void bindItem(Double total, int i) {
        // The purchase handler is attached here, so clicks only work once the row has been bound.
        binding.actionButton.setOnClickListener(view -> onPurchaseClick(view));
        if (isUpdate) {
            binding.editButton.setVisibility(View.GONE);
        } else {
            binding.editButton.setVisibility(View.GONE);
            binding.editButton.setOnClickListener(view -> onEditClick(view));
        }
        showTotalPrice(total);
    }

    /**
     * Implemented by the adapter, which forwards these events to its own listener.
     */
    public interface FooterListener {
        void onEditClicked();

        void onDetailsClicked();

        void onPurchaseClicked(List<String> allStarOtherBenefits);
    }
}
