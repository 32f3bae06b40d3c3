/*
 * Shows the order summary for one roaming bundle and sends the purchase. onViewCreated binds the
 * layout, then bindArguments reads the fragment arguments and fills cost, description, quota,
 * validity and country texts. For postpaid bundles, later special-offer blocks overwrite texts set
 * by earlier ones. setupButtons wires the toolbar, the terms checkbox and the subscribe button to
 * the view model. The view model reports back through onBundleBought or onResultIgnored, and a
 * successful purchase is passed on to the host activity through RoamingOrderSummaryListener.
 */
package app.roaming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.RoamingBundlesBaseBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.roaming.ValidCountryActivity;

import java.util.ArrayList;

import app.util2.AppUtils2;
import app.util2.AppUtils3;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import app.locale.LocaleHelper;

import app.analytics.AnalyticsLabels;

/**
 * Summary screen for buying one roaming bundle. When prepaid is true only velroVia is read,
 * otherwise only postPaidBundle, and the unused one may be null.
 */
public class RoamingOrderSummaryFragment extends BaseFragment2 implements RoamingOrderSummaryView {
    public RoamingBundlesBaseBinding binding;
    /**
     * Filled from the arguments in bindArguments; msisdn also appears in the toolbar subtitle and
     * is sent with the purchase.
     */
    public String msisdn, contractCode, customerType;
    public boolean prepaid, recurring;
    public EligibleDataBundleResponse.PostPaidDataBundle postPaidBundle;
    public PrepaidDataBundle velroVia;
    /**
     * The full list of countries the bundle covers; its size minus one is shown as the count of
     * other countries in setupCountryText.
     */
    public ArrayList<CountryModelLocal> countryList;
    public CountryModelLocal selectedCountry;
    /**
     * Byte multipliers used by formatDataSize; they are doubles, so the divisions there keep
     * fractions.
     */
    public final double MB = 1024 * 1024;
    public final double KB = 1024;

    public static RoamingOrderSummaryFragment newInstance(Bundle args) {
        RoamingOrderSummaryFragment fragment = new RoamingOrderSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RoamingOrderSummaryListener listener;

    public RoamingOrderSummaryViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.roaming_data_bundle_order_summary;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    /**
     * Does nothing once the fragment has no host activity. Otherwise it picks the bundle
     * description for the current locale and passes it with the number and fee to the activity
     * listener set in onAttach.
     */
    @Override
    public void onBundleBought() {
        if (hostActivity == null) {
            return;
        }
        resetProgress(null);
        String oldBundleDesc;

        if (LocaleHelper.isArabic(requireContext()))
            if (prepaid) oldBundleDesc = velroVia.getDescriptionAR();
            else oldBundleDesc = postPaidBundle.getDescriptionAR();
        else {
            if (prepaid) oldBundleDesc = velroVia.getDescriptionEN();
            else oldBundleDesc = postPaidBundle.getDescriptionEN();
        }

        // The prepaid fee is already a String; the postpaid fee is turned into text by
        // concatenating it with an empty string.
        listener.showBundleSummary(oldBundleDesc, msisdn, prepaid ? velroVia.getMonthFee() : "" + postPaidBundle.getMonthFee());
    }

    /**
     * Shows the error built from the code, message and endpoint, then leaves the screen through
     * the activity's back action.
     */
    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Treats the input as bytes. Example: 524288 / MB = 0.5, which is below 1, so it shows 524288
     * / KB = 512 with the key687 unit; 2097152 gives 2 with the key686 unit.
     */
    public String formatDataSize(double dataSizeInKbOrMb) {
        double megaBytes = dataSizeInKbOrMb / MB;
        if (megaBytes < 1) {
            return AppUtils3.formatAmount(dataSizeInKbOrMb / KB).concat(" " + getString(R.string.key687));
        } else {
            return AppUtils3.formatAmount(megaBytes).concat(" " + getString(R.string.key686));
        }
    }

    /**
     * Expects binding to be set already, as onViewCreated does. If arguments are missing, prepaid
     * stays false and postPaidBundle is read as null below.
     */
    public final void bindArguments() {
        if (getArguments() != null) {
            msisdn = getArguments().getString("msisdn");
            customerType = getArguments().getString("cust_type");
            recurring = getArguments().getBoolean("is_recurring");
            contractCode = getArguments().getString("contract_code");
            postPaidBundle = getArguments().getParcelable("bundle_holder");
            countryList = getArguments().getParcelableArrayList("country_list");
            selectedCountry = getArguments().getParcelable("country");
            prepaid = getArguments().getBoolean("is_prepaid_contract", false);
            velroVia = getArguments().getParcelable("prepaid_bundle_holder");
        }

        // The HAJ18 offer has its valid flag, valid unit and fee rewritten on the parceled bundle
        // before anything is shown. The cost line therefore shows 350, and the same object, with
        // that fee, is later sent by buyPostpaidBundle.
        if (!prepaid && postPaidBundle.getOfferId() != null) {
            if (postPaidBundle.getOfferId().equalsIgnoreCase("HAJ18")) {
                postPaidBundle.setValidFlag("1");
                postPaidBundle.setValidUnit("");
                postPaidBundle.setMonthFee(350);
                binding.tvVoiceMinutes.setVisibility(View.VISIBLE);
            } else {
                binding.tvVoiceMinutes.setVisibility(View.GONE);
            }
        }

        // A recurring purchase uses the key138 wording, a one-off purchase uses the cost-title
        // wording; both show the formatted fee of whichever bundle type applies.
        if (recurring) {
            binding.tvCost.setText(getString(R.string.key138,
                    AppUtils3.formatAmount(prepaid ? velroVia.getMonthFeeInDouble() : postPaidBundle.getMonthFee())));
        } else {
            binding.tvCost.setText(getString(R.string.roaming_bundle_order_summary_cost_title,
                    AppUtils3.formatAmount(prepaid ? velroVia.getMonthFeeInDouble() : postPaidBundle.getMonthFee())));
        }

        String bundleDescription = "";
        if (LocaleHelper.isArabic(requireContext()))
            bundleDescription = prepaid ? velroVia.getDescriptionAR() : postPaidBundle.getDescriptionAR();
        else
            bundleDescription = prepaid ? velroVia.getDescriptionEN() : postPaidBundle.getDescriptionEN();

        binding.tvYouGet.setText(getString(R.string.roaming_you_get, bundleDescription));

        // selectedCountry must be present; its operator list is shown comma-separated.
        String countryCode = "" + selectedCountry.getCountryCode();
        binding.tvOperators.setText(getString(R.string.operators) + " " + AppUtils2.formatCommaSeparated(selectedCountry.getOperator()));
        // Prepaid validity comes from the bundle's initial value and type. The quota line shows
        // one of two fixed texts, depending on whether the bundle is a FIFA bundle, and the
        // validity-type label is hidden.
        if (prepaid) {
            binding.tvValidity.setText(AppUtils2.getValidForText(requireContext(), false, velroVia.getInitialValue(), velroVia.getInitialValueType()));
            if (velroVia.isFIFABundle()) {
                binding.tvDataQuota.setText(R.string.immediate_activation);
            } else {
                binding.tvDataQuota.setText(R.string.you_have_60_days_from_the_date_of_activation);
            }
            binding.tvValidityType.setVisibility(View.GONE);
        } else {
            int validity = 0;
            String validUnit = getContext().getString(R.string.key555);

            // This branch needs the valid flag not equal to "0" and the valid unit not equal to
            // "1". For HAJ18 the flag was set to "1" and the unit to "" above, so it always enters
            // here.
            if (!postPaidBundle.getValidFlag().equalsIgnoreCase("0") && !postPaidBundle.getValidUnit().equals("1")) {
                binding.tvValidityType.setText(R.string.key566);
                if (postPaidBundle.getQuotaVolume() != null)
                    binding.tvDataQuota.setText(getString(R.string.key147, formatDataSize(Double.valueOf(postPaidBundle.getQuotaVolume()))));
                // The unit code sets a base count: "2" gives 30 and "5" gives 7 with the key555
                // unit, "3" gives 1 with key554, "4" gives 1 with key556. Any other code,
                // including HAJ18's "", clears the validity text and leaves the count at 0.
                if (postPaidBundle.getValidUnit() != null) {

                    if (postPaidBundle.getValidUnit().equals("2")) {
                        validUnit = getContext().getString(R.string.key555);
                        validity = 30;
                    } else if (postPaidBundle.getValidUnit().equals("3")) {
                        validUnit = getContext().getString(R.string.key554);
                        validity = 1;
                    } else if (postPaidBundle.getValidUnit().equals("4")) {
                        validUnit = getContext().getString(R.string.key556);
                        validity = 1;
                    } else if (postPaidBundle.getValidUnit().equals("5")) {
                        validUnit = getContext().getString(R.string.key555);
                        validity = 7;
                    } else {
                        binding.tvValidity.setText("");
                    }
                }

                // The base count is multiplied by the default duration. For example, unit "5" with
                // duration "2" gives 14. The duration must be numeric text or Integer.valueOf
                // throws NumberFormatException.
                if (!TextUtils.isEmpty(postPaidBundle.getDefaultValidDuration())) {
                    validity = validity * Integer.valueOf(postPaidBundle.getDefaultValidDuration());
                }

                // A count above 1 forces the key555 unit unless the unit is key556. For example,
                // unit "3" with duration "3" gives 3 with key555 instead of key554.
                if (validity > 1 && !validUnit.equalsIgnoreCase(appContext.getString(R.string.key556))) {
                    validUnit = getContext().getString(R.string.key555);
                }

                if (recurring) {
                    binding.tvValidity.setText(getString(R.string.renews_monthly));
                } else {
                    binding.tvValidity.setText(getString(R.string.key148, validity + " " + validUnit));
                }


                // For HAJ18 the validity line is replaced with the bundle's own validity value and
                // the key555 unit, overwriting the text set just above.
                if ("HAJ18".equalsIgnoreCase(postPaidBundle.getOfferId())) {
                    String validUnit18 = getContext().getString(R.string.key555);
                    binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getValidity() + " " + validUnit18));
                }

            } else {
                // Shown when the valid flag is "0" or the unit is "1". The validity line is
                // written only for recurring purchases and otherwise keeps its layout text.
                if (postPaidBundle.getQuotaVolume() != null)
                    binding.tvDataQuota.setText(getString(R.string.key147, formatDataSize(Double.valueOf(postPaidBundle.getQuotaVolume()))));
                binding.tvValidityType.setText(R.string.key152);
                if (recurring) {
                    binding.tvValidity.setText(getString(R.string.renews_monthly));
                }
            }

            // Runs after the quota text above and replaces it with the initial value plus the
            // key686 unit. It also fills and shows the voice and incoming minute lines.
            if ("HAJ18".equalsIgnoreCase(postPaidBundle.getOfferId())) {
                binding.tvIncomingMinutes.setVisibility(View.VISIBLE);
                String inVal18 = postPaidBundle.getInitialValue() + " " + getString(R.string.key686);
                binding.tvDataQuota.setText(getString(R.string.key147, inVal18));
                binding.tvVoiceMinutes.setText(postPaidBundle.getInitialVoiceQuota() + " " + getString(R.string.key7411));
                binding.tvIncomingMinutes.setText(postPaidBundle.getInitialIncomingVoiceQuota() + " " + getString(R.string.incoming_minutes));

            }

            // Runs last, so for an Umrah/Haj bundle its fixed 1000-minute line, quota and
            // duration-based validity override any earlier text.
            if (postPaidBundle.isUmrahHajBundle()) {
                binding.tvIncomingMinutes.setVisibility(View.VISIBLE);
                String inVal = postPaidBundle.getInitialValue() + " " + getString(R.string.key686);
                binding.tvDataQuota.setText(getString(R.string.key147, inVal));
                binding.tvIncomingMinutes.setText("1000 " + getString(R.string.outgoing_and_incoming_min));
                String validUnit18 = getContext().getString(R.string.key555);
                binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getDefaultValidDuration() + " " + validUnit18));

            } else if (postPaidBundle.isGCCBundle()) {
                // GCC bundles show an unlimited quota in place of any formatted volume.
                binding.tvDataQuota.setText(getString(R.string.key147, getString(R.string.unlimited)));
            }
        }
        // Opens the country list screen with the full list and the chosen country as extras;
        // setupCountryText gives the country text the same action.
        binding.layoutValidCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ValidCountryActivity.class);
                intent.putParcelableArrayListExtra("country", countryList);
                intent.putExtra("selected_country", selectedCountry);

                startActivity(intent);
            }
        });
        setupButtons();
    }


    /**
     * Also called at the end of bindArguments, so every listener here is set again on each call;
     * later calls simply replace earlier ones.
     */
    public final void setupButtons() {

        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvSubtitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(R.string.key144);
        binding.toolbar.tvSubtitle.setText(getString(R.string.speed_check_mobile) + ": " + msisdn);
        if (recurring) {
            binding.btnSubscribe.setText(getString(R.string.key512));
        } else {
            binding.btnSubscribe.setText(getString(R.string.prepaid_bundle_buy_bundle));
        }
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHostActivity().onBackPressed();
            }
        });

        // The subscribe button follows the terms checkbox, so a purchase can start only while the
        // box is ticked.
        binding.cbTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.btnSubscribe.setEnabled(b);

            }
        });

        // Clears the session before the request, then sends either the prepaid or the postpaid
        // purchase; the result comes back through onBundleBought or onResultIgnored.
        binding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSession();
                if (prepaid) {
                    viewModel.addVelroVia(msisdn, velroVia);
                } else {
                    viewModel.buyPostpaidBundle(customerType, msisdn, contractCode, recurring, postPaidBundle);
                }
            }
        });

        SpannableString str = new SpannableString(getString(R.string.agree_terms_n_condition));
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                openTermsAndConditions();
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // offset of the terms link inside the localized text
        int start = 15;
        if (LocaleHelper.isArabic(getContext())) {
            start = 9;
        }
        // Colors and links everything from the start offset to the end of the text, so the offset
        // has to fall inside the localized string.
        str.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.duPink)), start, str.length(), 0);
        str.setSpan(clickableSpan, start, str.length(), 0);
        binding.tvTerms.setText(str);
        binding.tvTerms.setClickable(true);
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        setupCountryText();
    }

    /**
     * Because && binds tighter than ||, the first branch runs for a FIFA prepaid bundle or an
     * Umrah/Haj postpaid bundle, with null checks on each side.
     */
    public void setupCountryText() {
        if (velroVia != null && velroVia.isFIFABundle() || postPaidBundle != null && postPaidBundle.isUmrahHajBundle()) {
            // Shows only the chosen country and removes the two literal joining fragments from the
            // formatted text.
            binding.tvValidCountries.setText(getString(R.string.key87, (LocaleHelper.isArabic(getContext()) ? selectedCountry.countryArabic : selectedCountry.countryEnglish)).replace(" +","").replace(" و",""));
        } else {
            String text = getString(R.string.key87, (LocaleHelper.isArabic(getContext()) ? selectedCountry.countryArabic : selectedCountry.countryEnglish))
                    + " " + getString(R.string.key150, String.valueOf(countryList.size() - 1));
            // The link starts at the first place the other-country count appears. For example,
            // with 5 countries it starts at "4"; if that number is not found, the whole text
            // becomes the link.
            int start = 0;
            if (LocaleHelper.isArabic(appContext)) {
                start = text.indexOf("" + (countryList.size() - 1));
            } else {
                start = text.indexOf("" + (countryList.size() - 1));
            }
            if (start < 0) {
                start = 0;
            }
            SpannableString str = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View textView) {
                    Intent intent = new Intent(getContext(), ValidCountryActivity.class);
                    intent.putParcelableArrayListExtra("country", countryList);
                    intent.putExtra("selected_country", selectedCountry);

                    startActivity(intent);
                }
            };
            str.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(appContext, R.color.duTurquoiseBlue)), start, str.length(), 0);
            str.setSpan(clickableSpan, start, str.length(), 0);
            binding.tvValidCountries.setText(str);
            binding.tvValidCountries.setClickable(true);
            binding.tvValidCountries.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.roamingBundleOrderSummary;
    }

    @Override
    public void sendRequest(String pageName, String label, String data) {
        super.sendRequest(pageName, label, data);
    }

    /**
     * The host context must implement RoamingOrderSummaryListener; otherwise attaching fails with
     * a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (RoamingOrderSummaryListener) context;
        } catch (Exception e) {
            throw new ClassCastException("Activity should implement RoamingOrderSummaryListener interface");
        }
    }

    /**
     * Runs after the layout is inflated: it takes the base binding, fills all views from the
     * arguments and wires the buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (RoamingBundlesBaseBinding) getBinding();
        bindArguments();
        setupButtons();
    }

    /**
     * Gets the view model from this fragment's store through the injected factory and registers
     * the fragment as its view, so server callbacks reach it.
     */
    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), component);
        viewModel = provider.get(RoamingOrderSummaryViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }
}
