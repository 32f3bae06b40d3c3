/*
 * Shows offer categories as expandable header rows in a RecyclerView. Each bind rebuilds one child
 * row per campaign in a container that starts hidden, and tapping the header toggles that
 * container while rotating the arrow icon. A subscribe tap reports the category, the campaign's
 * index and its first non-zero offer price through CategoryListener. Voucher categories replace
 * the row texts and report voucher requests instead. The first row starts expanded when it is a
 * voucher category. The static helpers forward to instance methods and are what the inner holder
 * calls.
 */
package app.offers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.DialogViewHolder;
import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.offers.Campaign;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.offers.ListOfOffersWrapper;
import lanmetec.duapp.datamodels.models.offers.Offer;
import lanmetec.duapp.splash.R;

import java.util.List;

public class OffersCategoryAdapter extends RecyclerView.Adapter<OffersCategoryAdapter.CategoryViewHolder> {
    /**
     * Stored as passed and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null.
     */
    public List<Category> categories;
    public CategoryListener listener;
    /**
     * Forwards to createRotationAnimator for the given adapter; the holder calls it with the
     * enclosing adapter instance.
     */
    public static ObjectAnimator rotateArrow(OffersCategoryAdapter adapter, View arrow, float fromDegrees, float toDegrees) {
        return adapter.createRotationAnimator(arrow, fromDegrees, toDegrees);
    }

    public static CategoryListener getListener(OffersCategoryAdapter adapter) {
        return adapter.listener;
    }

    public static int getFirstPrice(OffersCategoryAdapter adapter, ListOfOffersWrapper wrapper) {
        return adapter.findFirstPrice(wrapper);
    }

    public interface CategoryListener {
        /**
         * campaignIndex is found with indexOf on the category's campaign list, so it is -1 if the
         * campaign is not in that list. campaignCost is the rounded first price, or 0.
         */
        void onCampaignSelected(Category category, int campaignIndex, int campaignCost);
        void onVoucherRequested();
    }

    public OffersCategoryAdapter(List<Category> categories, CategoryListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Builds an animator for the view's "rotation" property over 200 ms at constant speed. It is
     * not started here, so callers must call start().
     */
    public final ObjectAnimator createRotationAnimator(View view, float startAngle, float endAngle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", startAngle, endAngle);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Walks the offers in list order and returns the first price that is non-empty and not the
     * literal "0", rounded to the nearest int. For example, prices "", "0", "12.6" give 13.
     */
    public final int findFirstPrice(ListOfOffersWrapper offersWrapper) {
        if (offersWrapper != null && offersWrapper.getOfferList() != null && !offersWrapper.getOfferList().isEmpty()) {
            // One unparseable candidate price ends the whole scan, so later offers are not tried
            // and the result is 0.
            try {
                for (Offer offer : offersWrapper.getOfferList()) {
                    if (offer != null && !TextUtils.isEmpty(offer.getPrice()) && !offer.getPrice().equalsIgnoreCase("0")) {
                        return (int) Math.round(Double.parseDouble(offer.getPrice()));
                    }
                }
            } catch (NumberFormatException e) {
                DuLogs.reportException(e);
            }
        }
        // Also the result for a null wrapper, a null or empty offer list, or a list with no usable
        // price.
        return 0;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category currentItem = categories.get(position);
        holder.bindItem(currentItem, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.display_offers_header_item, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends DialogViewHolder<Category> {
        public TextView titleView;
        public ImageView actionIcon;
        public LinearLayout childContainer;
        public ConstraintLayout container;
        public Context context;
        /**
         * Keeps the constructor's view; bindItem looks up every child view from it again on each
         * bind.
         */
        public View itemView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * The current visibility picks the direction. A visible container rotates the arrow from
         * -180 back to 0 and hides. A hidden one rotates it to -180 and shows.
         */
        private void toggleChildren(View view) {
            if (childContainer.getVisibility() == View.VISIBLE) {
                rotateArrow(OffersCategoryAdapter.this, actionIcon, -180f, 0f).start();
                childContainer.setVisibility(View.GONE);
            } else {
                rotateArrow(OffersCategoryAdapter.this, actionIcon, 0f, -180f).start();
                childContainer.setVisibility(View.VISIBLE);
            }
        }

        private void onCampaignSubscribe(Category category, Campaign campaign, View view) {
            getListener(OffersCategoryAdapter.this).onCampaignSelected(
                    category,
                    category.getCampaignsWrapper().getCampaignList().indexOf(campaign),
                    getFirstPrice(OffersCategoryAdapter.this, campaign.getOffersWrapper())
            );
        }

        private void onVoucherClick(View view) {
            getListener(OffersCategoryAdapter.this).onVoucherRequested();
        }

        @Override
        public void bindItem(Category category, int position) {
            context = itemView.getContext();
            container = itemView.findViewById(R.id.clContainer);
            actionIcon = itemView.findViewById(R.id.ivAction);
            titleView = itemView.findViewById(R.id.tvTitle);
            childContainer = itemView.findViewById(R.id.ll_child_items);

            // Holders are recycled, so the expanded state, the rotated arrow and the child rows
            // left from a previous category are cleared before rebuilding. Without this, child
            // rows would pile up and rows could show the wrong state.
            childContainer.setVisibility(View.GONE);
            actionIcon.setRotation(0f);
            childContainer.removeAllViews();

            titleView.setText(category.getDisplay());
            container.setOnClickListener(v -> toggleChildren(v));

            // A category with no campaigns shows only its header; tapping it toggles an empty
            // container.
            if (category.getCampaignsWrapper() != null && category.getCampaignsWrapper().getCampaignList() != null && !category.getCampaignsWrapper().getCampaignList().isEmpty()) {
                for (Campaign campaign : category.getCampaignsWrapper().getCampaignList()) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.display_offers_child_item, childContainer, false);
                    TextView campaignTitle = childView.findViewById(R.id.tvCampaignTitle);
                    TextView campaignDescription = childView.findViewById(R.id.tvCampaignDescription);
                    TextView subscribeText = childView.findViewById(R.id.tvSubscribe);

                    if (!category.getBeinOttVoucher()) {
                        campaignTitle.setText(campaign.getCamExternalLabel());
                        campaignDescription.setText(campaign.getCamExternalDescription().trim());
                        childView.setOnClickListener(null);
                        subscribeText.setOnClickListener(v -> onCampaignSubscribe(category, campaign, v));
                    } else {
                        campaignTitle.setVisibility(View.GONE);
                        // In the voucher branch the header title set from getDisplay is replaced
                        // with a fixed string, and the campaign's own title is hidden.
                        titleView.setText(context.getString(R.string.bein_Connect_voucher));
                        campaignDescription.setText(context.getString(R.string.bein_Connect_voucher_details));
                        subscribeText.setText(context.getString(R.string.get_voucher));
                        childView.setOnClickListener(null);
                        subscribeText.setOnClickListener(v -> onVoucherClick(v));
                        // The voucher category in the first row starts expanded
                        if (position == 0) {
                            // This runs inside the campaign loop, so it repeats once per voucher
                            // campaign. The reset at the top of bindItem keeps a recycled holder
                            // from staying expanded at other positions.
                            rotateArrow(OffersCategoryAdapter.this, actionIcon, 0f, -180f).start();
                            childContainer.setVisibility(View.VISIBLE);
                        }
                    }
                    // Rows are appended in campaign list order, so each row's position matches the
                    // index reported by onCampaignSubscribe.
                    childContainer.addView(childView);
                }
            }
        }
    }
}
