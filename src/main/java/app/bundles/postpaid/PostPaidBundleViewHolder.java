/*
 * Binds one postpaid data bundle to a card. It builds the title from the locale's description plus
 * a formatted quota, and uses the validity flag to decide whether the bundle is buyable. It then
 * derives a validity line from the unit code and duration, sets the offer-category note and the
 * price, and wires the card click. The valid field written in bindItem is read later by
 * onBundleClick, so a click reports the state from the most recent bind. formatVolume turns a byte
 * count into a KB or MB string.
 */
package app.bundles.postpaid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.databinding.BundleCardBindingBase2;
import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;

import bundle.addons.BundleSelectionListener;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.splash.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PostPaidBundleViewHolder extends DialogViewHolder<EligibleDataBundleResponse.PostPaidDataBundle> {
    public BundleCardBindingBase2 binding;
    public BundleSelectionListener callback;
    /**
     * Rewritten on every bindItem, because holders are recycled between bundles.
     */
    public Boolean valid = false;
    public DecimalFormat decimalFormat;
    public Context context;
    public final double bytesPerMb = 1024d * 1024d;
    public final double bytesPerKb = 1024d;
    public String integerFormatPattern = "########";
    /**
     * Formats the monthly fee without fraction digits under DecimalFormat's default half-even
     * rounding, so 49.5 shows as 50 and 50.5 also as 50.
     */
    public DecimalFormat integerFormat = new DecimalFormat(integerFormatPattern);

    public PostPaidBundleViewHolder(BundleCardBindingBase2 binding, BundleSelectionListener callback, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.context = context;
        decimalFormat = new DecimalFormat("#.##");
        // CEILING rounds volumes up at the second decimal, so 1.001 MB displays as 1.01 rather
        // than 1.
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
    }

    /**
     * Passes the bundle together with the valid value set by the latest bindItem.
     */
    private void onBundleClick(EligibleDataBundleResponse.PostPaidDataBundle bundle, View view) {
        callback.onBundleSelected(bundle, valid);
    }

    private void onFooterClick(View view) {
        callback.onPlaceholderClick();
    }

    @Override
    public void bindItem(EligibleDataBundleResponse.PostPaidDataBundle data, int position) {
        String description = "";

        // The Arabic description is used only when LocaleHelper reports an Arabic context; every
        // other locale gets the English text.
        if (LocaleHelper.isArabic(context)) {
            description = data.getDescriptionAR();
        } else {
            description = data.getDescriptionEN();
        }

        // The quota is appended only when present, e.g. 1572864 bytes adds " - 1.5" followed by
        // the MB unit string.
        if (data.getQuotaVolume() != null) {
            description += " - " + formatVolume(Double.valueOf(data.getQuotaVolume()));
        }

        binding.titleBundleTV.setText(description);

        // A flag of "0" marks the bundle valid and shows the subscribe control. Any other value
        // hides it. Both cases hide renewSubscribtionMsgTV3.
        if (data.getValidFlag().equals("0")) {
            valid = true;
            binding.renewSubscribtionMsgTV3.setVisibility(View.GONE);
            binding.buyButton.setVisibility(View.VISIBLE);
            binding.tvBuyActionLabel.setText(binding.getRoot().getContext().getString(R.string.key512));
        } else {
            valid = false;
            binding.renewSubscribtionMsgTV3.setVisibility(View.GONE);
            binding.buyButton.setVisibility(View.GONE);
            binding.tvBuyActionLabel.setText(binding.getRoot().getContext().getString(R.string.prepaid_bundle_buy_bundle));
        }

        // days starts at 0 and monthString at the literal "days", and both stay that way when the
        // unit is null. Unit "4" counts 1 day per step, "5" counts 7, "2" counts 30, and "3" uses
        // the bill-cycle text with no day count.
        int days = 0;
        String monthString = "days";
        if (data.getValidUnit() != null) {
            switch (data.getValidUnit()) {
                //days
                case "4": {
                    days = 1;
                    monthString = context.getString(R.string.key556);
                    break;
                }
                //weeks
                case "5": {
                    days = 7;
                    monthString = context.getString(R.string.key555);
                    break;
                }
                // months
                case "2": {
                    days = 30;
                    monthString = context.getString(R.string.key555);
                    break;
                }
                case "3": {
                    days = 0;
                    monthString = context.getString(R.string.valid_till_bill_cycle);
                    break;
                }
                default: {
                    days = 0;
                    binding.validityMsgTV.setText("");
                    break;
                }
            }
        }

        // The unit's day count is multiplied by the duration, e.g. unit "5" with "2" gives 14 days
        // and unit "2" with "3" gives 90. A non-numeric duration makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(data.getDefaultValidDuration())) {
            days = days * Integer.valueOf(data.getDefaultValidDuration());
        }

        // Above one day the label becomes key555 unless it is key556, so a day-based unit keeps
        // its own label.
        if (days > 1) {
            if (!monthString.equalsIgnoreCase(context.getString(R.string.key556)))
                monthString = context.getString(R.string.key555);
        }

        // Zero days covers the bill-cycle unit, unknown units and a null unit. A valid bundle then
        // reads as valid for a month; otherwise monthString alone fills the validity text.
        if (days == 0) {

            if (valid) {
                binding.validityMsgTV.setText("\u2022 " + binding.getRoot().getContext().getString(R.string.valid_for_a_month));
            } else {
                binding.validityMsgTV.setText("\u2022 " + binding.getRoot().getContext().getString(R.string.prepaid_bundles_valid_for, " " + monthString));
            }

        } else {
            binding.validityMsgTV.setText("\u2022 " + binding.getRoot().getContext().getString(R.string.prepaid_bundles_valid_for, " " + days + " " + monthString));
        }

        String type = data.getOfferCate();

        // VOICE and DATAVOICE show the outgoing-calls note and DATA hides it; any other category
        // leaves both views as the previous bind set them.
        switch (type) {
            case "VOICE":
                binding.countryUsedTV5.setVisibility(View.GONE);
                binding.datacallMsgTV2.setVisibility(View.VISIBLE);
                binding.datacallMsgTV2.setText(binding.getRoot().getContext().getString(R.string.for_outgoing_calls_only));
                break;
            case "DATAVOICE":
                binding.countryUsedTV5.setVisibility(View.GONE);
                binding.datacallMsgTV2.setVisibility(View.VISIBLE);
                binding.datacallMsgTV2.setText(binding.getRoot().getContext().getString(R.string.for_outgoing_calls_only));
                break;
            case "DATA":
                binding.countryUsedTV5.setVisibility(View.GONE);
                binding.datacallMsgTV2.setVisibility(View.GONE);
                break;
        }

        // The price is key443 plus the rounded fee, with the key351 per-period suffix added only
        // for valid bundles.
        binding.amountTV.setText(binding.getRoot().getContext().getString(R.string.key443) + " " + integerFormat.format(data.getMonthFee()) + (valid ? " / " + binding.getRoot().getContext().getString(R.string.key351) : ""));

        // Listeners are reset on each bind, so a recycled card reports the bundle it now shows.
        binding.cardView.setOnClickListener((view) -> onBundleClick(data, view));
        binding.countryUsedTV5.setOnClickListener((view) -> onFooterClick(view));
    }

    public String formatVolume(double volume) {
        // Below 1 MB the size is shown in KB: 524288 bytes is 0.5 MB, so it becomes 512 with
        // key687, while 1572864 bytes stays in MB as 1.5 with key686.
        double volumeMb = volume / bytesPerMb;

        if (volumeMb < 1) {
            double volumeKb = volume / bytesPerKb;
            return decimalFormat.format(volumeKb).concat(" " + binding.getRoot().getContext().getString(R.string.key687));
        } else {
            return decimalFormat.format(volumeMb).concat(" " + binding.getRoot().getContext().getString(R.string.key686));
        }
    }
}
