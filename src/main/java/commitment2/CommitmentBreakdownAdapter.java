/*
 * Binds a list of commitment contracts to expandable offer cards in a RecyclerView. Each bind
 * parses the item's price text as an English "dd MMM yyyy" end date and counts the days to it
 * through CommitmentUtils. It then fills either the full active-offer layout (bindActiveContract
 * and bindOfferDetails) or a basic layout. Each row's open state is kept in the adapter's
 * SparseBooleanArray, so it survives view recycling: toggles write it and binds read it back.
 * Renew, offer-loading and details taps go out through CommitmentActionListener, and the host
 * sends loaded offers back through applyOffer.
 */
package commitment2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OfferCardBindingBase;
import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;

import commitment.CommitmentUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.Response;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommitmentBreakdownAdapter extends RecyclerView.Adapter<CommitmentBreakdownAdapter.CommitmentViewHolder> {

    public List<CommitmentBreakdownModel> items;
    public Context context;
    public CommitmentActionListener listener;
    /**
     * Keyed by adapter position; toggleExpanded and applyOffer write it, and bindItem reads it to
     * restore the row and arrow after a view is recycled.
     */
    public SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * Read once when the adapter is built; it widens the last expired band in bindActiveContract
     * to graceDays + 40 days.
     */
    public int graceDays = CommitmentUtils.getGraceDays();
    /**
     * Cached at construction; when true, bindItem shows end dates reformatted by formatDate.
     */
    public boolean isArabic = false;
    /**
     * Used only by formatDate: englishDateFormat parses the stored date and arabicDateFormat
     * renders it in the Arabic locale. SimpleDateFormat instances are not thread-safe, so these
     * shared ones must be used from one thread.
     */
    public SimpleDateFormat arabicDateFormat;
    public SimpleDateFormat englishDateFormat;

    public CommitmentBreakdownAdapter(List<CommitmentBreakdownModel> items, Context context, CommitmentActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        isArabic = LocaleHelper.isArabic(context);
        arabicDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        englishDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        // Seeds every index with false. SparseBooleanArray.get already returns false for absent
        // keys, so items added to the list later also read as collapsed.
        for (int i = 0; i < items.size(); i++) {
            expandedStates.append(i, false);
        }
    }

    @NonNull
    @Override
    public CommitmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attach set to false, because RecyclerView attaches the
        // row itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        OfferCardBindingBase binding = OfferCardBindingBase.inflate(inflater, parent, false);
        return new CommitmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommitmentViewHolder holder, int position) {
        // Hands all binding to the holder and passes the position that its click lambdas capture.
        holder.bindItem(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps one card binding per row. Its expanded field is not the row's open state: it records
     * whether the bound item's end date has already passed, and bindActiveContract reads it.
     */
    public class CommitmentViewHolder extends DialogViewHolder<CommitmentBreakdownModel> {
        public OfferCardBindingBase binding;
        public boolean expanded = false;

        public CommitmentViewHolder(OfferCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
        @Override
        public void bindItem(CommitmentBreakdownModel item, final int position) {

            // Checks the locale on every bind instead of using the cached isArabic; Arabic shows
            // the description, other locales show the subtitle.
            if (LocaleHelper.isArabic(context)) {
                binding.tvTitle.setText(item.getDescription());
            } else {
                binding.tvTitle.setText(item.getSubtitle());
            }

            // Formats item.getType() into the aed_value string; the same text is reused for
            // tvBasicAmount in the basic layout.
            final String amount = context.getString(R.string.aed_value, item.getType());
            binding.tvAmount.setText(amount);

            // This local flag shadows the holder field. It restores row visibility and the arrow
            // angle (180 degrees open, 0 closed) from expandedStates, so a recycled view matches
            // its item.
            boolean expanded = expandedStates.get(position);
            binding.rowContracts.setVisibility(expanded ? View.VISIBLE : View.GONE);
            binding.ivArrow.setRotation(expandedStates.get(position) ? 180f : 0f);
            // The lambdas capture this bind's item and position; rebinding replaces them, so a tap
            // acts on the current item.
            binding.layoutHeader.setOnClickListener(v -> handleExpandClick(item, position, v));

            binding.btnRenew.setOnClickListener(view -> onRenewClick(item, view));
            // The price field holds the end-date text, which is shown as it is unless the Arabic
            // branch below reformats it.
            String endDate = item.getPrice();
            DateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            // Stays 0 if parsing fails, which sends an active offer into the "expires today" band
            // and lets a selected basic item show Renew.
            long daysBetweenContractAndToday = 0;
            try {
                Date priceDate = formatter.parse(item.getPrice());
                Calendar todayCalendar = Calendar.getInstance();
                Calendar expiryDateCalendar = Calendar.getInstance();
                expiryDateCalendar.setTime(priceDate);
                // CommitmentUtils.daysBetween supplies the count that picks the status band; its
                // sign rules live there.
                daysBetweenContractAndToday = CommitmentUtils.daysBetween(todayCalendar, expiryDateCalendar);
                // true once the contract end date has already passed
                this.expanded = todayCalendar.getTime().getTime() > priceDate.getTime();
            } catch (ParseException e) {
                // A parse failure is only logged, and binding goes on with the defaults above.
                DuLogs.v(CommitmentBreakdownAdapter.class.getSimpleName(), e.getMessage(), e);
            }


            // formatDate returns an empty string when the text can't be parsed, which leaves the
            // Arabic end date blank.
            if (isArabic) {
                endDate = formatDate(item.getPrice());
            }

            // Reset to visible on each bind, because the "expires today" band hides it and the
            // view may be recycled.
            binding.tvEndDateLabel.setVisibility(View.VISIBLE);
            // Only enabled product offers get the price comparison and offer details; every other
            // item gets the basic layout below.
            if (item.isProductOffer() && item.isEnabled()) {
                bindActiveContract(item, daysBetweenContractAndToday, endDate);
                bindOfferDetails(item);
            } else {
                // The basic layout hides every active-offer section, offer details included, so a
                // recycled card that showed an offer does not keep those sections.
                binding.btnDetails.setVisibility(View.GONE);
                binding.tvEndDateLabel.setText(context.getString(R.string.contract_ends_on));
                binding.tvEndDate.setText(endDate);
                binding.layoutBasicInfo.setVisibility(View.VISIBLE);
                binding.tvBasicAmount.setText(amount);
                binding.groupCommitment.setVisibility(View.GONE);
                binding.layoutCommitmentInfo.setVisibility(View.GONE);
                binding.layoutPriceComparison.setVisibility(View.GONE);
                binding.layoutStatus.setVisibility(View.GONE);
                binding.layoutDuration.setVisibility(View.GONE);
                binding.offerDetails.getRoot().setVisibility(View.GONE);
                // Shows a monthly cost only for a numeric, non-zero amount; "-", empty, "0" or
                // non-numeric text hides the row.
                if (CommitmentBreakdownAdapter.this.isValidValue(item.getAmount())) {
                    binding.layoutMonthlyCost.setVisibility(View.VISIBLE);
                    binding.tvMonthlyCost.setText(context.getString(R.string.commitment_cost_per_month, (item.getAmount())));
                } else {
                    binding.layoutMonthlyCost.setVisibility(View.GONE);
                }
                // Example: a selected item 88 days out shows Renew; at 89 days or more, or when
                // the item is not selected, Renew is hidden.
                if (item.isSelected() && (daysBetweenContractAndToday < 89)) {
                    binding.btnRenew.setVisibility(View.VISIBLE);
                } else {
                    binding.btnRenew.setVisibility(View.GONE);
                }
            }
            // Runs after both branches, so these two views end up hidden whatever
            // bindActiveContract set on them.
            binding.tvCurrentPriceLabel.setVisibility(View.GONE);
            binding.tvStatusDetail.setVisibility(View.GONE);
            // The details tap calls the listener with no null check, so a listener must be set
            // before that button is used.
            binding.btnDetails.setOnClickListener(v -> onActionClick(v));

        }

        private void onActionClick(View view) {
            listener.onDetailsRequested();
        }

        /**
         * The first tap on a collapsed, enabled product offer that has no offer yet asks the host
         * to load one instead of expanding. The host then calls applyOffer, which opens the row.
         * Any other tap toggles the row.
         */
        private void handleExpandClick(CommitmentBreakdownModel item, int pos, View view) {
            if (item.getOffer() == null &&
                    !expandedStates.get(pos) &&
                    item.isProductOffer() && item.isEnabled()) {
                listener.onOfferRequested(pos, item.getCategory(), item.getAmount());
            } else {
                toggleExpanded(binding.rowContracts, binding.ivArrow, pos);
            }
        }

        /**
         * Renew is the only action that guards against a null listener.
         */
        private void onRenewClick(CommitmentBreakdownModel item, View view) {
            if (listener != null) {
                listener.onRenewRequested(item);
            }
        }

        /**
         * Lists offer names as bullets when the loaded offer has the full chain down to its detail
         * list and at least one name. An empty name list, or no offer at all, hides the section.
         */
        @SuppressLint("StringFormatMatches")
        public void bindOfferDetails(CommitmentBreakdownModel item) {

            if (item.getOffer() != null) {
                if (item.getOffer().getOfferList() != null
                        && item.getOffer().getOfferList().getOffer() != null
                        && item.getOffer().getOfferList().getOffer().getOfferDetailList() != null) {

                    // CommitmentUtils.getOfferNames and joinAsBullets turn the detail entries into
                    // the bullet text.
                    List<String> offerList = CommitmentUtils.getOfferNames(item.getOffer().getOfferList().getOffer().getOfferDetailList().getOfferDetail());
                    if (offerList.size() > 0) {
                        binding.offerDetails.tvTitle.setText(context.getString(R.string.commitment_offer_details_title));
                        binding.offerDetails.tvDetails.setText(CommitmentUtils.joinAsBullets(offerList));
                        binding.offerDetails.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.offerDetails.getRoot().setVisibility(View.GONE);
                    }
                }
            } else {
                binding.offerDetails.getRoot().setVisibility(View.GONE);
            }

        }

        /**
         * Fills the commitment section for an enabled product offer: the duration (or a
         * no-commitment label), in-contract and after-expiry prices, status text, and button
         * visibility. One of five bands is chosen from the expiry flag and the day count.
         */
        @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
        public final void bindActiveContract(CommitmentBreakdownModel item, long daysBetweenContractAndToday, String endDate) {
            String actualMrc;
            String mrcPriceDeducted;
            binding.groupCommitment.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getDuration())) {
                binding.tvCommitmentDuration.setText(item.getDuration());
            } else {
                binding.tvCommitmentDuration.setText(context.getString(R.string.commitment_none_commitment));
            }
            // Without a loaded offer, both prices fall back to the item's amount, or to "-" when
            // isValidValue rejects it. With an offer, they come from the offer's discounted and
            // actual MRC.
            if (null == item.getOffer()) {
                if (isValidValue(item.getAmount())) {
                    actualMrc = item.getAmount();
                } else {
                    actualMrc = "-";
                }
                if (isValidValue(item.getAmount())) {
                    mrcPriceDeducted = item.getAmount();
                } else {
                    mrcPriceDeducted = "-";
                }
            } else {
                actualMrc = item.getOffer() == null ? "-" : item.getOffer().getActualMrc();
                mrcPriceDeducted = item.getOffer() == null ? "-" : item.getOffer().getDiscountMrc();
            }
            binding.layoutPriceComparison.setVisibility(View.VISIBLE);
            // The bands are: not past with 90 or more days; not past with 1 to 89 days; exactly 0;
            // past with at most 40; past with at most graceDays + 40. Example: 45 days, not past,
            // falls in the second band.
            if (!expanded && daysBetweenContractAndToday >= 90) {
                binding.tvEndDateLabel.setText(context.getString(R.string.contract_ends_on));
                binding.tvEndDate.setText(endDate);
                binding.tvStatus.setText(context.getString(R.string.active));
                binding.tvStatusDetail.setText(endDate);
                binding.tvCurrentPriceLabel.setText(context.getString(R.string.commitment_in_contract));
                binding.tvAfterExpiryLabel.setText(context.getString(R.string.commitment_after_expiry));
                binding.tvCurrentPrice.setText(context.getString(R.string.commitment_aed_cost, mrcPriceDeducted));
                binding.tvAfterExpiryPrice.setText(context.getString(R.string.commitment_aed_cost, actualMrc));
                binding.tvEndDateLabel.setTextColor(context.getResources().getColor(R.color.duBlack));
                // In every band Renew shows only for selected items; Details is hidden only in
                // this first band.
                binding.btnRenew.setVisibility(!item.isSelected() ? View.GONE : View.VISIBLE);
                binding.btnDetails.setVisibility(View.GONE);
            } else if (!expanded && daysBetweenContractAndToday > 0 && daysBetweenContractAndToday < 90) {
                binding.tvEndDateLabel.setText(context.getString(R.string.contract_ends_on));
                binding.tvStatus.setText(context.getString(R.string.active));
                // Exactly one day picks the singular strings; any other count is passed as text
                // into the plural strings.
                if (daysBetweenContractAndToday == 1) {
                    binding.tvStatusDetail.setText(context.getString(R.string.commitment_expire_in_day));
                    binding.tvEndDate.setText(context.getString(R.string.commitment_in_day, endDate));
                } else {
                    binding.tvStatusDetail.setText(context.getString(R.string.commitment_expire_in_days, String.valueOf(daysBetweenContractAndToday)));
                    binding.tvEndDate.setText(context.getString(R.string.commitment_in_days, endDate, String.valueOf(daysBetweenContractAndToday)));
                }
                binding.btnRenew.setText(context.getString(R.string.commitment_renew_contract));
                binding.tvCurrentPriceLabel.setText(context.getString(R.string.commitment_in_contract));
                binding.tvAfterExpiryLabel.setText(context.getString(R.string.commitment_after_expiry));
                binding.tvCurrentPrice.setText(context.getString(R.string.commitment_aed_cost, mrcPriceDeducted));
                binding.tvAfterExpiryPrice.setText(context.getString(R.string.commitment_aed_cost, actualMrc));
                binding.tvEndDateLabel.setTextColor(context.getResources().getColor(R.color.duBlack));
                binding.btnRenew.setVisibility(!item.isSelected() ? View.GONE : View.VISIBLE);
                binding.btnDetails.setVisibility(View.VISIBLE);
            } else if (daysBetweenContractAndToday == 0) {
                binding.tvEndDate.setText(context.getString(R.string.commitment_last_day_react));
                binding.tvStatus.setText(context.getString(R.string.commitment_expires));
                binding.tvStatusDetail.setText(context.getString(R.string.today).toLowerCase());
                binding.btnRenew.setText(context.getString(R.string.commitment_renew_contract));
                binding.tvCurrentPriceLabel.setText(context.getString(R.string.commitment_in_contract));
                binding.tvAfterExpiryLabel.setText(context.getString(R.string.commitment_after_expiry));
                binding.tvCurrentPrice.setText(context.getString(R.string.commitment_aed_cost, mrcPriceDeducted));
                binding.tvAfterExpiryPrice.setText(context.getString(R.string.commitment_aed_cost, actualMrc));
                binding.tvEndDateLabel.setVisibility(View.GONE);
                binding.btnRenew.setVisibility(!item.isSelected() ? View.GONE : View.VISIBLE);
                binding.btnDetails.setVisibility(View.VISIBLE);
            } else if (expanded && daysBetweenContractAndToday <= (40)) {
                binding.tvEndDateLabel.setText(context.getString(R.string.commitment_expired_lable));
                binding.tvStatus.setText(context.getString(R.string.commitment_expired));
                // Example: the singular "day ago" string is picked only when the count is 39,
                // since 40 - 39 = 1; any other count uses the plural form with the count itself.
                if (1 == (40 - daysBetweenContractAndToday)) {
                    binding.tvStatusDetail.setText(context.getString(R.string.commitment_expired_day_ago));
                } else {
                    binding.tvStatusDetail.setText(context.getString(R.string.commitment_expired_days_ago, String.valueOf(daysBetweenContractAndToday)));
                }
                binding.tvStatusDetail.setVisibility(View.GONE);
                // Renew becomes a reactivation action priced at the discounted MRC.
                binding.btnRenew.setText(context.getString(R.string.commitment_reactivate_plan_for_month, mrcPriceDeducted));
                binding.tvCurrentPriceLabel.setText(context.getString(R.string.commitment_paying_before_expiry));
                binding.tvAfterExpiryLabel.setText(context.getString(R.string.commitment_paying_currently));
                binding.tvCurrentPrice.setText(context.getString(R.string.commitment_aed_cost, mrcPriceDeducted));
                binding.tvAfterExpiryPrice.setText(context.getString(R.string.commitment_aed_cost, actualMrc));
                binding.btnRenew.setVisibility(!item.isSelected() ? View.GONE : View.VISIBLE);
                binding.btnDetails.setVisibility(View.VISIBLE);
            } else if (expanded && (daysBetweenContractAndToday <= (graceDays + 40))) {

                binding.tvEndDateLabel.setText(context.getString(R.string.commitment_expired_lable));
                binding.tvStatus.setText(context.getString(R.string.commitment_expired));
                binding.tvStatusDetail.setText(context.getString(R.string.commitment_expired_days_ago, String.valueOf(daysBetweenContractAndToday)));

                binding.tvCurrentPriceLabel.setText(context.getString(R.string.commitment_paying_before_expiry));
                binding.tvAfterExpiryLabel.setText(context.getString(R.string.commitment_paying_currently));
                binding.tvCurrentPrice.setText(context.getString(R.string.commitment_aed_cost, mrcPriceDeducted));
                binding.tvAfterExpiryPrice.setText(context.getString(R.string.commitment_aed_cost, actualMrc));
                binding.btnRenew.setVisibility(!item.isSelected() ? View.GONE : View.VISIBLE);
                binding.btnDetails.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Treats text that parses to 0.0 (such as "0" or "0.00") as zero, and treats any non-numeric
     * text as zero too. A null argument makes Double.parseDouble throw NullPointerException, which
     * isValidValue avoids by checking for null first.
     */
    public final boolean isZeroValue(String amount) {
        try {
            double valueNum = Double.parseDouble(amount);
            return 0.0 == valueNum ? true : false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * A valid value is non-null, non-empty, not "-", numeric and non-zero. Example: "25" passes,
     * while "-", "abc" and "0" fail.
     */
    public final boolean isValidValue(String amount) {
        return (amount != null && !TextUtils.isEmpty(amount) &&
                !(amount.equalsIgnoreCase("-")) && !isZeroValue(amount));
    }

    /**
     * Builds a 200 ms linear rotation; the caller starts it.
     */
    public final ObjectAnimator createRotationAnimator(View target, float fromRotate, float toRotate) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", fromRotate, toRotate);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Takes the row's current visibility as the source of truth, animates the arrow, flips the row
     * and records the new state so a later bind restores it.
     */
    public final void toggleExpanded(ConstraintLayout rowContracts, ImageView ivArrow, int position) {
        if (rowContracts.getVisibility() == View.VISIBLE) {
            createRotationAnimator(ivArrow, 180f, 0f).start();
            rowContracts.setVisibility(View.GONE);
            expandedStates.put(position, false);
        } else {
            createRotationAnimator(ivArrow, 0f, 180f).start();
            rowContracts.setVisibility(View.VISIBLE);
            expandedStates.put(position, true);
        }
    }

    /**
     * Ignores positions at or past the end of the list, and pos must not be negative. The row is
     * marked expanded before notifyItemChanged, so the rebind shows it open with the new offer
     * details.
     */
    public void applyOffer(Response offer, int pos) {
        if (items.size() > pos) {
            expandedStates.append(pos, true);
            items.get(pos).setOffer(offer);
            notifyItemChanged(pos);
        }
    }

    /**
     * Parses English "dd MMM yyyy" text and renders the same date in the Arabic locale. Parse
     * failures and null input print a stack trace and return an empty string.
     */
    public final String formatDate(String inputDate) {
        try {
            Date date = englishDateFormat.parse(inputDate);
            if (date != null) {
                return arabicDateFormat.format(date);
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Host callbacks: renew an item, load an offer for a row position with its category and
     * amount, and open details.
     */
    public interface CommitmentActionListener {
        void onRenewRequested(CommitmentBreakdownModel item);

        void onOfferRequested(int position, String category, String amount);

        void onDetailsRequested();
    }

}
