/*
 * Runs the prepaid recharge screen. The user either types a top-up amount or, on a tourist SIM,
 * picks a plan from a filterable list, then chooses a payment route from a bottom sheet.
 * createViewModel loads the launch arguments into a RecurringRechargePresenter, and the presenter
 * calls back through the RecurringRechargeView methods as accounts, recharges, vouchers and
 * recurring plans complete. Each payment route first writes the amount, top-up type, MSISDN and
 * contract fields through inherited session setters. It then charges by new card, saved card, the
 * Google Pay loader or the Samsung Pay helper, or registers a recurring recharge when an
 * AddRecurringRechargeRequest was supplied. Results go to the host activity as a
 * RechargeNavigator, and the retry count picks the follow-on screen.
 */
package app.prepaid.recharge;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import app.analytics.AnalyticsLabels;

import app.base2.BasePaymentFragment;
import app.base2.BaseViewModel;
import app.currency.CurrencyConversionInfoDialog;
import app.databinding.ScrollPanelBinding;
import androidx.core.content.ContextCompat;
import app.recharge2.RechargeBottomSheet;
import app.callbacks3.BooleanCallback;
import app.util.CommonUtils;
import app.util.ViewUtils;
import app.util2.AppConstants;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.CustomerUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeModel;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.countrypicker.bottomsheet.CountryListBottomSheet;

import googlepay.GooglePayPaymentLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import notify.NotificationCallbacks;

import plans.PlanAdapter;

import du.samsungpay.PaymentCallback;
import du.samsungpay.SamsungPayHelper;

import ui.voucher.VoucherCodeDetailsSheet;

public class PrepaidRechargeFragment extends BasePaymentFragment implements RecurringRechargeView, NotificationCallbacks, PaymentCallback, BooleanCallback {

    public final static String TAG = PrepaidRechargeFragment.class.getSimpleName();

    /**
     * Assigned in onViewCreated from the base class binding, and every view access below reads it,
     * so no view-touching method may run before onViewCreated.
     */
    public ScrollPanelBinding binding;

    /**
     * Scoped to this fragment's ViewModelStore, so repeated createViewModel calls get the same
     * presenter instance, which also keeps the launch arguments.
     */
    public RecurringRechargePresenter viewModel;

    /**
     * Optional. When set, onRechargeError and onResultIgnored forward the same ErrorInfo they
     * display.
     */
    public ErrorCallback errorListener;
    /**
     * These are argument keys read in createViewModel. CUSTOM_VALUE_KEY carries a prefilled amount
     * stored as the token, and AUTO_DATA_KEY a Serializable recurring request that switches
     * payments to the recurring path. CONTINUE_FLOW_AFTER_PAYMENT_KEY carries the confirmed flag,
     * and CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY the int retry count that picks the post-payment
     * route.
     */
    public static String CUSTOM_VALUE_KEY = "customValue";
    public static String MSISDN_DATA_KEY = "msisdnData";
    public static String CUSTOMER_DATA_KEY = "customerData";
    public static String AUTO_DATA_KEY = "autoDAta";
    public static String CONTINUE_FLOW_AFTER_PAYMENT_KEY = "continue_flow_after_payment";
    public static String CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY = "continue_flow_type_after_payment";
    /**
     * Created only in setupBundleSection for the tourist-SIM plan list and null otherwise;
     * selectDefaultBundle guards against the null case.
     */
    public PlanAdapter bundleAdapter;
    /**
     * Both helpers are built in initPaymentManager from onViewCreated. selectDirectAmount and
     * onPaymentResult use resultHandler, and selectPaymentAmount uses samsungPayManager.
     */
    public GooglePayPaymentLoader resultHandler;
    public SamsungPayHelper samsungPayManager;

    public boolean isCheckRequired = false;
    /**
     * Mirrors viewModel.isLoading through the observer registered in onAccountSelected2. When
     * true, the payment sheets show the key967 subtitle.
     */
    public boolean continueAfterPayment = false;
    public int rechargeType = 0;
    /**
     * Written by each amount selection and later appended to strings, so an amount of 50 reaches
     * the session, the recurring request and the navigator as "50.0".
     */
    public double rechargeAmount;
    public String amountType;
    public RechargeNavigator navigator;
    /**
     * Holds the amount parsed in onRechargeClicked; Integer.MIN_VALUE means nothing has been
     * parsed yet.
     */
    public int customerType = Integer.MIN_VALUE;
    /**
     * Passed to every RechargeBottomSheet and set only in onResult, so it stays false until that
     * callback arrives.
     */
    public boolean isRoamingEnabled = false;


    /**
     * Runs 300 ms after showLoadingThenBundle posts it. It charges the first plan left by the
     * current filter through selectBundleAmount, using price 0 when the adapter or that item is
     * absent.
     */
    private void selectDefaultBundle() {
        selectBundleAmount(0, bundleAdapter != null && bundleAdapter.getFirstFilteredItem() != null ? bundleAdapter.getFirstFilteredItem().getPrice() : 0);
    }

    private void onBackClicked(View v) {
        if (hostActivity != null) hostActivity.onBackPressed();
    }

    /**
     * Filtering completes asynchronously, so the page indicator is re-bound to the list only after
     * the filtered items are in place.
     */
    private void onUnlimitedFilterApplied(int v) {
        attachRecycler();
    }

    /**
     * The filter keys must match the strings from getSelectedFilter, so the initial filter and the
     * toggles agree.
     */
    private void onUnlimitedChecked(View v) {
        bundleAdapter.getFilter().filter("unlimited", this::onUnlimitedFilterApplied);
    }

    private void onOtherPlanFilterApplied(int v) {
        attachRecycler();
    }

    private void onOtherPlanChecked(View v) {
        bundleAdapter.getFilter().filter("other_plan", this::onOtherPlanFilterApplied);
    }

    /**
     * Bound to actionButton for the tourist-SIM list. It reads the selected PrepaidRechargeModel
     * from the tag that showSelectedBundle sets, so nothing opens until a plan has been picked.
     * The title starts as the card-tail string and is replaced by key437 when a recurring request
     * exists.
     */
    private void onRechargeButtonClicked(View v) {
        String cardPan = CustomerUtils.getCardPanTail(viewModel.getCustomer());
        String title = "";
        if (cardPan != null) {
            title = getString(R.string.key966, cardPan);
        }

        String subtitle = "";
        if (continueAfterPayment) {
            subtitle = getString(R.string.key967);
        }

        if (viewModel.getRecurringRequest() != null) {
            title = getString(R.string.key437);
        }
        if (((PrepaidRechargeModel) v.getTag()) != null) {
            showBundleSheet(title, subtitle, ((PrepaidRechargeModel) v.getTag()).getPrice(), CustomerUtils.getCardLabel(viewModel.getCustomer()));
        }
    }

    private void onHelpClicked(View v) {
        VoucherCodeDetailsSheet sheet = VoucherCodeDetailsSheet.newInstance();
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    /**
     * Submits the trimmed voucher code and does nothing for null or empty text. The watcher in
     * setupRoamingInput enables the submit button only at 15 trimmed characters.
     */
    private void onApplyClicked(View v) {
        Editable voucherText = binding.footerSection.voucherInput.getText();
        if (voucherText != null && !voucherText.toString().isEmpty()) {
            String code = voucherText.toString().trim();
            viewModel.submitPayment(code);
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. onIntentReady launches it, and the outcome returns to
     * onPaymentResult(ActivityResult).
     */
    public ActivityResultLauncher<IntentSenderRequest> paymentLauncher =
            registerForActivityResult(new StartIntentSenderForResult(), this::onPaymentResult);

    /**
     * RESULT_OK hands the returned Intent to resultHandler, and a missing Intent is ignored.
     * RESULT_CANCELED goes to the empty onPaymentCancelled3, and any other code is dropped.
     */
    private void onPaymentResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                Intent intent = result.getData();
                if (intent != null) {
                    resultHandler.handleActivityResult(intent);
                }
                break;

            case Activity.RESULT_CANCELED:
                onPaymentCancelled3();
                break;
        }
    }

    private void setContinueAfterPayment(Boolean aBoolean) {
        continueAfterPayment = aBoolean;
    }

    /**
     * Leaving the amount field triggers the inherited reload(); gaining focus does nothing.
     */
    private void onAmountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            reload();
        }
    }

    /**
     * Fires when the highlighted countries link made in setupBenefitsText is tapped, and asks the
     * presenter to load the country list.
     */
    private void onHelpLinkClicked(View v) {
        viewModel.loadCountries();
    }

    private void onCurrencyInfoClicked(PrepaidRechargeModel option, View v) {
        showCurrencyConversionInfo(option.getPrice());
    }

    /**
     * Callers must pass a non-null bundle, because createViewModel reads every argument through
     * getArguments() without a null check.
     */
    public static PrepaidRechargeFragment newInstance(Bundle bundle) {
        PrepaidRechargeFragment fragment = new PrepaidRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_recharge;
    }

    /**
     * Copies every launch argument into the presenter, so these keys must match the ones the
     * caller put in the bundle. setView(this) routes the presenter's RecurringRechargeView
     * callbacks to this fragment. onViewCreated calls this, so each view recreation re-applies the
     * arguments to the same presenter.
     */
    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(RecurringRechargePresenter.class);
        viewModel.setView(this);

        viewModel.setMsisdn(getArguments().getString(MSISDN_DATA_KEY));
        viewModel.setToken(getArguments().getString(CUSTOM_VALUE_KEY));
        viewModel.setCustomer((Customer) getArguments().getParcelable(CUSTOMER_DATA_KEY));
        viewModel.setContract(getArguments().getParcelable("contract"));
        viewModel.setVelroVia(getArguments().getParcelable("bundle"));
        viewModel.setVelroViaType(getArguments().getParcelable("bundleType"));
        viewModel.setSummary(getArguments().getParcelable("BUNDLE_ALL_STAR_SUMMARY"));
        viewModel.setConfirmed(getArguments().getBoolean(CONTINUE_FLOW_AFTER_PAYMENT_KEY, false));
        viewModel.setRetryCount(getArguments().getInt(CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY, 0));
        viewModel.setRecurringRequest((AddRecurringRechargeRequest) getArguments().getSerializable(AUTO_DATA_KEY));
        viewModel.setAddOnBundle(getArguments().getParcelable("BUNDLE_PREPAID_MANAGE_ADD_ON_BUNDLE"));
        viewModel.setSpecialOffer(getArguments().getParcelable("BUNDLE_SPECIAL_OFFER"));
        viewModel.setDataBundle(getArguments().getParcelable("BUNDLE_PREPAID_MANAGE_ROAMING_BUNDLE"));
        viewModel.setCountry(getArguments().getParcelable("BUNDLE_PREPAID_MANAGE_ROAMING_COUNTRY"));
        viewModel.setSelectedCountries(getArguments().getParcelableArrayList("BUNDLE_PREPAID_MANAGE_ROAMING_COUNTRY_LIST"));
        return viewModel;
    }

    /**
     * The host context must implement RechargeNavigator or the cast throws ClassCastException. All
     * result routing goes through it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = (RechargeNavigator) context;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    /**
     * The order matters. binding must be set before any setup touches views, and createViewModel
     * must run before prefillAmount and setupRoamingInput because both read the presenter. The
     * voucher footer is wired only for non-tourist SIMs; the tourist plan list is set up later in
     * onAccountSelected2.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ScrollPanelBinding) getBinding();

        createViewModel().fetchAccounts();
        setupTitleBar();
        initPaymentManager();
        prefillAmount();
        bindRechargeButton();
        bindFormatInputButton();
        formatAmountButton();
        if (!viewModel.isTouristSim()) setupRoamingInput();
    }

    public void setErrorListener(ErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Puts the CUSTOM_VALUE_KEY token into the amount field; it does nothing when no token was
     * passed.
     */
    public final void prefillAmount() {
        if (viewModel.getToken() != null) {
            binding.bodySection.amountInput.setText(viewModel.getToken());
        }
    }

    public final void setupTitleBar() {
        binding.includedBinding.titleText.setText(getString(R.string.recharge_title));
        binding.includedBinding.titleText.setVisibility(View.VISIBLE);
        binding.includedBinding.backButton.setOnClickListener(this::onBackClicked);

    }

    public final void bindRechargeButton() {
        binding.bodySection.rechargeButton.setOnClickListener(this::onRechargeClicked);
    }

    /**
     * incrementButton rounds the typed amount up through roundUpAmount and decrementButton lowers
     * it through adjustAmountDown; both skip an empty field.
     */
    public final void bindFormatInputButton() {
        binding.bodySection.incrementButton.setOnClickListener(this::formatInputAmount);
    }

    public final void formatAmountButton() {
        binding.bodySection.decrementButton.setOnClickListener(this::formatAmount);
    }

    private void formatInputAmount(View view) {
        if (!binding.bodySection.amountInput.getText().toString().isEmpty()) {
            String amount = binding.bodySection.amountInput.getText().toString();
            binding.bodySection.amountInput.setText(viewModel.roundUpAmount(amount));
        }
    }

    private void formatAmount(View v) {
        if (!binding.bodySection.amountInput.getText().toString().isEmpty()) {
            String amount = binding.bodySection.amountInput.getText().toString();
            binding.bodySection.amountInput.setText(viewModel.adjustAmountDown(amount));
        }
    }

    /**
     * Reachable only while the amount watcher has rechargeButton enabled, which requires text that
     * passed isValidAmount. That text is parsed into customerType before the sheet opens. The
     * title and subtitle rules match onRechargeButtonClicked, with save-card enabled.
     */
    private void onRechargeClicked(View v) {
        customerType = Integer.parseInt(binding.bodySection.amountInput.getText().toString());
        String cardPan = CustomerUtils.getCardPanTail(viewModel.getCustomer());
        String title = "";
        if (cardPan != null) {
            title = getString(R.string.key966, cardPan);
        }
        String subtitle = "";
        if (continueAfterPayment) {
            subtitle = getString(R.string.key967);
        }

        if (viewModel.getRecurringRequest() != null) {
            title = getString(R.string.key437);
        }
        showRechargeSheet(title, subtitle, true, CustomerUtils.getCardLabel(viewModel.getCustomer()));
    }

    /**
     * Each sheet action re-reads and parses the amount field at tap time and does nothing when it
     * is empty. onCardSelected pays through resultHandler and onInfoClicked through
     * samsungPayManager. onBottomButtonClicked goes to selectRechargeAmount and onTopButtonClicked
     * to selectBundleAmount, while onSamsungPayClicked is left empty.
     */
    public final void showRechargeSheet(String title, String subTitle, Boolean isSaveCardEnable, String pan) {
        RechargeBottomSheet sheet = RechargeBottomSheet.newInstance(title, subTitle, isSaveCardEnable, pan, isRoamingEnabled);
        sheet.setListener(new RechargeBottomSheet.RechargeSheetListener() {
            @Override
            public void onCardSelected() {
                if (!TextUtils.isEmpty(binding.bodySection.amountInput.getText().toString()))
                    selectDirectAmount(0, Integer.parseInt(binding.bodySection.amountInput.getText().toString()));
            }

            @Override
            public void onInfoClicked() {
                if (!TextUtils.isEmpty(binding.bodySection.amountInput.getText().toString()))
                    selectPaymentAmount(0, Integer.parseInt(binding.bodySection.amountInput.getText().toString()));
            }

            @Override
            public void onSamsungPayClicked() {
            }

            @Override
            public void onBottomButtonClicked() {
                if (!TextUtils.isEmpty(binding.bodySection.amountInput.getText().toString()))
                    selectRechargeAmount(0, Integer.parseInt(binding.bodySection.amountInput.getText().toString()));
            }

            @Override
            public void onTopButtonClicked() {
                if (!TextUtils.isEmpty(binding.bodySection.amountInput.getText().toString()))
                    selectBundleAmount(0, Integer.parseInt(binding.bodySection.amountInput.getText().toString()));
            }
        });
        sheet.show(getChildFragmentManager(), "RechargeBottomSheetFragment");
    }

    /**
     * Uses the same action mapping as showRechargeSheet, but every route charges the bundlePrice
     * captured when the sheet was built, so the amount field plays no part.
     */
    public final void showBundleSheet(String title, String subTitle, int bundlePrice, String pan) {
        RechargeBottomSheet sheet = RechargeBottomSheet.newInstance(title, subTitle, true, pan, isRoamingEnabled);
        sheet.setListener(new RechargeBottomSheet.RechargeSheetListener() {
            @Override
            public void onCardSelected() {
                selectDirectAmount(0, bundlePrice);
            }

            @Override
            public void onInfoClicked() {
                selectPaymentAmount(0, bundlePrice);
            }

            @Override
            public void onSamsungPayClicked() {
            }

            @Override
            public void onBottomButtonClicked() {
                selectRechargeAmount(0, bundlePrice);
            }

            @Override
            public void onTopButtonClicked() {
                selectBundleAmount(0, bundlePrice);
            }
        });
        sheet.show(getChildFragmentManager(), "RechargeBottomSheetFragment");
    }

    /**
     * initSdk runs before checkSamsungPayReady so the readiness check sees an initialized SDK. The
     * fragment is passed to the helper in two callback roles.
     */
    public final void initPaymentManager() {
        resultHandler = new GooglePayPaymentLoader(hostActivity, this);
        samsungPayManager = new SamsungPayHelper(hostActivity, AppConstants2.samsungPayServiceId, this, this);
        samsungPayManager.initSdk();
        samsungPayManager.checkSamsungPayReady();
    }

    /**
     * Builds the plan list only for a tourist SIM whose retry count is not 6; otherwise the header
     * section is hidden. The first filter follows the checked toggle, so a checked btnUnlimited
     * applies "unlimited" and anything else applies "other_plan".
     */
    public final void setupBundleSection() {
        boolean isTouristState = viewModel.getRetryCount() == 6;
        if (viewModel.isTouristSim() && !isTouristState) {
            bindBundleFilters();
            bundleAdapter = new PlanAdapter(requireContext(), this::onBundleModelSelected);
            bundleAdapter.submitItems(viewModel.getRechargeOptions(requireContext()));
            bundleAdapter.getFilter().filter(getSelectedFilter(), this::onBundleFilterApplied);
            binding.headerSection.rvTouristList.setAdapter(bundleAdapter);
            setupBenefitsText();
        } else {
            binding.headerSection.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * With retry count 6 the list is skipped and a default plan is charged instead. The frame is
     * shown, and selectDefaultBundle is posted on frameContainer to run on the UI thread 300 ms
     * later.
     */
    public final void showLoadingThenBundle() {
        boolean isTouristState = viewModel.getRetryCount() == 6;
        if (isTouristState) {
            setPrePaidRecharge(true);
            binding.frameContainer.setVisibility(View.VISIBLE);
            binding.frameContainer.postDelayed(this::selectDefaultBundle, 300L);
        }
    }

    private void onBundleFilterApplied(int v) {
        attachRecycler();
    }

    /**
     * Selection callback from PlanAdapter; it returns null where a Unit result is declared.
     */
    private Unit onBundleModelSelected(PrepaidRechargeModel prepaidRechargeModel) {
        showSelectedBundle(prepaidRechargeModel);
        return null;
    }

    /**
     * Shows the picked plan's price and an approximate value from CommonUtils.formatValue,
     * underlined and tappable to open the conversion dialog. The tag set on actionButton is what
     * onRechargeButtonClicked reads.
     */
    public final void showSelectedBundle(PrepaidRechargeModel prepaidRechargeModel) {
        binding.containerLayout.setVisibility(View.VISIBLE);
        binding.actionButton.setEnabled(true);
        binding.actionButton.setTag(prepaidRechargeModel);
        binding.containerLayout.setVisibility(View.VISIBLE);
        String aedString = getString(R.string.aed_value, String.valueOf(prepaidRechargeModel.getPrice()));
        binding.secondText.setText(aedString);
        String usdValue = CommonUtils.formatValue(prepaidRechargeModel.getPrice());
        binding.fourthText.setText(getString(R.string.appr_usd_amt, usdValue));
        binding.fourthText.setPaintFlags(binding.fourthText.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        binding.fourthText.setOnClickListener(v -> onCurrencyInfoClicked(prepaidRechargeModel, v));
    }

    public final void showCurrencyConversionInfo(int price) {
        CurrencyConversionInfoDialog.newInstance(price).show(getChildFragmentManager(), "ShowCurrencyConversionInfoDialog");
    }

    /**
     * Rebinds the page indicator to the tourist list after each filter so it matches the new item
     * count.
     */
    public final void attachRecycler() {
        binding.headerSection.duTouristIndicator.setRecyclerView(binding.headerSection.rvTouristList);
    }

    public final String getSelectedFilter() {
        return binding.headerSection.btnUnlimited.isChecked() ? "unlimited" : "other_plan";
    }

    public final void bindBundleFilters() {
        binding.headerSection.btnUnlimited.setOnClickListener(this::onUnlimitedChecked);
        binding.headerSection.btnOther.setOnClickListener(this::onOtherPlanChecked);
        binding.actionButton.setOnClickListener(this::onRechargeButtonClicked);
    }


    /**
     * Shows the voucher footer and wires its help sheet, submit button and a length watcher on the
     * code field.
     */
    public final void setupRoamingInput() {
        binding.footerSection.getRoot().setVisibility(View.VISIBLE);
        binding.footerSection.voucherInfoButton.setOnClickListener(this::onHelpClicked);
        binding.footerSection.voucherSubmitButton.setOnClickListener(this::onApplyClicked);
        binding.footerSection.voucherInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only at exactly 15 trimmed characters. The hint is hidden at 1
                // or 15 characters and shown otherwise, so 8 characters show the hint and keep
                // submit disabled.
                int length = s.toString().trim().length();
                binding.footerSection.voucherSubmitButton.setEnabled(length == 15);
                binding.footerSection.voucherHintText.setVisibility(length == 1 || length == 15 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Turns the countries word inside the benefits text into a colored link. LinkMovementMethod is
     * needed for taps on the span to reach onHelpLinkClicked.
     */
    public final void setupBenefitsText() {
        String fullText = getString(R.string.tourist_idd_bundle_benefits_details);
        String highlight = getString(R.string.countries);
        CharSequence clickable = ViewUtils.linkifyText(fullText, highlight, ContextCompat.getColor(requireContext(), R.color.duPink), this::onHelpLinkClicked);

        binding.headerSection.tvCountryDesc.setText(clickable);
        binding.headerSection.tvCountryDesc.setClickable(true);
        binding.headerSection.tvCountryDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * applySelection runs first so the session fields are set before resultHandler requests
     * payment. The amount is sent as String.valueOf of a double, so 50 becomes "50.0".
     */
    public final void selectDirectAmount(int type, double amount) {
        applySelection(type, amount);
        resultHandler.requestPayment(String.valueOf(amount));
    }

    /**
     * Uses the same session setup as selectDirectAmount, then passes the raw double amount to
     * samsungPayManager.
     */
    public final void selectPaymentAmount(int type, double amount) {
        applySelection(type, amount);
        samsungPayManager.requestPayment(amount);
    }

    /**
     * Type 0 picks the wallet analytics labels and any other type the data labels, all sent
     * through submitRequest. Unlike the other routes it calls clearSession before writing the
     * session fields and leaves rechargeType unchanged. A recurring request gets the amount as
     * text, so 25 becomes "25.0", before refreshPaymentState(false) decides how to charge.
     */
    public final void selectBundleAmount(int type, double amount) {
        String title = type == 0 ? AnalyticsLabels.prepaidRechargeWallet : AnalyticsLabels.prepaidRechargeDataWallet;
        String name = type == 0 ? AnalyticsLabels.selectAmountButton : AnalyticsLabels.selectDataButton;
        String event = type == 0 ? AnalyticsLabels.select : AnalyticsLabels.selectData;
        submitRequest(title, name, event);

        amountType = AppUtils2.getCreditTopupType(type);
        rechargeAmount = amount;
        clearSession();
        setCardNumber2(rechargeAmount + "");
        setLastName(amountType);
        setDocumentNumber("2");
        setMobileNumber(AppConstants2.accTypeOne);
        setBirthDate(viewModel.getMsisdn());
        setFirstName(viewModel.getContract().getRateplan());
        setCardExpiry(viewModel.getContract().getContractId());
        if (viewModel.getRecurringRequest() != null) {
            viewModel.getRecurringRequest().setAmount("" + rechargeAmount);
        }

        DuLogs.v(TAG, "Selected Bundle: TYPE: " + amountType + ", Amount: " + rechargeAmount);
        refreshPaymentState(false);
    }

    /**
     * Without a recurring request, a customer with a null card tail is charged through
     * rechargeWithNewCard and anyone else through the saved card. Only a null tail counts as no
     * card here, while refreshPaymentState also treats an empty tail as unregistered. With a
     * recurring request, the amount is copied into it and it is passed to addRecurringRecharge.
     */
    public final void selectRechargeAmount(int type, double amount) {
        rechargeType = type;
        amountType = AppUtils2.getCreditTopupType(type);
        rechargeAmount = amount;
        setCardNumber2(rechargeAmount + "");
        setLastName(amountType);
        setDocumentNumber("2");
        setMobileNumber(AppConstants2.accTypeOne);
        setBirthDate(viewModel.getMsisdn());
        setFirstName(viewModel.getContract().getRateplan());
        setCardExpiry(viewModel.getContract().getContractId());

        if (viewModel.getRecurringRequest() == null) {
            paymentMethod = "recharge.unregistered";
            if (CustomerUtils.getCardPanTail(viewModel.getCustomer()) == null) {
                rechargeWithNewCard(false);
            } else {
                rechargeWithSavedCard(true);
            }
        } else {
            viewModel.getRecurringRequest().setAmount("" + rechargeAmount);
            viewModel.addRecurringRecharge(viewModel.getRecurringRequest());
        }
    }

    /**
     * Without a recurring request, paymentMethod is set from the card tail and
     * payWithRegisteredCard runs with whether the retry count is 6. With a recurring request and
     * no card tail, a first call with false goes through saveCardAndPay. onCardPaymentResult then
     * calls back with true, so the second pass reaches addRecurringRecharge instead of repeating
     * the card step.
     */
    public final void refreshPaymentState(boolean saveCardDetails) {
        boolean isTouristState = viewModel.getRetryCount() == 6;
        if (viewModel.getRecurringRequest() == null) {
            String cardPan = CustomerUtils.getCardPanTail(viewModel.getCustomer());
            if (cardPan == null || cardPan.isEmpty()) {
                paymentMethod = "recharge.unregistered";
            } else {
                paymentMethod = "recharge.registered";
            }
            payWithRegisteredCard(viewModel.getMsisdn(), isTouristState);
        } else {
            if (CustomerUtils.getCardPanTail(viewModel.getCustomer()) == null && !saveCardDetails) {
                saveCardAndPay();
            } else {
                viewModel.addRecurringRecharge(viewModel.getRecurringRequest());
            }
        }
    }

    /**
     * Stores the returned card token on the recurring request, if one exists, then re-enters
     * refreshPaymentState with true. The other result fields are not read here.
     */
    @Override
    public void onCardPaymentResult(String cardToken, String transactionId, String amount, String referenceNumber, String caldaDor, String thresholdLimit, String paymentMethod, String timestamp, String msisdn, String source) {
        if (viewModel.getRecurringRequest() != null) {
            viewModel.getRecurringRequest().setCardNumber(cardToken);
        }
        refreshPaymentState(true);
    }

    /**
     * Records the type, top-up type and amount, then writes them with the MSISDN, rate plan and
     * contract id through inherited setters. getContract() is dereferenced, so a contract must
     * have been passed in the arguments.
     */
    public final void applySelection(int type, double amount) {
        rechargeType = type;
        amountType = AppUtils2.getCreditTopupType(type);
        rechargeAmount = amount;
        setCardNumber2(rechargeAmount + "");
        setLastName(amountType);
        setDocumentNumber("2");
        setMobileNumber(AppConstants2.accTypeOne);
        setBirthDate(viewModel.getMsisdn());
        setFirstName(viewModel.getContract().getRateplan());
        setCardExpiry(viewModel.getContract().getContractId());
    }

    /**
     * true calls clearSession and false calls resetProgress(null); showLoading below behaves the
     * same, so both presenter signals share one effect.
     */
    @Override
    public void setProgressVisible(boolean progressVisible) {
        if (progressVisible) clearSession();
        else resetProgress(null);
    }

    @Override
    public void showLoading(boolean v) {
        if (v) clearSession();
        else resetProgress(null);
    }

    /**
     * Relies on onAccountSelected2 having set customerAccount, whose email is passed as the source
     * argument.
     */
    @Override
    public void onRechargeSuccess(ManageRechargeRes res, String serialNo) {
        resetProgress(null);
        navigator.navigateToPayment(AppConstants.OPTION_9, res.getActualAmount(), res.getTimestampDate(), res.getTransactionGlobalId(), serialNo, customerAccount.getEmail(), false, true, viewModel.getContract());
    }

    /**
     * A non-zero resource id from getVoucherErrorMessageId replaces the server message with a
     * local string, and 0 keeps the server text. The error is shown with code 2888 and no feedback
     * button, then forwarded to errorListener.
     */
    @Override
    public void onRechargeError(String errorCode, String message, String apiEndPoint) {
        int messageResId = viewModel.getVoucherErrorMessageId(errorCode);
        if (messageResId != 0) {
            message = getString(messageResId);
        }
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        errorInfo.setHideFeedBackButton(true);
        showErrorWithCode(errorInfo, 2888);
        if (errorListener != null) errorListener.onError(errorInfo);
    }

    /**
     * Unlike onRechargeError, this keeps the server message unchanged, leaves the feedback button
     * visible and displays through showError2.
     */
    @Override
    public void onResultIgnored(String errorCode, String message, String apiEndPoint) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
        if (errorListener != null) errorListener.onError(errorInfo);
    }

    /**
     * The arguments are ignored; the dialog always uses the fixed strings key583, key584 and
     * key332.
     */
    @Override
    public void onRecurringAdded(String successMsg, String serialNo, String recurringPlanCreatedDate) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key583));
        errorInfo.setMessage(getString(R.string.key584));
        errorInfo.setAction(getString(R.string.key332));
        showInfo(errorInfo);
    }

    /**
     * Stores paypalStatus through setSaveCard and the description through setCity, then charges
     * through rechargeWithSavedCard(true) with paymentMethod "googlePayment".
     */
    @Override
    public void onNotify(String title, String description, boolean paypalStatus) {
        setSaveCard(paypalStatus);
        setCity(description);
        paymentMethod = "googlePayment";
        rechargeWithSavedCard(true);
    }

    /**
     * Wraps the PendingIntent for paymentLauncher; the launched activity's result returns to
     * onPaymentResult(ActivityResult).
     */
    @Override
    public void onIntentReady(PendingIntent intent) {
        paymentLauncher.launch(new IntentSenderRequest.Builder(intent).build());
    }

    /**
     * Never saves the card on this route; it stores paymentId through setCity and charges through
     * the saved-card recharge with paymentMethod "samsungPayment".
     */
    @Override
    public void onPaymentSucceeded(String transactionAmount, Bundle resultBundle, String paymentId) {
        setSaveCard(false);
        setCity(paymentId);
        paymentMethod = "samsungPayment";
        rechargeWithSavedCard(true);
    }

    @Override
    public void onPaymentFailed(int errorCode, Bundle errorData) {

    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

    @Override
    public void onStateChanged(boolean isReady) {

    }

    public void onPaymentCancelled3() {
    }

    /**
     * Lets a parent receive the errors shown by onRechargeError and onResultIgnored;
     * showBlockMessage does not forward to it.
     */
    public interface ErrorCallback {
        void onError(ErrorInfo errorInfo);
    }

    /**
     * Implemented by the host activity and cast in onAttach. onPaymentResult and onRechargeSuccess
     * choose among these methods by retry count and SIM type.
     */
    public interface RechargeNavigator {
        void navigateToBundlePayment(String amount, String message, Contract contract, VelroVia bundle, VelroViaType bundleType, SummaryModel summary, int flowType, String errorCode);

        void navigateToPayment(int paymentType, String amount, String timestamp, String transactionId, String serialNo, String source, boolean cardSaved, boolean touristSim, Contract contract);

        void navigateToAddOnPayment(String amount, String message, Contract contract, BririTraBundle addOnBundle, int flowType, String errorCode);

        void navigateToRoamingPayment(String amount, String message, Contract contract, PrepaidDataBundle dataBundle, CountryModelLocal country, ArrayList<CountryModelLocal> countries, int flowType, String errorCode);

        void navigateToSpecialOfferPayment(String amount, String message, Contract contract, SelectedSpecialOfferDetails specialOffer, int flowType, String errorCode);
    }

    /**
     * Routes by retry count only when the flow is confirmed and the count is 1 to 5. Counts 1 and
     * 3 go to bundle payment (3 with the summary in place of the bundle), 2 to the special offer,
     * 4 to the add-on and 5 to roaming. Cases 1 and 3 pass transactionId as the amount argument,
     * the others rechargeAmount. Otherwise the generic payment screen opens, with only cardSaved
     * and the contract for a tourist SIM.
     */
    @Override
    public void onPaymentResult(String resultCode, String referenceId, String errorCode, String message, String errorCategory, String apiEndPoint, String transactionId, String merchantId, boolean cardSaved) {
        resetProgress(null);

        if (viewModel.isConfirmed() && viewModel.getRetryCount() != 0 && viewModel.getRetryCount() != 6) {
            switch (viewModel.getRetryCount()) {
                case 1:
                    navigator.navigateToBundlePayment("" + transactionId, message, viewModel.getContract(), viewModel.getVelroVia(), viewModel.getVelroViaType(), null, viewModel.getRetryCount(), errorCode);
                    break;

                case 2:
                    navigator.navigateToSpecialOfferPayment("" + rechargeAmount, message, viewModel.getContract(), viewModel.getSpecialOffer(), viewModel.getRetryCount(), errorCode);
                    break;

                case 3:
                    navigator.navigateToBundlePayment("" + transactionId, message, viewModel.getContract(), null, null, viewModel.getSummary(), viewModel.getRetryCount(), errorCode);
                    break;

                case 4:
                    navigator.navigateToAddOnPayment("" + rechargeAmount, message, viewModel.getContract(), viewModel.getAddOnBundle(), viewModel.getRetryCount(), errorCode);
                    break;

                case 5:
                    navigator.navigateToRoamingPayment("" + rechargeAmount, message, viewModel.getContract(), viewModel.getDataBundle(), viewModel.getCountry(), viewModel.getSelectedCountries(), viewModel.getRetryCount(), errorCode);

                default:
                    break;
            }
        } else {
            if (viewModel.isTouristSim()) {
                navigator.navigateToPayment(AppConstants.OPTION_1, null, null, null, null, null, cardSaved, true, viewModel.getContract());
            } else {
                navigator.navigateToPayment(AppConstants.OPTION_1, "" + rechargeAmount, errorCode, message, errorCategory, apiEndPoint, cardSaved, false, viewModel.getContract());
            }
        }
    }

    /**
     * BLOCK_SESSION and RETRY_COUNT_OVER share one message filled with the block time from the
     * inherited repository, and any other type gets key331. errorListener is not notified here.
     */
    @Override
    public void showBlockMessage(VoucherErrorType voucherErrorType) {
        resetProgress(null);
        String message;
        if (voucherErrorType == VoucherErrorType.BLOCK_SESSION) {
            message = getString(R.string.voucher_session_is_blocked, String.valueOf(repository.getVoucherRetryBlockTimeWcs()));
        } else if (voucherErrorType == VoucherErrorType.RETRY_COUNT_OVER) {
            message = getString(R.string.voucher_session_is_blocked, String.valueOf(repository.getVoucherRetryBlockTimeWcs()));
        } else {
            message = getString(R.string.key331);
        }
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(null);
        errorInfo.setMessage(message);
        errorInfo.setHideFeedBackButton(true);
        showErrorWithCode(errorInfo, 2888);
    }

    /**
     * Clears the progress state, then lists the given countries in a bottom sheet with a fixed
     * title.
     */
    @Override
    public void showCountries(List<CountryModelLocal> removedCountries) {
        resetProgress(null);
        CountryListBottomSheet sheet = CountryListBottomSheet.newInstance(new CountryListBottomSheet.CountryListModel(removedCountries, getString(R.string.countries_list_title)));
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    /**
     * Sets isRoamingEnabled only when the callback reports true and AppUtils2.isMastercard rejects
     * the customer's card type, so true with a matching card still gives false.
     */
    @Override
    public void onResult(boolean isRoamingEnabled) {
        this.isRoamingEnabled = !AppUtils2.isMastercard(CustomerUtils.getCardType(viewModel.getCustomer())) && isRoamingEnabled;
    }

    /**
     * Runs after the base class handles the chosen account; onRechargeSuccess later reads the
     * stored customerAccount. The tourist or standard layout follows isTouristSim.
     * showLoadingThenBundle runs last, so the retry-count-6 default charge starts only after the
     * amount listeners are attached.
     */
    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        this.customerAccount = customerAccount;
        setCustomer(viewModel.getCustomer());

        setBirthDate(viewModel.getMsisdn());
        // Observed with the fragment as lifecycle owner; each emitted value is copied into
        // continueAfterPayment.
        viewModel.isLoading.observe(this, this::setContinueAfterPayment);
        viewModel.loadAndProcessList();
        if (viewModel.isTouristSim()) {
            setupBundleSection();
            binding.bodySection.getRoot().setVisibility(View.GONE);
        } else {
            binding.headerSection.getRoot().setVisibility(View.GONE);
            binding.bodySection.getRoot().setVisibility(View.VISIBLE);
        }

        binding.bodySection.amountInput.setOnFocusChangeListener(this::onAmountFocusChanged);
        binding.bodySection.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the errors, disables recharge and dims both step buttons to
                // 0.3.
                if (s.toString().isEmpty()) {
                    binding.bodySection.amountInput.setError(null);
                    binding.bodySection.amountErrorText.setVisibility(View.GONE);
                    binding.bodySection.rechargeButton.setEnabled(false);
                    ViewUtils.setImageAlpha(binding.bodySection.incrementButton, 0.3f);
                    ViewUtils.setImageAlpha(binding.bodySection.decrementButton, 0.3f);
                } else if (viewModel.isValidAmount(s.toString())) {
                    binding.bodySection.amountInput.setError(null);
                    binding.bodySection.amountErrorText.setVisibility(View.GONE);
                    binding.bodySection.rechargeButton.setEnabled(true);
                    ViewUtils.setImageAlpha(binding.bodySection.incrementButton, s.toString().equals("1100") ? 0.3f : 1f);
                    ViewUtils.setImageAlpha(binding.bodySection.decrementButton, s.toString().equals("1") ? 0.3f : 1f);
                } else {
                    binding.bodySection.amountErrorText.setText(getResources().getString(R.string.key588));
                    binding.bodySection.amountErrorText.setVisibility(View.VISIBLE);
                    binding.bodySection.rechargeButton.setEnabled(false);
                    ViewUtils.setImageAlpha(binding.bodySection.incrementButton, 0.3f);
                    ViewUtils.setImageAlpha(binding.bodySection.decrementButton, 0.3f);

                    // Within the invalid branch, "0" re-brightens increment and "1100"
                    // re-brightens decrement, leaving one step button usable on those exact
                    // strings.
                    if (s.toString().equals("0")) {
                        ViewUtils.setImageAlpha(binding.bodySection.incrementButton, 1f);
                    } else if (s.toString().equals("1100")) {
                        ViewUtils.setImageAlpha(binding.bodySection.decrementButton, 1f);
                    }
                }
            }
        });
        showLoadingThenBundle();
    }
}
