/*
 * Shows the summary of a roaming bundle before the user buys it, and sends the purchase request
 * when the user confirms. onViewCreated reads the chosen bundle, the destination country and the
 * country list from the fragment arguments, then fills in cost, description, quota, validity and
 * operator text. Both prepaid and postpaid bundles are handled, and isPrepaid picks which of the
 * two bundle objects is read everywhere. setupButtons wires the terms checkbox, the subscribe
 * button and the country links. The fragment registers itself as the view model's navigator, so
 * showError and onSubscribeSuccess receive the outcome; a success is forwarded to the host
 * activity's RoamingOrderSummaryListener.
 */
package lanmetec.duapp.splash.views.roaming.bundle.subscribe;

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

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.data.remote.service.BundleServices;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.roaming.ValidCountryActivity;

import java.util.ArrayList;

import device.AnalyticsScreens;
import device.BaseViewModel;
import device.BundleUseCase;
import device.ColorHelper;
import device.DataBundleSubscribeCallback;
import device.DataBundleUseCase;
import device.DecimalFormatter;
import device.LocaleHelper;
import device.PrepaidBundleSubscribeCallback;
import device.RoamingDataBundleOrderSummaryBinding;
import device.RoamingOrderSummaryListener;
import device.RoamingOrderSummaryNavigator;
import device.RoamingOrderSummaryViewModel;
import device.RxStream;
import device.UiSchedulers;
import device.UseCaseProvider;
import device.ViewModelResolver;
import device.WorkerSchedulers;

public class RoamingOrderSummaryFragment extends BaseFragment implements RoamingOrderSummaryNavigator {

    RoamingDataBundleOrderSummaryBinding binding;
    RoamingOrderSummaryViewModel viewModel;
    private RoamingOrderSummaryListener listener;
    String msisdn;
    String custType;
    boolean isRecurring;
    private String contractCode;
    EligibleDataBundleResponse.PostPaidDataBundle postPaidBundle;
    private ArrayList<CountryModelLocal> countryList;
    private CountryModelLocal country;
    /**
     * Divisors used by formatQuota to scale a byte-based quota volume; they are never reassigned.
     */
    private double MB = 1048576;
    private double KB = 1024;
    /**
     * Defaults to false when the argument is absent. When it is false, postPaidBundle must be
     * present, because onViewCreated dereferences it without a null check; velroVia is needed
     * only when it is true.
     */
    boolean isPrepaid;
    PrepaidDataBundle velroVia;

    /**
     * The returned fragment expects a bundle carrying the keys read in onViewCreated: "msisdn",
     * "cust_type", "is_recurring", "contract_code", "bundle_holder", "country_list", "country",
     * "is_prepaid_contract" and "prepaid_bundle_holder".
     */
    public static RoamingOrderSummaryFragment newInstance(Bundle bundle) {
        RoamingOrderSummaryFragment splashOTPSFragment = new RoamingOrderSummaryFragment();
        splashOTPSFragment.setArguments(bundle);
        return splashOTPSFragment;
    }

    /**
     * Picks the unit by checking whether the value reaches one whole MB. For example, 524288 gives
     * 0.5 MB, which is below 1, so it is shown as 512 with the key687 label. 2097152 gives 2 with
     * the key686 label.
     */
    private String formatQuota(double quotavolume) {
        double mb = quotavolume / MB;
        if (mb < 1) {
            return DecimalFormatter.format(quotavolume / KB) + " " + getString(R.string.key687);
        } else {
            return DecimalFormatter.format(mb) + " " + getString(R.string.key686);
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roaming_data_bundle_order_summary;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RoamingOrderSummaryListener, because onSubscribeSuccess
        // calls it. Any cast failure is rethrown as a new ClassCastException, and the original
        // exception is not attached as its cause.
        try {
            listener = (RoamingOrderSummaryListener) context;
        } catch (Exception e) {
            throw new ClassCastException("Activity should implement RoamingOrderSummaryListener interface");
        }
    }

    @Override
    public String currentScreenName() {
        return AnalyticsScreens.ROAMING_ORDER_SUMMARY;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read only when present. Without them, isPrepaid stays false and
        // postPaidBundle stays null, so the dereference below throws.
        binding = (RoamingDataBundleOrderSummaryBinding) getViewDataBinding();
        if (getArguments() != null) {
            msisdn = getArguments().getString("msisdn");
            custType = getArguments().getString("cust_type");
            isRecurring = getArguments().getBoolean("is_recurring");
            contractCode = getArguments().getString("contract_code");
            postPaidBundle = getArguments().getParcelable("bundle_holder");
            countryList = getArguments().getParcelableArrayList("country_list");
            country = getArguments().getParcelable("country");
            isPrepaid = getArguments().getBoolean("is_prepaid_contract", false);
            velroVia = getArguments().getParcelable("prepaid_bundle_holder");

        }

        // Offer-specific adjustments to the postpaid bundle. They mutate the parceled object and
        // must run first, because the cost text, the validity branch, the request amount and the
        // fee passed on success all read the updated fields. If the offer ID is null, voice quota
        // visibility keeps its layout default.
        if (isPrepaid == false) {
            if (postPaidBundle.getOfferId() != null) {
                if (postPaidBundle.getOfferId().equalsIgnoreCase("HAJ18")) {
                    // A valid flag of "1" and an empty unit send HAJ18 into the non-monthly branch
                    // below, where no unit matches. The fixed fee of 350.0 replaces whatever fee
                    // the bundle carried.
                    postPaidBundle.setValidFlag("1");
                    postPaidBundle.setValidUnit("");
                    postPaidBundle.setMonthFee(350.0);

                    binding.tvVoiceQuota.setVisibility(View.VISIBLE);
                } else if (postPaidBundle.getOfferId().equalsIgnoreCase("CR7838F03-ROAM-PACK5")) {
                    postPaidBundle.setValidFlag("1");
                    postPaidBundle.setValidUnit("");
                    binding.tvVoiceQuota.setVisibility(View.VISIBLE);
                } else if (postPaidBundle.getOfferId().equalsIgnoreCase(RoamingActivity.VOICE_BUNDLE_OFFER_ID)) {
                    binding.tvVoiceQuota.setVisibility(View.VISIBLE);
                    binding.tvVoiceQuota.setText(postPaidBundle.getInitialVoiceQuota() + " " + getString(R.string.incoming_outgoing_minutes));
                    binding.tvDataQuota.setVisibility(View.GONE);

                } else {
                    binding.tvVoiceQuota.setVisibility(View.GONE);
                }
            }
        }

        if (isRecurring) {
            // Recurring bundles use the key138 format and one-off bundles use the cost title
            // format. The prepaid fee comes from getMonthFeeInDouble and the postpaid fee from
            // getMonthFee.
            binding.tvCost.setText(getString(R.string.key138, DecimalFormatter.format(isPrepaid ? velroVia.getMonthFeeInDouble() : postPaidBundle.getMonthFee())));
        } else {
            binding.tvCost.setText(getString(R.string.roaming_bundle_order_summary_cost_title, DecimalFormatter.format(isPrepaid ? velroVia.getMonthFeeInDouble() : postPaidBundle.getMonthFee())));
        }

        // The Arabic description is used only when the locale language is "ar"; any other language
        // falls back to English.
        String descriptionLang = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(requireContext())) ?
                isPrepaid ? velroVia.getDescriptionAR() : postPaidBundle.getDescriptionAR()
                :
                isPrepaid ? velroVia.getDescriptionEN() : postPaidBundle.getDescriptionEN();

        binding.tvDescription.setText(getString(R.string.roaming_you_get, descriptionLang));

        // Concatenating with an empty string always yields text, so a null operator reaches
        // formatOperators as "null" rather than as null.
        String operator = country.getOperator() + "";
        binding.tvOperators.setText(getString(R.string.operators) + " " + BusinessUtil.formatOperators(operator));

        // For prepaid bundles the validity line shows the initial value and its type. The data
        // quota line is reused for activation wording: immediate for FIFA bundles, otherwise the
        // 60-day text. The validity type row is hidden.
        if (isPrepaid) {
            binding.tvValidity.setText(BusinessUtil.formatInitialValue(requireContext(), velroVia.getInitialValue(), velroVia.getInitialValueType()));

            if(velroVia.isFIFABundle()) {
                binding.tvDataQuota.setText(R.string.immediate_activation);
            } else {
                binding.tvDataQuota.setText(R.string.you_have_60_days_from_the_date_of_activation);
            }
            binding.tvValidityType.setVisibility(View.GONE);
        } else {
            String valiDataty = getContext().getString(R.string.key555);

            // A flag of "0" or a unit of "1" selects the key152 validity type and shows
            // renews_monthly only for recurring bundles. If getValidFlag returns null, this call
            // throws. Everything else goes to the unit-based calculation.
            if (postPaidBundle.getValidFlag().equalsIgnoreCase("0") || postPaidBundle.getValidUnit().equals("1")) {
                if (postPaidBundle.getQuotaVolume() != null) {
                    // The quota volume is text parsed with Double.valueOf; a non-numeric value
                    // throws NumberFormatException.
                    binding.tvDataQuota.setText(getString(R.string.key147, formatQuota(Double.valueOf(postPaidBundle.getQuotaVolume()))));
                }
                binding.tvValidityType.setText(R.string.key152);

                if (isRecurring) {
                    binding.tvValidity.setText(getString(R.string.renews_monthly));
                }
            } else {
                binding.tvValidityType.setText(R.string.key566);
                if (postPaidBundle.getQuotaVolume() != null) {
                    binding.tvDataQuota.setText(getString(R.string.key147, formatQuota(Double.valueOf(postPaidBundle.getQuotaVolume()))));
                }
                // Validity starts as a base count per unit and is then multiplied by the default
                // duration. For example, unit "5" gives 7, and a duration of "2" makes it 14 with
                // the key555 label. An unrecognised or empty unit leaves validity at 0.
                int validity = 0;

                if (postPaidBundle.getValidUnit() != null) {
                    if (postPaidBundle.getValidUnit().equals("2")) {
                        valiDataty = getContext().getString(R.string.key555);
                        validity = 30;
                    } else if (postPaidBundle.getValidUnit().equals("3")) {
                        valiDataty = getContext().getString(R.string.key554);
                        validity = 1;
                    } else if (postPaidBundle.getValidUnit().equals("4")) {
                        valiDataty = getContext().getString(R.string.key556);
                        validity = 1;
                    } else if (postPaidBundle.getValidUnit().equals("5")) {
                        valiDataty = getContext().getString(R.string.key555);
                        validity = 7;
                    } else {
                        // This only clears the line for unmatched units; the recurring or key148
                        // text set further down replaces it in every case.
                        binding.tvValidity.setText("");
                    }
                }
                if (!TextUtils.isEmpty(postPaidBundle.getDefaultValidDuration())) {
                    // Integer.valueOf throws NumberFormatException if the duration is not a whole
                    // number. When the duration is empty, the base count is kept unchanged.
                    validity = validity * Integer.valueOf(postPaidBundle.getDefaultValidDuration());
                }
                // Any count above one is relabelled with key555 unless the label is key556. For
                // example, unit "3" with duration "3" gives 3, so key554 becomes key555, while
                // unit "4" keeps key556 whatever the count.
                if (validity > 1 && !valiDataty.equalsIgnoreCase(mContext.getString(R.string.key556))) {
                    valiDataty = getContext().getString(R.string.key555);
                }
                if (isRecurring) {
                    binding.tvValidity.setText(getString(R.string.renews_monthly));
                } else {
                    binding.tvValidity.setText(getString(R.string.key148, validity + " " + valiDataty));
                }
                // These offers replace the generic validity text with valid_for_after_sub built
                // from getValidity. The flag and unit forced earlier for HAJ18 guarantee that it
                // reaches this point.
                if ("HAJ18".equalsIgnoreCase(postPaidBundle.getOfferId()) || RoamingActivity.VOICE_BUNDLE_OFFER_ID.equalsIgnoreCase(postPaidBundle.getOfferId())) {

                    valiDataty = getContext().getString(R.string.key555);

                    binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getValidity() + " " + valiDataty));
                } else if ("CR7838F03-ROAM-PACK5".equalsIgnoreCase(postPaidBundle.getOfferId())) {
                    // The validity type from the bundle wins when present; key555 is only the
                    // fallback label.
                    String validityPeriod = getContext().getString(R.string.key555);
                    if (postPaidBundle.getValidityType() != null) {
                        validityPeriod = postPaidBundle.getValidityType();
                    }
                    binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getValidity() + " " + validityPeriod));
                } else if (postPaidBundle.isRoamComboPack()) {
                    String validityPeriod = getContext().getString(R.string.key555);
                    if (postPaidBundle.getValidityType() != null) {
                        validityPeriod = postPaidBundle.getValidityType();
                    }
                    binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getValidity() + " " + validityPeriod));
                }
            }
            // HAJ18 and PACK5 show the initial value with its own type as the data quota, plus
            // separate voice and incoming-minute lines. This overrides any quota text set from the
            // quota volume above.
            if ("HAJ18".equalsIgnoreCase(postPaidBundle.getOfferId())) {
                binding.tvIncomingMinutes.setVisibility(View.VISIBLE);
                binding.tvDataQuota.setText(getString(R.string.key147, new Object[]{postPaidBundle.getInitialValue() + " " + postPaidBundle.getInitialValueType()}));

                binding.tvVoiceQuota.setText(postPaidBundle.getInitialVoiceQuota() + " " + getString(R.string.key7411));

                binding.tvIncomingMinutes.setText(postPaidBundle.getInitialIncomingVoiceQuota() + " " + getString(R.string.incoming_minutes));
            } else if ("CR7838F03-ROAM-PACK5".equalsIgnoreCase(postPaidBundle.getOfferId())) {
                binding.tvIncomingMinutes.setVisibility(View.VISIBLE);
                binding.tvDataQuota.setText(getString(R.string.key147, new Object[]{postPaidBundle.getInitialValue() + " " + postPaidBundle.getInitialValueType()}));

                binding.tvVoiceQuota.setText(postPaidBundle.getInitialVoiceQuota() + " " + getString(R.string.key7411));

                binding.tvIncomingMinutes.setText(postPaidBundle.getInitialIncomingVoiceQuota() + " " + getString(R.string.incoming_minutes));
            }

            // Umrah/Haj bundles show the initial value in the key686 unit and a fixed 1000
            // minutes. Validity is rebuilt from the default duration, which overrides the earlier
            // validity text.
            if (postPaidBundle.isUmrahHajBundle()) {
                binding.tvIncomingMinutes.setVisibility(View.VISIBLE);
                binding.tvDataQuota.setText(getString(R.string.key147, new Object[]{postPaidBundle.getInitialValue() + " " + getString(R.string.key686)}));
                binding.tvIncomingMinutes.setText("1000 " + getString(R.string.outgoing_and_incoming_min));
                String validityPeriod = getContext().getString(R.string.key555);
                binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getDefaultValidDuration() + " " + validityPeriod));
            } else if(postPaidBundle.isRoamComboPack()) {
                binding.tvIncomingMinutes.setVisibility(View.VISIBLE);
                binding.tvDataQuota.setText(getString(R.string.key147, new Object[]{postPaidBundle.getInitialValue() + " " + getString(R.string.key686)}));
                // Only PACK2, PACK3 and PACK4 set a minute count. Any other combo offer ID leaves
                // the incoming-minutes text as it was.
                switch (postPaidBundle.getOfferId()) {
                    case "CR7838F03-ROAM-PACK2":
                        binding.tvIncomingMinutes.setText("15 " + getString(R.string.outgoing_and_incoming_min));
                        break;
                    case "CR7838F03-ROAM-PACK3":
                        binding.tvIncomingMinutes.setText("250 " + getString(R.string.outgoing_and_incoming_min));
                        break;
                    case "CR7838F03-ROAM-PACK4":
                        binding.tvIncomingMinutes.setText("500 " + getString(R.string.outgoing_and_incoming_min));
                        break;
                }
                String validityPeriod = getContext().getString(R.string.key555);
                binding.tvValidity.setText(getString(R.string.valid_for_after_sub, postPaidBundle.getDefaultValidDuration() + " " + validityPeriod));
            } else if (postPaidBundle.isGCCBundle()) {
                // GCC bundles replace the quota with the unlimited wording but keep the validity
                // text computed above.
                binding.tvDataQuota.setText(getString(R.string.key147, getString(R.string.unlimited)));
            }
        }
        // Opens the country list screen with the full list under "country" and the destination
        // under "selected_country"; the text link in setupButtons sends the same extras.
        binding.btnViewCountries.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ValidCountryActivity.class);
            intent.putParcelableArrayListExtra("country", countryList);
            intent.putExtra("selected_country", country);
            startActivity(intent);
        });

        setupButtons();
        setupButtons();
    }

    /**
     * Sets the header, the button label and listeners, the terms link and the country text. It
     * reads the fields filled in onViewCreated, so it has to run after them.
     */
    private void setupButtons() {
        binding.header.tvTitle.setVisibility(View.VISIBLE);
        binding.header.tvSubtitle.setVisibility(View.VISIBLE);
        binding.header.tvTitle.setText(R.string.key144);
        // The subtitle pairs the speed_check_mobile label with the number taken from the "msisdn"
        // argument.
        binding.header.tvSubtitle.setText(getString(R.string.speed_check_mobile) + ": " + msisdn);
        if (isRecurring) {
            binding.btnSubscribe.setText(getString(R.string.key512));
        } else {
            binding.btnSubscribe.setText(getString(R.string.prepaid_bundle_buy_bundle));
        }


        // Back navigation is delegated to the hosting activity rather than handled by this
        // fragment.
        binding.header.btnBack.setOnClickListener(v -> getBaseActivity().onBackPressed());

        // The subscribe button's enabled state follows the checkbox, so a purchase can only start
        // while the terms box is ticked.
        binding.cbTerms.setOnCheckedChangeListener((compoundButton, b) -> binding.btnSubscribe.setEnabled(b));

        binding.btnSubscribe.setOnClickListener(view -> {
            // The loading indicator shown here is hidden only in showError or onSubscribeSuccess,
            // so every request outcome must reach one of them.
            showStrictColoredLoading();
            // Prepaid purchases go through managePrepaidLine with an ADD_BUNDLE operation. The
            // customer type is derived from the session's user code, whereas the postpaid path
            // uses the "cust_type" argument.
            if (isPrepaid) {
                Object[] args = new Object[2];
                RoamingOrderSummaryViewModel model = viewModel;
                // This reads the viewModel field that getViewModel assigns, so getViewModel must
                // have run before the first click.
                BundleUseCase bundleUseCase = model.useCaseProvider.getBundleUseCase();
                String currentUserCode = model.useCaseProvider.apiClient.getSessionStorage().getCurrentUserCode();
                String currentUserId = model.useCaseProvider.apiClient.getSessionStorage().getCurrentUserId();
                String customerType = BusinessUtil.getCustomerType(currentUserCode);
                ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
                request.setMsisdn(msisdn);
                request.setCustomerType(customerType);
                request.setCustomerID(currentUserId);
                request.setCustomerCode(currentUserCode);
                request.setOperationCode("ADD_BUNDLE");
                request.setAmount(velroVia.getMonthFee());
                // The request carries a single parameter, the bundle's sequence number.
                ArrayList<String> params = new ArrayList<>();
                params.add(velroVia.getBundleSeqNum());
                request.setParams(params);
                // args carries the service call and the io scheduler into RxStream.invoke. The
                // resulting stream is observed on the main thread and its result is handed to
                // PrepaidBundleSubscribeCallback.
                args[0] = bundleUseCase.apiClient.getRetrofit().create(BundleServices.class).managePrepaidLine(request, true);
                args[1] = WorkerSchedulers.io();
                int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                // Runs the request and delivers the response on the main thread
                ((RxStream) RxStream.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(model.getResponseWrapper(new PrepaidBundleSubscribeCallback(model)));
                // Returning here keeps the prepaid click from also building and sending the
                // postpaid request.
                return;
            }
            Object[] args = new Object[2];
            RoamingOrderSummaryViewModel model = viewModel;
            // Postpaid purchases send a BUY action with account type "Postpaid", the offer name
            // and offer ID, the service ID, the recurring flag and the contract code from the
            // arguments.
            ManageDataBundleRequest request = new ManageDataBundleRequest();
            request.setCustomerType(custType);
            request.setAccountType("Postpaid");
            request.setActionType("BUY");
            request.setMsisdn(msisdn);
            request.setBundleName(postPaidBundle.getOfferName());
            request.setNewBundle(postPaidBundle.getOfferId());
            request.setServiceId(postPaidBundle.getServiceId());
            request.setIsServiceActive(false);
            request.setRecurring(isRecurring);
            request.setContractCode(contractCode);
            request.setCustomerCode(model.useCaseProvider.apiClient.getSessionStorage().getCurrentUserCode());
            request.setCustomerId(model.useCaseProvider.apiClient.getSessionStorage().getCurrentUserId());
            // The bundle value is the monthly fee formatted by BusinessUtil; for HAJ18 this is the
            // 350.0 forced in onViewCreated.
            request.setBundleValue(BusinessUtil.formatAmount(postPaidBundle.getMonthFee()));
            UseCaseProvider useCaseProvider = model.useCaseProvider;
            // A new DataBundleUseCase is created on every click, only to reach its apiClient. The
            // Retrofit service call and the io scheduler then travel through args just as in the
            // prepaid branch, with DataBundleSubscribeCallback receiving the result.
            args[0] = new DataBundleUseCase(useCaseProvider.apiClient).apiClient
                    .getRetrofit().create(ServicesService.class).manageDataBundle(request, "roaming", true);
            args[1] = WorkerSchedulers.io();
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            // Runs the request and delivers the response on the main thread
            ((RxStream) RxStream.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(model.getResponseWrapper(new DataBundleSubscribeCallback(model)));
        });

        SpannableString ss = new SpannableString(getString(R.string.agree_terms_n_condition));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showTermsNCondition();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link text without an underline; its colour comes from the foreground
                // span applied below.
                ds.setUnderlineText(false); // Removes underline
            }
        };
        // The link and colour span run from this character offset to the end of the terms string:
        // 15 normally and 9 for Arabic. The localized string must be at least that long, or
        // setSpan throws IndexOutOfBoundsException.
        int start = 15;
        if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
            start = 9;
        }
        ss.setSpan(new ForegroundColorSpan(ColorHelper.getColor(getContext(), R.color.duPink)), start, ss.length(), 0);
        ss.setSpan(clickableSpan, start, ss.length(), 0);
        binding.tvTerms.setText(ss);
        binding.tvTerms.setClickable(true);
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        // FIFA prepaid bundles and Umrah/Haj postpaid bundles show only the selected country, with
        // " +" and " و" removed from the key87 text. All other bundles append a tappable count of
        // the other countries.
        if (velroVia != null && velroVia.isFIFABundle() == true
                ||(postPaidBundle != null && postPaidBundle.isUmrahHajBundle() == true))
        {
            String countryEN = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())) ? country.countryArabic : country.countryEnglish;
            binding.tvCountries.setText(getString(R.string.key87, countryEN).replace(" +", "").replace(" و", ""));
        } else {
            String countryEN = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())) ? country.countryArabic : country.countryEnglish;
            // The count shown is the list size minus one. For example, a list of 5 shows "4", and
            // that number is then located in the text to start the link.
            String text = getString(R.string.key87, countryEN) + " " + getString(R.string.key150, String.valueOf(countryList.size() - 1));

            int indexOfOtherCountries = 0;
            if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(mContext))) { // Mean Arabic
                indexOfOtherCountries = text.indexOf(String.valueOf(countryList.size() - 1));

            } else {
                indexOfOtherCountries = text.indexOf(String.valueOf(countryList.size() - 1));
            }

            // indexOf finds the first occurrence of the count digits. If they are not found, the
            // link covers the whole text from offset 0 instead of failing.
            if (indexOfOtherCountries < 0) {
                indexOfOtherCountries = 0;
            }
            SpannableString ss2 = new SpannableString(text);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getContext(), ValidCountryActivity.class);
                    intent.putParcelableArrayListExtra("country", countryList);
                    intent.putExtra("selected_country", country);
                    startActivity(intent);
                }
            };

            // Colour and click spans cover the text from the count to the end. The click opens the
            // same country screen as the View Countries button.
            ss2.setSpan(new ForegroundColorSpan(ColorHelper.getColor(mContext, R.color.duTurquoiseBlue)), indexOfOtherCountries, ss2.length(), 0);
            ss2.setSpan(clickableSpan2, indexOfOtherCountries, ss2.length(), 0);
            binding.tvCountries.setText(ss2);
            binding.tvCountries.setClickable(true);
            binding.tvCountries.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is resolved from this fragment's ViewModelStore and cached in the field,
        // and this fragment is set as its navigator so results come back to showError and
        // onSubscribeSuccess.
        viewModel = new ViewModelResolver(getViewModelStore(), viewModelFactory).get(RoamingOrderSummaryViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String message, final String StatusMessage, String callingMethod) {
        // Hides the loading indicator shown on subscribe. The error is then shown with the code,
        // message and endpoint, and the user is sent back to the previous screen.
        hideLoading(null);
        ErrorInfo error = new ErrorInfo(1);
        error.setCode(message);
        error.setMessage(StatusMessage);
        error.setApiEndPoint(callingMethod);
        showError(error);

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public final void onSubscribeSuccess() {
        if (mActivity != null) {
            hideLoading(null);
            String descriptionLang = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(requireContext())) ?
                    isPrepaid ? velroVia.getDescriptionAR() : postPaidBundle.getDescriptionAR()
                    :
                    isPrepaid ? velroVia.getDescriptionEN() : postPaidBundle.getDescriptionEN();

            // The postpaid fee, a double, is turned into text by concatenating it with an empty
            // string. The concatenation binds inside the ternary, so the prepaid fee is passed as
            // getMonthFee returns it.
            listener.onSubscribe(descriptionLang, msisdn, isPrepaid ? velroVia.getMonthFee() : postPaidBundle.getMonthFee() + "");
        }
    }

    @Override
    public void trackForAnalytics(String screenName, String eventName, String eventDetails) {
        // Passes the event straight to the base implementation unchanged.
        super.trackForAnalytics(screenName, eventName, eventDetails);
    }
}
