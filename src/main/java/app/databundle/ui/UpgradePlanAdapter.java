/*
 * Binds post-paid data bundles into plan detail cards whose select button reports the bundle to
 * the BundleActionListener with the upgrade flag false. Each bind fills the description, price and
 * quota. For the offer id HAJ18 it then overrides volume and price, shows the agency and terms
 * rows, and turns parts of their texts into links to the listener. It then derives a validity
 * count and period label from the bundle's unit code and duration. Finally it shows the country
 * badge according to the zone of the CountryModelLocal passed to the constructor.
 */
package app.databundle.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractBundleDetailsBinding;
import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;
import app.recycler.DialogViewHolder;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class UpgradePlanAdapter extends RecyclerView.Adapter<UpgradePlanAdapter.UpgradePlanViewHolder> {

    /**
     * Same KB-based divisors and rounding-up two-decimal format as DataBundleAdapter.
     */
    public final double kbPerGb = 1048576.0;
    public final double kbPerMb = 1024;
    public Context context;
    public List<PostPaidDataBundle> bundles;
    public BundleActionListener listener;
    public ScreenMetrics helper;
    public DecimalFormat decimalFormat;
    /**
     * Supplies the country name for HAJ18 cards and the zone that decides the badge; bindItem
     * dereferences it for every item, so it must be non-null.
     */
    public CountryModelLocal country;

    public UpgradePlanAdapter(Context context, List<PostPaidDataBundle> bundles, BundleActionListener listener, CountryModelLocal countryModelLocal) {
        this.context = context;
        this.bundles = bundles;
        this.listener = listener;
        this.helper = new ScreenMetrics(context);
        this.decimalFormat = new DecimalFormat("#.##");
        this.decimalFormat.setRoundingMode(RoundingMode.CEILING);
        this.country = countryModelLocal;
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    public String formatVolume(double volume) {
        double dataInGb = volume / kbPerGb;
        if (dataInGb < 1.0) {
            return decimalFormat.format(volume / kbPerMb).concat(" MB");
        } else {
            return decimalFormat.format(dataInGb).concat(" GB");
        }
    }

    @Override
    public void onBindViewHolder(UpgradePlanViewHolder holder, int position) {
        holder.bindItem(bundles.get(position), position);
    }

    @Override
    public UpgradePlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractBundleDetailsBinding binding = AbstractBundleDetailsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UpgradePlanViewHolder(binding);
    }

    public class UpgradePlanViewHolder extends DialogViewHolder<PostPaidDataBundle> {

        public AbstractBundleDetailsBinding binding;

        public UpgradePlanViewHolder(AbstractBundleDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onPlanClicked(PostPaidDataBundle postPaidDataBundle, View view) {
            listener.onPlanSelected(postPaidDataBundle, false);
        }

        @Override
        public void bindItem(PostPaidDataBundle item, int position) {
            // Re-reads the bundle by position; onBindViewHolder passes the same element as item,
            // so both refer to one bundle.
            PostPaidDataBundle dataBundle = bundles.get(position);

            binding.tagLabel.setVisibility(View.GONE);

            if (LocaleHelper.isArabic(context)) {
                binding.descriptionText.setText(
                        context.getString(R.string.you_get_upgrade_plan, (TextUtils.isEmpty(dataBundle.getDescriptionAR()) ? dataBundle.getRemarkLocal() : dataBundle.getDescriptionAR())));
            } else {
                binding.descriptionText.setText(
                        context.getString(R.string.you_get_upgrade_plan, (TextUtils.isEmpty(dataBundle.getDescriptionEN()) ? dataBundle.getRemark() : dataBundle.getDescriptionEN())));
            }


            // There is no '/ month' suffix here, unlike the other adapter; the HAJ18 branch below
            // may overwrite this text.
            binding.priceText.setText("AED " + decimalFormat.format(dataBundle.getMonthFee()));

            // When the quota is null, the volume text is cleared.
            if (dataBundle.getQuotaVolume() != null)
                binding.volumeText.setText(formatVolume(Double.valueOf(dataBundle.getQuotaVolume())));
            else
                binding.volumeText.setText("");

            String validPeriod;
            // Starting count; it reaches the output only for unit code '5', because every other
            // path assigns planValidity before display.
            int planValidity = 7;
            // validity used when the unit code is missing or not recognised
            int fallbackValidity;

            // For HAJ18 the card's volume and price are fixed strings regardless of the bundle
            // data, replacing what was set above.
            if (dataBundle.getOfferId().equalsIgnoreCase("HAJ18")) {
                binding.agencyRow.setVisibility(View.VISIBLE);
                binding.termsRow.setVisibility(View.VISIBLE);
                binding.volumeText.setText("5 GB");
                binding.priceText.setText("AED 300");
                binding.countryNameText.setText(country.getCountryString());


                validPeriod = context.getString(R.string.key555);

                // indexOf returns -1 when '173' is absent; setSpan then throws
                // IndexOutOfBoundsException, and the catch below makes the whole text the link
                // instead.
                String agencyCode = context.getString(R.string.key747, LocaleHelper.isArabic(context) ? country.countryArabic : country.countryEnglish);
                int agencyLength;

                if (LocaleHelper.isArabic(context)) {
                    agencyLength = agencyCode.indexOf("173");
                } else {
                    agencyLength = agencyCode.indexOf("173");
                }

                SpannableString ss2 = new SpannableString(agencyCode);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onUpgradeLinkClicked();
                    }
                };

                // Colour and click spans share one range, from agencyLength to the end of the
                // text, so the linked part shows in pink and calls onUpgradeLinkClicked.
                try {
                    ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duPinkDark)), agencyLength, ss2.length(), 0);
                    ss2.setSpan(clickableSpan, agencyLength, ss2.length(), 0);
                } catch (IndexOutOfBoundsException e) {
                    ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duPinkDark)), 0, ss2.length(), 0);
                    ss2.setSpan(clickableSpan, 0, ss2.length(), 0);
                }
                binding.agencyText.setText(ss2);
                binding.agencyText.setClickable(true);
                // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the
                // span would receive no clicks.
                binding.agencyText.setMovementMethod(LinkMovementMethod.getInstance());

                int tacLength;

                // Arabic uses a fixed start offset of 35 and English the position of 'standard';
                // an offset past the text length, or -1, makes setSpan throw, and the catch then
                // links the whole string.
                if (LocaleHelper.isArabic(context))
                    tacLength = 35;
                else
                    tacLength = context.getString(R.string.key748).indexOf("standard");

                SpannableString tac = new SpannableString(context.getString(R.string.key748));
                ClickableSpan clickableSpanTAC = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onTermsClicked();
                    }
                };

                try {
                    tac.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duPinkDark)), tacLength, tac.length(), 0);
                    tac.setSpan(clickableSpanTAC, tacLength, tac.length(), 0);
                } catch (IndexOutOfBoundsException e) {
                    tac.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duPinkDark)), 0, tac.length(), 0);
                    tac.setSpan(clickableSpanTAC, 0, tac.length(), 0);
                }

                binding.termsText.setText(tac);
                binding.termsText.setClickable(true);
                binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());


                int tacAgreementLength;

                if (LocaleHelper.isArabic(context))
                    tacAgreementLength = 35;
                else
                    tacAgreementLength = context.getString(R.string.key743).indexOf("standard");

                // HAJ18 cards fall back to 7 when the unit code gives no count; other offers fall
                // back to 0 with the literal label 'days'.
                fallbackValidity = 7;
            } else {
                binding.agencyRow.setVisibility(View.GONE);
                binding.termsRow.setVisibility(View.GONE);
                validPeriod = "days";
                fallbackValidity = 0;
            }

            // Unit codes map as follows: '2' gives 30 with key555, '3' gives 1 with key554, '4'
            // gives 1 with key556, and '5' keeps 7 with key555. Any other code, or null, takes the
            // fallback count and keeps the label set above.
            if (dataBundle.getValidUnit() != null) {

                if (dataBundle.getValidUnit().equals("2")) {
                    planValidity = 30;
                    validPeriod = context.getResources().getString(R.string.key555);
                } else if (dataBundle.getValidUnit().equals("3")) {
                    planValidity = 1;
                    validPeriod = context.getResources().getString(R.string.key554);
                } else if (dataBundle.getValidUnit().equals("4")) {
                    planValidity = 1;
                    validPeriod = context.getString(R.string.key556);
                } else if (dataBundle.getValidUnit().equals("5")) {
                    validPeriod = context.getResources().getString(R.string.key555);
                } else {
                    binding.validityText.setText("");
                    planValidity = fallbackValidity;
                }
            } else {
                planValidity = fallbackValidity;
            }

            // The duration scales the count: unit '3' with duration '14' gives 1 × 14 = 14; a
            // non-numeric duration makes Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(dataBundle.getDefaultValidDuration())) {
                planValidity *= Integer.valueOf(dataBundle.getDefaultValidDuration());
            }

            // Counts above 1 switch any label other than key556 to key555, so the example above
            // shows '14 ' + key555; a non-HAJ18 bundle with a null unit shows '0 days'.
            if (planValidity > 1) {
                if (!validPeriod.equalsIgnoreCase(context.getResources().getString(R.string.key556))) {
                    validPeriod = context.getResources().getString(R.string.key555);
                }
            }

            binding.validityText.setText(planValidity + " " + validPeriod);
            // The click goes through onPlanClicked, which calls onPlanSelected with upgrade false.
            binding.selectButton.setOnClickListener(view -> onPlanClicked(dataBundle, view));

            // The badge is visible only when the zone equals 'A', ignoring case.
            if (!country.getZone().equalsIgnoreCase("A"))
                binding.countryBadge.setVisibility(View.GONE);
            else
                binding.countryBadge.setVisibility(View.VISIBLE);


        }


    }
}
