/*
 * Fills one row of the postpaid roaming bundle list from an
 * EligibleDataBundleResponse.PostPaidDataBundle and sends its taps to a RoamingPlanActionListener.
 * bindItem sets texts and visibilities in a fixed order, and later blocks override earlier ones:
 * the generic DATA block first, then the HAJ18 offer block, then the isUmrahHajBundle block, with
 * applyGravity last. formatVolume turns raw quota bytes into display text, and setValidityText
 * does the same for validity codes. The subscribed flag, the selected count and the country model
 * are fixed when the holder is built and are read on every bind and click.
 */
package app.bundles;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import app.databinding.BundleDetailBindingBase2;

import app.recycler.DialogViewHolder;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.text.DecimalFormat;

import app.util2.AppUtils;
import app.util2.AppUtils3;

import androidx.core.content.ContextCompat;

import app.locale.LocaleHelper;

import app.roaming7.RoamingPlanActionListener;

public class PostPaidBundleHolder2 extends DialogViewHolder<EligibleDataBundleResponse.PostPaidDataBundle> {
    public BundleDetailBindingBase2 binding;
    public Context context;
    /**
     * 1024 * 1024 is computed as an int and widened to 1048576.0; formatVolume divides raw byte
     * counts by it.
     */
    public final double bytesPerMb = 1024 * 1024;
    public final double bytesPerKb = 1024;
    public String priceText = " 350";
    public int defaultCode = 173;
    public RoamingPlanActionListener listener;
    public CountryModelLocal countryModel;
    /**
     * Printed in the outgoing-calls sentence as the number of selected countries, except for HAJ18
     * and isUmrahHajBundle bundles, which show a resource word instead.
     */
    public int selectedCount = 0;
    public int layoutMode;
    public int columnCount;
    /**
     * When true, the HAJ18 offer is drawn as already subscribed and its buy taps are dropped.
     */
    public boolean subscribed;

    /**
     * The pattern has no decimal part and no grouping, so fees are rounded to whole numbers with
     * DecimalFormat's default half-even rounding: 49.99 prints as 50 and 350.5 prints as 350.
     */
    public String numberPattern = "########";
    public DecimalFormat decimalFormat = new DecimalFormat(numberPattern);
    public PostPaidBundleHolder2(BundleDetailBindingBase2 binding, RoamingPlanActionListener listener, Context context, CountryModelLocal countryModel, int selectedCount, int layoutMode, int columnCount, boolean subscribed) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        this.countryModel = countryModel;
        this.selectedCount = selectedCount;
        this.layoutMode = layoutMode;
        this.columnCount = columnCount;
        this.subscribed = subscribed;
    }

    /**
     * Forwards a buy tap to the listener with the recurring flag captured at bind time. The only
     * tap dropped is on a HAJ18 offer (matched case-insensitively) while subscribed, which matches
     * the dimmed button drawn in bindItem.
     */
    private void onSubscribe(EligibleDataBundleResponse.PostPaidDataBundle bundle, Boolean isRecurring, View view) {
        if (!(bundle.getOfferId().equalsIgnoreCase("HAJ18") && subscribed)) {
            listener.onPostpaidBundleBuyClicked(bundle, isRecurring);
        }
    }

    /**
     * The details button passes true to onPostpaidCountriesClicked; the clickable country span in
     * bindItem calls the same method with false.
     */
    private void onDetailsClick(EligibleDataBundleResponse.PostPaidDataBundle bundle, View view) {
        listener.onPostpaidCountriesClicked(bundle, true);
    }


    /**
     * Divides the byte count by 1048576 first. Only when that result is under 1 does it divide the
     * original bytes by 1024 and use the key687 label instead of key686. For 524288 bytes the
     * first result is 0.5, so it returns formatAmount(512) plus key687; for 2097152 bytes it
     * returns formatAmount(2) plus key686.
     */
    public String formatVolume(double quotaVolume) {
        double dataKb = quotaVolume / bytesPerMb;
        boolean isLessThanOneMb = dataKb < 1;
        if (isLessThanOneMb) {
            // data is less than 1MB
            dataKb = quotaVolume / bytesPerKb;
            return AppUtils3.formatAmount(dataKb).concat(" " + binding.getRoot().getContext().getString(R.string.key687));
        } else {
            // data is greater than 1 Mb
            return AppUtils3.formatAmount(dataKb).concat(" " + binding.getRoot().getContext().getString(R.string.key686));
        }
    }

    // Sets quota validity for usage
    public void setValidityText(EligibleDataBundleResponse.PostPaidDataBundle bundle, Boolean isRecurring) {
        // validFor starts at 0 and unit at the literal "days"; a null valid unit skips the switch
        // and keeps both values.
        int validFor = 0;
        String unit = "days";
        Context context = binding.getRoot().getContext();

        if (bundle.getValidUnit() != null) {
            // Each known code fixes a base count and a unit: 2 gives 30 of key555, 3 gives 1 of
            // key554, 4 gives 1 of key556, and 5 gives 7 of key555. Any other code clears the
            // text, but the setText at the end writes it again with validFor 0.
            switch (bundle.getValidUnit()) {
                case "2":
                    unit = context.getString(R.string.key555);
                    validFor = 30;
                    break;
                case "3":
                    unit = context.getString(R.string.key554);
                    validFor = 1;
                    break;
                case "4":
                    unit = context.getString(R.string.key556);
                    validFor = 1;
                    break;
                case "5":
                    unit = context.getString(R.string.key555);
                    validFor = 7;
                    break;
                default:
                    binding.validityText.setText("");
                    break;
            }
        }

        // The base count is multiplied by the default duration, which must parse as an int or
        // Integer.valueOf throws NumberFormatException. An empty or null duration leaves the base
        // count unchanged. With code 5 and duration 2, validFor becomes 14.
        if (!TextUtils.isEmpty(bundle.getDefaultValidDuration()))
            validFor = validFor * Integer.valueOf(bundle.getDefaultValidDuration());

        // Counts above 1 switch the unit to key555 unless the unit is key556. So code 3 with
        // duration 3 shows 3 of key555, while code 4 with duration 3 keeps key556.
        unit = validFor > 1 && !unit.equalsIgnoreCase(context.getString(R.string.key556)) ? context.getString(R.string.key555) : unit;
        binding.validityText.setText(validFor + " " + unit + " " + binding.getRoot().getContext().getString(R.string.key340).toLowerCase());
    }

    public void applyGravity() {
        binding.countryText.setGravity(LocaleHelper.isArabic(context) ? Gravity.RIGHT : Gravity.LEFT);
        binding.operatorSubtext.setGravity(LocaleHelper.isArabic(context) ? Gravity.RIGHT : Gravity.LEFT);
        binding.outgoingCallsText.setGravity(LocaleHelper.isArabic(context) ? Gravity.RIGHT : Gravity.LEFT);
        binding.subscriptionWarning.setGravity(LocaleHelper.isArabic(context) ? Gravity.RIGHT : Gravity.LEFT);
        binding.descriptionText.setGravity(LocaleHelper.isArabic(context) ? Gravity.RIGHT : Gravity.LEFT);
    }

    @Override
    public void bindItem(EligibleDataBundleResponse.PostPaidDataBundle bundle, int position) {
        // A valid flag of "0" means recurring. getValidFlag and getOfferId are dereferenced here
        // without null checks, so the bundle must supply both.
        Boolean isRecurring = bundle.getValidFlag().equalsIgnoreCase("0");

        // Falls back to an empty description so that trim() below never receives null.
        String packageDesc = LocaleHelper.isArabic(context) ? bundle.getDescriptionAR() : bundle.getDescriptionEN();
        if (packageDesc == null) {
            packageDesc = "";
        }
        binding.dataLabel.setText(binding.getRoot().getContext().getString(R.string.key608));
        binding.noteLayout.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.descriptionText.setText(packageDesc.trim());

        binding.validityText.setText("1 " + binding.getRoot().getContext().getString(R.string.label_day) + " " + binding.getRoot().getContext().getString(R.string.key340).toLowerCase());

        // Replaces the generic one-day text just set with text derived from the bundle's validity
        // code.
        setValidityText(bundle, true);

        // Only DATA offers fill price, labels and volume here. For other categories these views
        // keep whatever the HAJ18 or umrah blocks below set, or whatever an earlier bind of this
        // reused holder left.
        if (bundle.getOfferCate() != null && bundle.getOfferCate().equalsIgnoreCase("DATA")) {

            // Subscription offers show a monthly price, the contract period and the warning; the
            // note layout is turned on further down.
            if (isRecurring) {
                // Subscription Based
                binding.priceText.setText(binding.getRoot().getContext().getString(R.string.key443) + " " + decimalFormat.format(bundle.getMonthFee()) + " / " + binding.getRoot().getContext().getString(R.string.key351));
                binding.contractLabel.setText(binding.getRoot().getContext().getString(R.string.contract_based));
                binding.buyLabel.setText(binding.getRoot().getContext().getString(R.string.key512));
                binding.validityText.setText(binding.getRoot().getContext().getString(R.string.renews_monthly));
                binding.contractPeriodText.setText(bundle.getContractPeriod() + " " + binding.getRoot().getContext().getString(R.string.month_contract_txt));
                binding.subscriptionWarning.setText(binding.getRoot().getContext().getString(R.string.subsrbibtion_warning_msg));
                // continuous bundle if valid unit is 1 , then show data name and quota volume, otherwise not
                if ((bundle.getValidFlag().equalsIgnoreCase("0") || bundle.getValidUnit().equals("1")) && bundle.getQuotaVolume() != null) {
                    binding.dataValue.setText(formatVolume(Double.valueOf(bundle.getQuotaVolume())));
                }
                binding.subscriptionWarning.setVisibility(View.VISIBLE);
                binding.contractLabel.setVisibility(View.VISIBLE);
                binding.contractPeriodText.setVisibility(View.VISIBLE);

            } else {
                // Buy Based
                binding.priceText.setText(binding.getRoot().getContext().getString(R.string.key443) + " " + decimalFormat.format(bundle.getMonthFee()));
                binding.buyLabel.setText(binding.getRoot().getContext().getString(R.string.prepaid_bundle_buy_bundle));
                if (bundle.getQuotaVolume() != null) {
                    binding.dataValue.setText(formatVolume(Double.valueOf(bundle.getQuotaVolume())));
                }

                // The list reuses holders, so the buy branch must hide the contract views that the
                // subscription branch may have shown for an earlier row.
                binding.contractPeriodText.setVisibility(View.GONE);
                binding.contractLabel.setVisibility(View.GONE);
                binding.subscriptionWarning.setVisibility(View.GONE);
            }

            // Minute rows are hidden for DATA offers; the HAJ18 and umrah blocks below turn them
            // back on.
            binding.incomingMinutesValue.setVisibility(View.GONE);
            binding.incomingMinutesLabel.setVisibility(View.GONE);
            binding.outgoingMinutesValue.setVisibility(View.GONE);
            binding.outgoingMinutesLabel.setVisibility(View.GONE);
            binding.noteLayout.setVisibility(View.GONE);
        }

        // A subscribed HAJ18 offer gets the subscribed label and a half-transparent button. Every
        // other bundle resets alpha to 1, because this holder may have been dimmed for an earlier
        // row.
        if (bundle.getOfferId().equalsIgnoreCase("HAJ18") && subscribed) {
            binding.buyLabel.setText(binding.getRoot().getContext().getString(R.string.subscribed));
            binding.buyButton.setAlpha(0.5f);
        } else {
            binding.buyButton.setAlpha(1.0f);
        }

        if (countryModel.getCountryCode() != null) {
            binding.countryText.setText(AppUtils.formatCountryCode(countryModel.getCountryCode()));
        }

        // HAJ18 is always bought as non-recurring. This override comes after the DATA block, so it
        // changes the buy-tap argument and the note-layout rule below, but not the labels already
        // set.
        if (bundle.getOfferId().equals("HAJ18")) {
            isRecurring = false;
        }
        // Lambdas may only capture effectively final locals, and isRecurring is reassigned above,
        // so it is copied first.
        Boolean finalIsRecurring = isRecurring;

        binding.buyButton.setOnClickListener(v -> onSubscribe(bundle, finalIsRecurring, v));
        // Both branches set visibility because a reused holder may carry the other state; the
        // hidden button keeps any old listener but cannot be tapped.
        if (bundle.isUmrahHajBundle()) {
            binding.detailsButton.setVisibility(View.GONE);
        } else {
            binding.detailsButton.setVisibility(View.VISIBLE);
            binding.detailsButton.setOnClickListener(v -> onDetailsClick(bundle, v));
        }

        String operatorToPay = LocaleHelper.isArabic(context) ? countryModel.countryArabic : countryModel.countryEnglish;

        String selectedCountStr;
        // This string is also the start marker of the link span. It is a resource word for HAJ18
        // and umrah bundles, and otherwise the count followed by a space, for example "5 ".
        if (bundle.getOfferId().equals("HAJ18") || bundle.isUmrahHajBundle()) {
            selectedCountStr = binding.getRoot().getContext().getString(R.string.selected);
        } else {
            selectedCountStr = selectedCount + " ";
        }

        // The outgoing_call_msg format receives the localized country name and the marker; the
        // marker's first occurrence in the result sets where the link starts.
        String countriesText = binding.getRoot().getContext().getString(R.string.outgoing_call_msg, operatorToPay, selectedCountStr);

        int start = 0;

        if (LocaleHelper.isArabic(context)) {
            start = countriesText.indexOf(selectedCountStr);
        } else {
            start = countriesText.indexOf(selectedCountStr);
        }

        SpannableString ss = new SpannableString(countriesText);
        // Tapping the link opens the general countries list for umrah or HAJ18 bundles. Otherwise
        // it opens this bundle's country list with false, unlike the details button, which passes
        // true.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (bundle.isUmrahHajBundle() || bundle.getOfferId().equals("HAJ18")) {
                    listener.onCountriesListClicked();
                } else {
                    listener.onPostpaidCountriesClicked(bundle, false);
                }
            }
        };
        // The color span and the click span both run from the marker to the end of the text, so
        // everything from the marker onward acts as the link.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duTurquoiseBlue)), start, ss.length(), 0);
        ss.setSpan(clickableSpan, start, ss.length(), 0);
        binding.outgoingCallsText.setText(ss);
        binding.outgoingCallsText.setClickable(true);
        // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod.
        binding.outgoingCallsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.outgoingCallsText.setVisibility(View.VISIBLE);
        binding.outgoingCallsDivider.setVisibility(View.VISIBLE);

        // Non-umrah bundles that have a category get plain subtext. All others get the voice-data
        // subtext with a 14-character link to the rates screen.
        if (bundle.getOfferCate() != null && !bundle.isUmrahHajBundle()) {
            binding.operatorSubtext.setText(binding.getRoot().getContext().getString(R.string.operator_subtext));
        } else {
            if (LocaleHelper.isArabic(context)) {
                // The Arabic link starts at the fixed offset 35, and the English link at the first
                // "standard". In both cases the string must be at least start + 14 characters
                // long, or setSpan throws.
                start = 35;
            } else {
                start = binding.getRoot().getContext().getString(R.string.operator_subtext_voice_data).indexOf("standard");
            }
            SpannableString ss2 = new SpannableString(binding.getRoot().getContext().getString(R.string.operator_subtext_voice_data));
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    listener.onRatesClicked();
                }
            };
            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duTurquoiseBlue)), start, start + 14, 0);
            ss2.setSpan(clickableSpan, start, start + 14, 0);
            binding.operatorSubtext.setText(ss2);
            binding.operatorSubtext.setClickable(true);
            binding.operatorSubtext.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // For non-umrah DATA offers the outgoing-calls link is replaced. Zone B hides the text,
        // the note and the divider; any other zone shows the plain internet-calling description
        // instead of the span. getZone must be non-null here.
        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATA") && !bundle.isUmrahHajBundle()) {
            if (countryModel.getZone().equalsIgnoreCase("B")) {
                binding.outgoingCallsText.setVisibility(View.GONE);
                binding.noteLayout.setVisibility(View.GONE);
                binding.outgoingCallsDivider.setVisibility(View.GONE);
            } else {
                binding.outgoingCallsText.setText(binding.getRoot().getContext().getString(R.string.internet_calling_apps_description));
                binding.outgoingCallsText.setVisibility(View.VISIBLE);
                binding.noteLayout.setVisibility(View.GONE);
            }
        }
        // Reads the value after the HAJ18 override, so this line never shows the note for HAJ18.
        if (isRecurring) {
            binding.noteLayout.setVisibility(View.VISIBLE);
        }

        // HAJ18 replaces price, data, both minute rows and validity with its own quotas; validity
        // becomes getValidity() with the key555 unit.
        if (bundle.getOfferId().equals("HAJ18")) {

            // For Umrah Haj layout using different UI components

            binding.priceText.setText(binding.getRoot().getContext().getString(R.string.key443) + " " + decimalFormat.format(bundle.getMonthFee()));
            binding.contractPeriodText.setVisibility(View.GONE);
            binding.subscriptionWarning.setVisibility(View.GONE);
            binding.outgoingMinutesValue.setVisibility(View.VISIBLE);
            binding.outgoingMinutesLabel.setVisibility(View.VISIBLE);
            binding.dataValue.setText(bundle.getInitialValue() + " " + bundle.getInitialValueType());
            binding.outgoingMinutesValue.setText(bundle.getInitialVoiceQuota());
            binding.outgoingMinutesLabel.setText(binding.getRoot().getContext().getString(R.string.outgoing_minutes));

            binding.incomingMinutesValue.setVisibility(View.VISIBLE);
            binding.incomingMinutesLabel.setVisibility(View.VISIBLE);
            binding.incomingMinutesValue.setText(bundle.getInitialIncomingVoiceQuota());
            binding.incomingMinutesLabel.setText(binding.getRoot().getContext().getString(R.string.incoming_minutes));

            binding.validityText.setText(bundle.getValidity() + " " + binding.getRoot().getContext().getString(R.string.key555) + " " + binding.getRoot().getContext().getString(R.string.key340).toLowerCase());
        }

        // Runs last among the per-offer blocks, so for umrah bundles it overrides everything
        // above. Validity is recomputed from the code, the info, note and outgoing views are
        // hidden, and one combined minutes row shows the fixed value 1000.
        if (bundle.isUmrahHajBundle()) {
            binding.priceText.setText(binding.getRoot().getContext().getString(R.string.key443) + " " + decimalFormat.format(bundle.getMonthFee()));
            setValidityText(bundle, true);
            binding.outgoingCallsText.setVisibility(View.GONE);
            binding.noteLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.contractPeriodText.setVisibility(View.GONE);
            binding.subscriptionWarning.setVisibility(View.GONE);
            binding.outgoingMinutesValue.setVisibility(View.VISIBLE);
            binding.outgoingMinutesValue.setText("1000");
            binding.outgoingMinutesLabel.setVisibility(View.VISIBLE);
            binding.dataValue.setText(bundle.getInitialValue() + " " + bundle.getInitialValueType());
            binding.outgoingMinutesLabel.setText(binding.getRoot().getContext().getString(R.string.outgoing_and_incoming_min));

            binding.incomingMinutesValue.setVisibility(View.GONE);
            binding.incomingMinutesLabel.setVisibility(View.GONE);
        } else {
            // GCC bundles show the unlimited label in place of any formatted volume.
            if (bundle.isGCCBundle()) {
                binding.dataValue.setText(context.getString(R.string.unlimited));
            }
        }

        // Alignment is reapplied on every bind so the text follows the current locale: right for
        // Arabic, left otherwise.
        applyGravity();
    }
}
