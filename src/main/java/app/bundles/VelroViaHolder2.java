/*
 * Fills one row of the prepaid roaming bundle list from a PrepaidDataBundle, using the same layout
 * binding as the postpaid holder, and sends buy, details and link taps to a
 * RoamingPlanActionListener. bindItem sets price, validity, recurring labels, data quota, the
 * country link and the operator subtext in that order. It resets each view's visibility because
 * the list reuses holders. formatVolume turns the quota's byte count into a labelled value, and
 * applyGravity aligns the text for the locale at the end of each bind.
 */
package app.bundles;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import app.databinding.BundleDetailBindingBase2;

import app.recycler.DialogViewHolder;

import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.text.DecimalFormat;

import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.AppUtils3;

import androidx.core.content.ContextCompat;

import app.locale.LocaleHelper;

import app.roaming7.RoamingPlanActionListener;

public class VelroViaHolder2 extends DialogViewHolder<PrepaidDataBundle> {
    public BundleDetailBindingBase2 binding;
    public int mode;
    /**
     * Set by the constructor; when true, a HAJ18 offer shows as subscribed and its buy taps are
     * dropped.
     */
    public boolean subscribed;

    public RoamingPlanActionListener listener;
    public final double bytesPerMb = 1024 * 1024;
    public final double bytesPerKb = 1024;
    public String priceText = " 350";
    public int defaultCode = 173;
    public CountryModelLocal countryModel;
    /**
     * The number printed in the outgoing-calls sentence unless the bundle is FIFA or Crazy; the
     * adapter passes its rowLimit here.
     */
    public int selectedCount = 0;
    public int layoutMode;

    /**
     * No decimal digits, so a fee of "12.6" prints as 13 under DecimalFormat's half-even rounding.
     */
    public String numberPattern = "########";
    public DecimalFormat decimalFormat = new DecimalFormat(numberPattern);

    public VelroViaHolder2(BundleDetailBindingBase2 binding, RoamingPlanActionListener listener, CountryModelLocal countryModel, int selectedCount, int mode, int layoutMode, boolean subscribed) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.countryModel = countryModel;
        this.selectedCount = selectedCount;
        this.mode = mode;
        this.layoutMode = layoutMode;
        this.subscribed = subscribed;
    }

    /**
     * Drops the tap only for a subscribed HAJ18 offer (matched case-insensitively), which matches
     * the dimmed button; otherwise it forwards the recurring flag to onVelroViaBuyClicked.
     */
    private void onSubscribe(PrepaidDataBundle bundle, Boolean isRecurring, View view) {
        if (!(bundle.getOfferId().equalsIgnoreCase("HAJ18") && subscribed)) {
            listener.onVelroViaBuyClicked(bundle, isRecurring);
        }
    }

    /**
     * The details button passes true; the country link span passes false to the same listener
     * method.
     */
    private void onDetailsClick(PrepaidDataBundle bundle, View view) {
        listener.onPrepaidCountriesClicked(bundle, true);
    }

    /**
     * Divides the bytes by 1048576; below 1 it falls back to bytes / 1024 with the key687 label.
     * For 1073741824 bytes it returns formatAmount(1024) plus key686.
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

    public void applyGravity() {
        binding.countryText.setGravity(LocaleHelper.isArabic(binding.getRoot().getContext()) ? Gravity.RIGHT : Gravity.LEFT);
        binding.operatorSubtext.setGravity(LocaleHelper.isArabic(binding.getRoot().getContext()) ? Gravity.RIGHT : Gravity.LEFT);
        binding.outgoingCallsText.setGravity(LocaleHelper.isArabic(binding.getRoot().getContext()) ? Gravity.RIGHT : Gravity.LEFT);
        binding.subscriptionWarning.setGravity(LocaleHelper.isArabic(binding.getRoot().getContext()) ? Gravity.RIGHT : Gravity.LEFT);
        binding.descriptionText.setGravity(LocaleHelper.isArabic(binding.getRoot().getContext()) ? Gravity.RIGHT : Gravity.LEFT);
    }

    @Override
    public void bindItem(PrepaidDataBundle bundle, int position) {
        // The value is unboxed in the condition below, so bundle.isRecurring() must not return
        // null.
        Boolean isRecurring = bundle.isRecurring();
        String packageType = bundle.getOfferCate();
        String packageDesc = LocaleHelper.isArabic(binding.getRoot().getContext()) ? bundle.getDescriptionAR() : bundle.getDescriptionEN();
        if (packageDesc == null) {
            packageDesc = "";
        }
        binding.descriptionText.setText(packageDesc.trim());
        // Validity text comes from the bundle's initial value and its type, not from a validity
        // code.
        binding.validityText.setText(AppUtils2.getValidForText(binding.getRoot().getContext(), true, bundle.getInitialValue(), bundle.getInitialValueType()));
        binding.contractPeriodText.setVisibility(View.GONE);
        String sscAmount = "0.0";
        // A null or empty fee becomes "0.0" and prints as 0. Any other fee must parse as a double,
        // or Double.valueOf throws NumberFormatException.
        String bundleCost = (bundle.getMonthFee() != null && !bundle.getMonthFee().equals(""))
                ? bundle.getMonthFee() : sscAmount;
        binding.priceText.setText(binding.getRoot().getContext().getString(R.string.key443) + " " + decimalFormat.format(Double.valueOf(bundleCost)));

        // Only recurring DATA offers show the contract label, the warning and the info block.
        // Every other bundle hides them so that a reused holder does not keep them.
        if (isRecurring && packageType != null && packageType.equalsIgnoreCase("DATA")) {
            binding.contractLabel.setText(binding.getRoot().getContext().getString(R.string.contract_based));
            binding.subscriptionWarning.setText(binding.getRoot().getContext().getString(R.string.subsrbibtion_warning_msg));
            binding.buyLabel.setText(binding.getRoot().getContext().getString(R.string.key512));
            binding.subscriptionWarning.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.contractLabel.setVisibility(View.VISIBLE);
        } else {
            binding.buyLabel.setText(binding.getRoot().getContext().getString(R.string.prepaid_bundle_buy_bundle));
            binding.subscriptionWarning.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.contractLabel.setVisibility(View.GONE);
        }

        // A subscribed HAJ18 offer gets the subscribed label and a half-transparent button; every
        // other bundle resets alpha to 1.
        if (bundle.getOfferId().equalsIgnoreCase("HAJ18") && subscribed) {
            binding.buyLabel.setText(binding.getRoot().getContext().getString(R.string.subscribed));
            binding.buyButton.setAlpha(0.5f);
        } else {
            binding.buyButton.setAlpha(1.0f);
        }

        if (bundle.getQuotaVolume() != null) {
            double quotaBytes = 0.00;
            // A quota that does not parse as a number is treated as 0, which hides the data row
            // just as a missing or zero quota does.
            try {
                quotaBytes = Double.valueOf(bundle.getQuotaVolume());
            } catch (NumberFormatException e) {

            }
            String unit;
            if (quotaBytes > 0.00) {
                unit = formatVolume(quotaBytes);
                binding.dataValue.setText(unit);
                binding.dataLabel.setText(binding.getRoot().getContext().getString(R.string.key608));
                binding.dataValue.setVisibility(View.VISIBLE);
                binding.dataLabel.setVisibility(View.VISIBLE);
            } else {
                binding.dataValue.setVisibility(View.GONE);
                binding.dataLabel.setVisibility(View.GONE);
            }

        } else {
            binding.dataValue.setVisibility(View.GONE);
            binding.dataLabel.setVisibility(View.GONE);
        }

        // Prepaid rows never show the minute rows.
        binding.incomingMinutesValue.setVisibility(View.GONE);
        binding.incomingMinutesLabel.setVisibility(View.GONE);
        binding.outgoingMinutesValue.setVisibility(View.GONE);
        binding.outgoingMinutesLabel.setVisibility(View.GONE);

        if (countryModel.getCountryCode() != null) {
            binding.countryText.setText(AppUtils.formatCountryCode(countryModel.getCountryCode()));
        }

        // isRecurring is never reassigned in this method, so the lambda can capture it directly.
        binding.buyButton.setOnClickListener(v -> onSubscribe(bundle, isRecurring, v));
        if (bundle.isFIFABundle()) {
            binding.detailsButton.setVisibility(View.GONE);
        } else {
            binding.detailsButton.setVisibility(View.VISIBLE);
            binding.detailsButton.setOnClickListener(v -> onDetailsClick(bundle, v));
        }

        String operatorToPay = LocaleHelper.isArabic(binding.getRoot().getContext()) ? countryModel.countryArabic : countryModel.countryEnglish;

        String selectedCountStr;
        // FIFA and Crazy bundles use a resource word as the link marker; all other bundles use the
        // count plus a space, for example "3 ".
        if (bundle.isFIFABundle() || bundle.isCrazyBundle()) {
            selectedCountStr = binding.getRoot().getContext().getString(R.string._selected);
        } else {
            selectedCountStr = selectedCount + " ";
        }

        int start;
        String countriesText = binding.getRoot().getContext().getString(R.string.outgoing_call_msg, operatorToPay, selectedCountStr);

        if (LocaleHelper.isArabic(binding.getRoot().getContext())) {
            start = countriesText.indexOf(selectedCountStr);
        } else {
            start = countriesText.indexOf(selectedCountStr);
        }


        SpannableString ss = new SpannableString(countriesText);
        // Link taps open the general outgoing-calls countries list for FIFA or Crazy bundles, and
        // otherwise this bundle's countries with false.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (bundle.isFIFABundle() || bundle.isCrazyBundle()) {
                    listener.onOutgoingCallsCountriesClicked();
                } else {
                    listener.onPrepaidCountriesClicked(bundle, false);
                }
            }
        };
        // Both spans run from the marker's first occurrence to the end of the text; the
        // LinkMovementMethod set below lets the ClickableSpan receive taps.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.duTurquoiseBlue)), start, ss.length(), 0);
        ss.setSpan(clickableSpan, start, ss.length(), 0);
        binding.outgoingCallsText.setText(ss);
        binding.outgoingCallsText.setClickable(true);
        binding.outgoingCallsText.setMovementMethod(LinkMovementMethod.getInstance());

        // Voice-plus-data categories get a link to the rates screen inside the voice-data subtext.
        // The link covers 17 characters from the Arabic search word, or 14 from "standard". The
        // word must be present, or indexOf returns -1 and setSpan throws.
        if (packageType != null && (packageType.equalsIgnoreCase("VOICEDATA") || packageType.equalsIgnoreCase("Data & voice"))) {

            int end;
            if (LocaleHelper.isArabic(binding.getRoot().getContext())) {
                start = binding.getRoot().getContext().getString(R.string.operator_subtext_voice_data).indexOf("بالأسعار");
                end = start + 17;
            } else {
                start = binding.getRoot().getContext().getString(R.string.operator_subtext_voice_data).indexOf("standard");
                end = start + 14;
            }

            SpannableString ss2 = new SpannableString(binding.getRoot().getContext().getString(R.string.operator_subtext_voice_data));
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    listener.onRatesClicked();
                }
            };
            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.duTurquoiseBlue)), start, end, 0);
            ss2.setSpan(clickableSpan, start, end, 0);
            binding.operatorSubtext.setText(ss2);
            binding.operatorSubtext.setClickable(true);
            binding.operatorSubtext.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.operatorSubtext.setText(binding.getRoot().getContext().getString(R.string.operator_subtext));
        }

        // DATA offers replace the link text: zone B hides it along with the note, while other
        // zones show the internet-calling description and the note. Non-DATA bundles keep the link
        // and show the note. getZone must be non-null for DATA offers.
        if (packageType != null && packageType.equalsIgnoreCase("DATA")) {

            if (countryModel.getZone().equalsIgnoreCase("B")) {
                binding.outgoingCallsText.setVisibility(View.GONE);
                binding.noteLayout.setVisibility(View.GONE);
            } else {
                binding.outgoingCallsText.setText(binding.getRoot().getContext().getString(R.string.internet_calling_apps_description));
                binding.outgoingCallsText.setVisibility(View.VISIBLE);
                binding.noteLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.outgoingCallsText.setVisibility(View.VISIBLE);
            binding.noteLayout.setVisibility(View.VISIBLE);
        }

        // Alignment follows the locale on every bind: right for Arabic, left otherwise.
        applyGravity();
    }
}
