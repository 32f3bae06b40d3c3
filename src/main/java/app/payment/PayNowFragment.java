/*
 * Drives a bill-payment screen that reads the amount, due date, customer and journey values from
 * the fragment arguments, shows the due and minimum amounts, and keeps the amount input prefixed
 * with "AED ". After the view is created, setupWallets prepares the Google Pay button and the
 * Samsung Pay helper, and readJourneyArgs asks the view model for accounts. onAccountSelected2
 * then loads the balance when no amount was passed and binds the inputs and buttons. The card,
 * Google Pay and Samsung Pay paths fill the base-class session fields before calling payNow, the
 * saved-card path calls payWithSavedCard, and the fingerprint path builds a PayBioMetric after
 * fraud profiling. Payment errors and results go through the view model's voucher lookup and come
 * back to the hosting VoucherListener.
 */
package app.payment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PaymentBinding;

import com.google.android.gms.wallet.button.ButtonOptions;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.PayBioMetric;
import lanmetec.duapp.datamodels.models.vouchers.Voucher;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.biometric.FingerprintAuthenticationDialogFragment;

import java.math.RoundingMode;
import java.security.KeyStore;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import app.util2.AppConstants;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.CustomerUtils;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import org.xms.g.utils.GlobalEnvSetting;

import app.fraud.FraudProfiler;
import app.fraud.FraudProfilingListener;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

import notify.NotificationCallbacks;
import notify.NotificationToggleListener;

import app.base2.BasePaymentFragment;
import app.base2.BaseViewModel;

import app.analytics.AnalyticsLabels;

import app.locale.LocaleHelper;

import biometric.BiometricHelper;

import googlepay.GooglePayPaymentLoader;
import googlepay.GooglePayReadinessChecker;

import du.samsungpay.SamsungPayHelper;
import du.samsungpay.PaymentCallback;

import app.callbacks3.BooleanCallback;

public class PayNowFragment extends BasePaymentFragment
        implements PayNowView, FraudProfilingListener, NotificationToggleListener, NotificationCallbacks, BooleanCallback, PaymentCallback {
    /**
     * Argument keys used both by the factory methods and by readJourneyArgs, readBundleArgs and
     * populateFromArguments. They are not final, so reassigning one changes the key on both the
     * writing and the reading side.
     */
    public static String AMOUNT_ARG = "mAmountData";
    public static String DUE_DATE_ARG = "mDueDate";
    public static String MIN_DUE_ARG = "mMinDueData";
    public static String PREVIOUS_OUTSTANDING_ARG = "mPreviousOutstandingAmountData";
    public static String CUSTOMER_ARG = "custData";
    public static String AMOUNT_EDIT_RESTRICT_ARG = "payment_amount_restrict_edit";
    public static String JOURNEY_ARG = "journey";
    public static String MSISDN_ARG = "msisdn";
    public static String BUNDLE_ID_ARG = "bundle-id";
    public static final String TAG = PayNowFragment.class.getSimpleName();
    /**
     * Raw amount argument. populateFromArguments overwrites it, and it becomes null when the
     * argument is absent, in which case parsing it throws and is swallowed.
     */
    public String amountText = "0.0";
    /**
     * Outstanding amount in AED. It is set from the amount argument or the balance response and
     * made non-negative by resetAmountText. validateAmount uses it as the bound above which the
     * overpayment note appears.
     */
    public double dueAmount = 0d;
    public double minDueAmount = 0d;
    public PayNowViewModel viewModel208;
    public PaymentBinding binding181;
    public DecimalFormat amountFormat;
    public KeyStore keyStore;
    public Cipher cipher;
    public FraudProfiler paymentProcessor;
    public VoucherListener listener;
    public String dueDateText = "";
    public Customer customer10;
    public String mobileNumber;
    public ErrorCallback errorCallback;
    /**
     * Stored as the enum's int value so it can come straight from the int argument. Every journey
     * check compares it with JourneyType.getValue.
     */
    public int journeyType = JourneyType.getValue(JourneyType.OTHER);
    public String bundleMsisdn = "";
    public String bundleId = "";
    public GooglePayPaymentLoader googlePayLoader;
    public SamsungPayHelper cardPayment;
    /**
     * Kept so the same callback can be removed when observeAmountInput re-registers and in
     * onDestroyView. The view model outlives the view, so a callback left attached would keep
     * calling into an old binding.
     */
    private Observable.OnPropertyChangedCallback cardSavedCallback;

    public final long startTime = 0L;

    /**
     * This is where we register for the payment result.
     */

    public ActivityResultLauncher<IntentSenderRequest> paymentLauncher = registerForActivityResult(
            new StartIntentSenderForResult(), this::onPaymentResult
    );

    /**
     * This is called when a payment result is received from the wallet activity.
     *
     * @param result the information that you will need to determine the result
     */

    private void onPaymentResult(ActivityResult result) {
        // RESULT_OK with data hands the wallet response to the Google Pay loader, and a null data
        // intent is dropped. RESULT_CANCELED routes to onSamsungPayCancelled, whose body is empty,
        // and any other code is ignored.
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                @Nullable Intent intent = result.getData();
                if (intent != null) {
                    googlePayLoader.handleActivityResult(intent);
                }
                break;

            case Activity.RESULT_CANCELED:
                onSamsungPayCancelled();
                break;

            default:
                // unknown response
                break;
        }
    }

    /* -------------------------------------------------------------------------
     * INSTANTIATION
     * -------------------------------------------------------------------------
     */

    public static PayNowFragment newInstance(Bundle args) {
        // Arguments are stored as given, and populateFromArguments later reads them without a null
        // check, so callers must always pass a bundle.
        PayNowFragment fragment = new PayNowFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static PayNowFragment newInstance(Customer customer) {
        // No amount argument is set, so onAccountSelected2 will fetch the balance for the selected
        // account instead.
        Bundle args = new Bundle();
        args.putParcelable(CUSTOMER_ARG, customer);
        return newInstance(args);
    }

    public static PayNowFragment newBundleInstance(String amount, String msisdn, String bundleId) {
        // Marks the enterprise bundle-buy journey and puts no customer parcel, so readBundleArgs
        // will call loadCustomerArguments. The amount string later becomes dueAmount, which the
        // bundle paths pay without reading the input box.
        PayNowFragment fragment = new PayNowFragment();
        Bundle args = new Bundle();
        args.putString(AMOUNT_ARG, amount);
        args.putInt(JOURNEY_ARG, JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY));
        args.putString(MSISDN_ARG, msisdn);
        args.putString(BUNDLE_ID_ARG, bundleId);
        fragment.setArguments(args);
        return fragment;
    }

    /* -------------------------------------------------------------------------
     * LIFECYCLE
     * -------------------------------------------------------------------------
     */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement VoucherListener; any other host throws ClassCastException here.
        // Voucher results reach the host only through this reference.
        listener = (VoucherListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is cast before setupWallets and readJourneyArgs because both touch its
        // views.
        binding181 = (PaymentBinding) getBinding();

        setupWallets();
        readJourneyArgs();
    }

    @Override
    public void onDestroyView() {
        // Detaches the field callback before the binding goes away; observeAmountInput adds a new
        // one when the view is bound again.
        if (cardSavedCallback != null && viewModel208 != null) {
            viewModel208.cardSavedField.removeOnPropertyChangedCallback(cardSavedCallback);
            cardSavedCallback = null;
        }
        super.onDestroyView();
    }

    public final void setupWallets() {
        // The checker is given this fragment as its callback target.
        GooglePayReadinessChecker googlePayReadinessChecker = new GooglePayReadinessChecker(hostActivity, this);
        ButtonOptions options = googlePayReadinessChecker.buildButtonOptions();

        // Google Pay is set up only when button options exist and the device is not running HMS.
        // In that case, or when initializing the button throws BadParcelableException, the button
        // is hidden and googlePayLoader stays null.
        if (options != null && !GlobalEnvSetting.isHms()) {
            try {
                binding181.payButton.initialize(options);
                googlePayReadinessChecker.refreshReadiness();

                googlePayLoader = new GooglePayPaymentLoader(hostActivity, this);
            } catch (BadParcelableException e) {
                DuLogs.reportException(e);
                binding181.payButton.setVisibility(View.GONE);
            }
        } else {
            binding181.payButton.setVisibility(View.GONE);
        }

        // init check for SamsungPay
        cardPayment = new SamsungPayHelper(hostActivity, AppConstants2.samsungPayServiceId, this, this);
        // initSdk runs before the readiness check. The helper receives this fragment twice, once
        // for each callback interface it implements.
        cardPayment.initSdk();
        cardPayment.checkSamsungPayReady();
    }

    @Override
    public void onOutstandingAmountLoaded(double outstanadingAmount) {
        // Called by the view model after the balance request. It clears progress and writes the
        // amount with Java's default double text, for example 120.5 shows as "AED 120.5".
        resetProgress(null);
        dueAmount = outstanadingAmount;

        binding181.inputBox.setText("AED " + outstanadingAmount);
    }

    @Override
    public void onCustomerChanged(Customer customer) {
        // In the bundle journey a customer change starts the payment at once, with no button
        // press.
        super.onCustomerChanged(customer);
        this.customer10 = customer;
        setCustomer(customer);

        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY)) {
            startPayment();
        }
    }

    public final void readBundleArgs() {
        // Only the bundle journey reads the MSISDN and bundle id, and a missing key yields ""
        // rather than null. When no customer parcel was passed, the customer is loaded separately.
        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY) && getArguments() != null) {
            bundleMsisdn = getArguments().getString(MSISDN_ARG, "");
            bundleId = getArguments().getString(BUNDLE_ID_ARG, "");
            if (getArguments().getParcelable(CUSTOMER_ARG) == null) {
                loadCustomerArguments();
            }
        }
    }

    public final void readJourneyArgs() {
        if (getArguments() != null) {
            // Falls back to OTHER when the key is missing. readBundleArgs depends on the value set
            // here.
            journeyType = getArguments().getInt(JOURNEY_ARG, JourneyType.getValue(JourneyType.OTHER));
        }
        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY)) {
            binding181.spacerView.setVisibility(View.VISIBLE);
        }
        // Requests the account list; the rest of the screen is bound only when onAccountSelected2
        // runs.
        viewModel208.fetchAccounts();
    }

    /**
     * Triggered on clicking the Google Pay button; requests a payment for the amount.
     */
    public final void submitRequest() {
        // The bundle journey pays the stored dueAmount. Otherwise the amount is the input text
        // with its prefix removed and the comma kept, for example "AED 1,250.00" becomes
        // "1,250.00".
        String amount;
        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY)) {
            amount = String.valueOf(dueAmount);
        } else {
            amount = binding181.inputBox.getText().toString().replaceAll("AED ", "").trim();
        }

        googlePayLoader.requestPayment(amount);
    }

    public final void startPayment() {
        // Clears the previous session before filling the session fields, so nothing from an
        // earlier attempt leaks into this one.
        clearSession();
        setMobileNumber(AppConstants2.accTypeTwo);
        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY)) {
            // In the bundle journey, the amount, MSISDN and bundle id go into the card-number,
            // birth-date and card-holder session slots.
            setLastName("CREDIT_ACCOUNT_BUNDLE");
            setDocumentNumber("1");
            setCardNumber2(String.valueOf(dueAmount));
            setBirthDate(bundleMsisdn);
            setCardHolderName(bundleId);
            // Registered when the customer has a saved card tail, otherwise unregistered.
            if (CustomerUtils.getCardPanTail(customer10) != null) {
                paymentMethod = "pay.registered";
            } else {
                paymentMethod = "pay.unregistered";
            }
        } else {
            setLastName("CREDIT_ACCOUNT_PAY");
            setBirthDate(customerAccount.getContactNumber());
            setDocumentNumber("1");
            setCardNumber2(binding181.inputBox.getText().toString().replaceAll("AED ", "").trim());
            // The saved-card footnote is visible only when bindCardViews found a card tail, so its
            // visibility stands in for the card check.
            if(binding181.footnoteText.getVisibility() == View.VISIBLE){
                paymentMethod = "pay.registered";
            } else {
                paymentMethod = "pay.unregistered";
            }
        }
        payNow();
    }

    /**
     * Requests a Samsung Pay payment for the entered amount.
     */
    public final void payByAmount() {
        // An input holding only the prefix becomes "", which falls back to "0" so parseDouble does
        // not throw on an empty string. Commas are not removed here.
        String amount;
        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY)) {
            amount = String.valueOf(dueAmount);
        } else {
            amount = binding181.inputBox.getText().toString().replaceAll("AED ", "").trim();
        }
        amount = amount.length() > 0 ? amount : "0";
        cardPayment.requestPayment(Double.parseDouble(amount));
    }

    private void onPayClicked(View ignoredView) {
        // Starts the card payment, then calls the three-argument submitRequest overload with
        // analytics labels. That overload is distinct from this class's no-argument Google Pay
        // submitRequest.
        startPayment();
        submitRequest(AnalyticsLabels.paymentSummary + AnalyticsLabels.firstThreeChars(repository.getUserTypeDisplay()),
                AnalyticsLabels.enterAmount,
                AnalyticsLabels.payment2);
    }

    private void onSavedCardPayClicked(View ignoredView) {
        // Builds the same session as the regular journey but normalizes the amount through
        // parseDouble, for example "AED 50" becomes "50.0". It marks the method unregistered
        // before calling payWithSavedCard(true).
        clearSession();
        setMobileNumber(AppConstants2.accTypeTwo);
        setLastName("CREDIT_ACCOUNT_PAY");
        setDocumentNumber("1");
        String amount = binding181.inputBox.getText().toString();
        amount = stripCurrency(amount);
        amount = amount.length() > 0 ? amount : "0";
        setCardNumber2("" + Double.parseDouble(amount));
        setBirthDate(customerAccount.getContactNumber());
        paymentMethod = "pay.unregistered";
        payWithSavedCard(true);
    }

    private void onPayByAmountClicked(View ignoredView) {
        payByAmount();
    }

    private void onSubmitClicked(View ignoredView) {
        submitRequest();
    }

    /* -------------------------------------------------------------------------
     * PAYMENT PROCESSING
     * -------------------------------------------------------------------------
     */

    public void setErrorCallback(ErrorCallback errorCallback) {
        // Optional; onResultIgnored checks it for null before forwarding.
        this.errorCallback = errorCallback;
    }

    public void retryPayment2() {
        // Retries with freshly cleared session fields, since startPayment calls clearSession
        // first.
        startPayment();
    }

    /**
     * Starts the biometric payment when the customer has saved cards and the feature is enabled
     */
    public void checkBiometricEnrollment() {
        // Requires at least one saved card and the fingerprint setting; if either is missing,
        // nothing happens.
        if (customer3 != null && customer3.getCardsList().size() > 0) {
            if (repository.getFingerPrintIdEnabled()) {
                initCipher();
            }
        }
    }

    /**
     * Initializes the key store and cipher used by the fingerprint dialog
     */
    public final void initCipher() {
        // The key store and cipher are created once and reused on later calls. A null cipher ends
        // the flow without showing anything. Otherwise the continue button shows loading and
        // profiling starts, and the fingerprint dialog opens only from the profiling callbacks.
        if (keyStore == null) {
            keyStore = BiometricHelper.createKeyStore("default_key", true);
        }

        if (cipher == null) {
            cipher = BiometricHelper.initEncryptCipher(keyStore, "default_key");
        }

        if (cipher != null) {
            binding181.continueButton.setLoading(true);
            createPaymentProcessor();
        }

    }

    /**
     * Creates new instance of the fraud profiler
     */
    public final void createPaymentProcessor() {
        // Each call replaces any earlier profiler. Results arrive through this fragment's
        // FraudProfilingListener methods.
        paymentProcessor = new FraudProfiler(appContext.getApplicationContext(),
                this,
                repository.getAccessToken(),
                AppConstants2.profilingOrgId,
                AppConstants2.profilingServerUrlMigs);
        paymentProcessor.startProfiling(AppConstants2.profileMerchantIdMigs);
    }

    /**
     * Fires the fingerprint dialogue
     */
    public final void showFingerprintDialog() {
        // The prompt shows the input amount without its prefix. The crypto object wraps the cipher
        // from initCipher, so this must run after initCipher has produced one.
        String amount = binding181.inputBox.getText().toString().replaceAll("AED ", "").trim();
        FingerprintAuthenticationDialogFragment fragment = FingerprintAuthenticationDialogFragment
                .newInstance(getString(R.string.key598, amount));
        fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
        fragment.setStage(FingerprintAuthenticationDialogFragment.FingerprintStage.FINGERPRINT);
        fragment.show(hostActivity.getFragmentManager(), "myFragment");
    }

    /**
     * Submit payment using fingerprint
     */
    public void submitBiometricPayment() {
        // Commas are stripped before parsing, for example "AED 1,250.5" becomes 1250.5.
        // amountFormat, which populateFromArguments must already have set, formats it back as
        // "1,250.5". The session id is the profiling reference, which is "" when profiling failed.
        clearSession();
        if(hostActivity != null) {
            String amount = binding181.inputBox.getText().toString().replaceAll("AED ", "").trim();
            amount = amount.replaceAll(",", "").trim();
            PayBioMetric payBioMetric = new PayBioMetric();
            payBioMetric.setAmount(amountFormat.format(Double.parseDouble(amount)));
            payBioMetric.setMsisdn(customerAccount.getContactNumber());
            payBioMetric.setCustomerCode(customerAccount.getCustomerCode());
            payBioMetric.setDestinyMsisdn(customerAccount.getContactNumber());
            payBioMetric.setAgentUsername(customerAccount.getCustomerId());
            payBioMetric.setDestinyAccount(customerAccount.getCustomerCode());
            payBioMetric.setEmail(customerAccount.getEmail());
            payBioMetric.setCustomerType(customerAccount.getCustomerType());
            payBioMetric.setNationality(customerAccount.getNationality());
            payBioMetric.setMacAddress(AppUtils3.androidId(requireContext()));
            payBioMetric.setLang(LocaleHelper.loadLanguage(hostActivity));
            payBioMetric.setIpAddress(AppUtils3.localIpAddress(true));
            payBioMetric.setFingerPrintSessionId(viewModel208.getTransReference());
            payWithBiometric(payBioMetric);
        }

    }

    /**
     * Stops the payment profiling
     */
    public void cancelPayment() {
        // paymentProcessor exists only after createPaymentProcessor has run.
        paymentProcessor.cancelProfiling();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

    @Override
    public void onPaymentError(String apiEndPoint, String errorCode, String message, String currency, String amount) {
        // Ignored unless the fragment is visible. Otherwise the failure still goes through the
        // voucher lookup with OPTION_8, and the outcome of that lookup decides what the host
        // receives.
        if (isVisible()) {
            viewModel208.fetchVouchers(customer10,
                    errorCode,
                    message,
                    currency,
                    amount,
                    apiEndPoint,
                    LocaleHelper.loadLanguage(hostActivity),
                    AppConstants.OPTION_8,
                    null, false);
        }
    }

    @Override
    public void onPaymentResult(String apiEndPoint,
                                String errorCode,
                                String transId,
                                String message,
                                String currency,
                                String amount,
                                String token,
                                String maskedCard,
                                boolean isFraudulent) {

        // Every result goes to the voucher lookup with OPTION_2, whatever the visibility. The
        // masked card and fraud flag are carried through to the host.
        viewModel208.fetchVouchers(customer10, transId, message, currency, amount,
                token, LocaleHelper.loadLanguage(hostActivity), AppConstants.OPTION_2, maskedCard, isFraudulent);
    }

    @Override
    public void onResultIgnored(String apiEndPoint, String errorCode, String currency) {
        // Clears progress, shows the error, then passes the same ErrorInfo to errorCallback when
        // one was set.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(errorCode);
        errorInfo.setCode(apiEndPoint);
        errorInfo.setApiEndPoint(currency);
        showError2(errorInfo);
        if (errorCallback != null) {
            errorCallback.onError(errorInfo);
        }
    }

    @Override
    public void onVoucherApplied(Voucher voucher,
                                 String errorCode,
                                 String message,
                                 String transId,
                                 String currency,
                                 String amount,
                                 int paymentOption,
                                 boolean isFraudulent) {
        // Passes the voucher to the host with dueDateText from the arguments and no masked card.
        listener.onVoucherResult(voucher, paymentOption, amount, errorCode,
                message, transId, currency, dueDateText, null, isFraudulent);
    }

    @Override
    public void onVoucherFailed(String errorCode,
                                String message,
                                String transId,
                                String currency,
                                String amount,
                                int paymentOption,
                                String maskedCard,
                                boolean isFraudulent) {

        // A null voucher is how the host tells this outcome from onVoucherApplied. The masked card
        // is passed only on this path.
        listener.onVoucherResult(null, paymentOption, amount, errorCode, message,
                transId, currency, dueDateText, maskedCard, isFraudulent);
    }

    /* -------------------------------------------------------------------------
     * UI BINDINGS
     * -------------------------------------------------------------------------
     */

    public final String stripCurrency(String amount) {
        // Removes every "AED " occurrence but does not trim, so "AED 12 " keeps its trailing
        // space.
        return amount.replaceAll("AED ", "");
    }

    private void resetAmountText(Long ignored) throws Exception {
        // Runs on the main thread 500 ms after bindCardViews. A negative amount is shown as
        // positive, for example -75.0 becomes "AED 75.0", and zero leaves only the prefix. The
        // cursor goes to index 4, the length of "AED ", so typing starts after the prefix.
        // notifyCardSaved then refreshes the button state.
        dueAmount = Math.abs(dueAmount);
        if (dueAmount <= 0) {
            binding181.inputBox.setText("AED ");
        } else {
            binding181.inputBox.setText("AED ".concat(String.valueOf(dueAmount)));
        }
        Selection.setSelection(binding181.inputBox.getText(), 4);
        viewModel208.notifyCardSaved();
    }

    private void onBackClicked(View ignoredView) {
        getHostActivity().onBackPressed();
    }

    /**
     * Shows the saved card and wires the payment buttons and the amount input.
     */
    public final void bindCardViews() {
        // With a saved card, the footnote shows and the continue button carries the card text;
        // startPayment reads that visibility. Without one, the footnote is INVISIBLE rather than
        // GONE, so it keeps its space.
        String panTail = CustomerUtils.getCardPanTail(customer10);
        if (panTail != null) {
            StringBuilder text = new StringBuilder(getString(R.string.key129, panTail));
            binding181.footnoteText.setVisibility(View.VISIBLE);
            binding181.continueButton.setText(text.toString());
            binding181.continueButton.setContentDescription(getString(
                    R.string.description_saved_card, AppUtils3.formatLast4Digits(text.toString())));
        } else {
            binding181.footnoteText.setVisibility(View.INVISIBLE);
        }

        binding181.continueButton.setOnClickListener(this::onPayClicked);
        binding181.footnoteText.setOnClickListener(this::onSavedCardPayClicked);

        // resets the amount text shortly after the views are bound
        io.reactivex.Single<Long> on300PostChange = io.reactivex.Single.timer(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        disposables2.add(on300PostChange.subscribe(this::resetAmountText));

        // Before every change, while the fragment is still attached, the field re-announces focus
        // and the currency name for accessibility.
        binding181.inputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (isAdded()) {
                    binding181.inputBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    binding181.inputBox.announceForAccessibility(getContext()
                            .getString(R.string.united_arab_emirates_dirham));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If an edit removes or alters the prefix, the whole text becomes "AED " with the
                // cursor after it, so whatever was typed is dropped. The setText re-enters this
                // watcher, but the new text starts with the prefix, so it stops there.
                if (!s.toString().startsWith("AED ")) {
                    binding181.inputBox.setText("AED ");
                    Selection.setSelection(binding181.inputBox.getText(), 4);
                }
            }
        });

        // The Google Pay button goes through submitRequest, and bottomSpacer acts as the Samsung
        // Pay trigger through payByAmount.
        binding181.payButton.setOnClickListener(this::onSubmitClicked);
        binding181.bottomSpacer.setOnClickListener(this::onPayByAmountClicked);
    }

    public final void populateFromArguments() {
        // Called from onAccountSelected2 each time an account is selected.
        binding181.inputBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // True, the default, leaves the input editable; false locks it.
        binding181.inputBox.setEnabled(getArguments().getBoolean(AMOUNT_EDIT_RESTRICT_ARG, true));

        amountFormat = new DecimalFormat("#.0#");
        // This English number instance replaces the pattern set just above. FLOOR rounding cuts
        // extra digits rather than rounding them, so 10.9999 formats as "10.999" with the default
        // three fraction digits.
        amountFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        amountFormat.setRoundingMode(RoundingMode.FLOOR);
        amountText = getArguments().getString(AMOUNT_ARG);

        // Missing keys fall back to " NA" for the due date, "0.0" for the minimum due and 0 for
        // the previous outstanding amount.
        dueDateText = getArguments().getString(DUE_DATE_ARG, " NA");
        String minDue = getArguments().getString(MIN_DUE_ARG, "0.0");
        double previousDue = getArguments().getDouble(PREVIOUS_OUTSTANDING_ARG, 0);

        customer10 = getArguments().getParcelable(CUSTOMER_ARG);
        // Normalized MSISDN used by the spend-limit check in validateAmount.
        mobileNumber = AppUtils2.normalizeUaeMobile(repository.getMsisdn());

        // minDue is parsed first, so when it fails, dueAmount is not parsed either and keeps its
        // earlier value.
        try {
            minDueAmount = Double.parseDouble(minDue);
            dueAmount = Double.parseDouble(amountText);
        } catch (Exception ignored) {

        }

        // The minimum-due line appears only when both amounts are positive, with grouping and two
        // decimals, for example 1234.5 shows as "1,234.50".
        if (minDueAmount > 0 && dueAmount > 0) {
            binding181.labelText.setText(getString(R.string.key443).concat(" ").concat(String.format(Locale.ENGLISH, "%,.2f", minDueAmount)));
        } else {
            binding181.labelText.setVisibility(View.GONE);
            binding181.valueText.setVisibility(View.GONE);
        }

        if (customer10 != null) {
            setCustomer(customer10);
        }

        // displayDue is formatted before clamping but used only in the positive branch. A zero or
        // negative due becomes 0 and the no-due text replaces the price. A positive due shows the
        // overdue text when a previous outstanding amount exists and the due date otherwise, both
        // only while editing is allowed.
        String displayDue = String.format(Locale.ENGLISH, "%,.2f", dueAmount);
        if (dueAmount <= 0) {
            dueAmount = 0;
            binding181.subtitleText.setText(getString(R.string.key514));
            binding181.errorText.setVisibility(View.GONE);
            binding181.valueText.setVisibility(View.VISIBLE);
            binding181.valueText.setText(getString(R.string.key535));
            binding181.priceText.setVisibility(View.GONE);
        } else {
            binding181.subtitleText.setText(getString(R.string.key215, displayDue));
            binding181.priceText.setVisibility(View.VISIBLE);
            if (getArguments().getBoolean(AMOUNT_EDIT_RESTRICT_ARG, true)) {
                binding181.errorText.setVisibility(View.VISIBLE);
                if (previousDue > 0) {
                    binding181.errorText.setText(getString(R.string.payment_overdue));
            } else {
                    binding181.errorText.setText(getString(R.string.key228, dueDateText));
                }
            } else {
                binding181.errorText.setVisibility(View.GONE);
            }
        }
        // Validation, back navigation and the payment buttons are wired after the texts above are
        // set.
        observeAmountInput();
        bindBackButton();
        bindCardViews();
    }

    public final void bindBackButton() {
        binding181.logoImage.setOnClickListener(this::onBackClicked);
    }

    /**
     * Checks run in order: the spend limit, then a minimum of 1, then notes for overpaying or
     * paying below the minimum due. In amountField, "" marks the amount invalid, null means valid
     * with no note, and other text means valid with a note. For example, with due 100 and minimum
     * 20, 150 gives the overpay note for "50.00", 10 gives the below-minimum note, and 60 sets
     * null. Unparsable text also sets "", so notifyCardSaved disables paying.
     */
    private void validateAmount(RxValidationResult result) throws Exception {
        String val = binding181.inputBox.getText().toString();
        val = stripCurrency(val);
        try {
            double amount = Double.parseDouble(val);

            if (!CustomerUtils.isWithinSpendLimit(amount, dueAmount, mobileNumber)) {
                binding181.inputLayout.setError(getString(R.string.key135));
                viewModel208.amountField.set("");
            } else if (amount < 1) {
                binding181.inputLayout.setError("Please enter a valid amount.");
                viewModel208.amountField.set("");
            } else {
                binding181.inputLayout.setError(null);
                if (amount > dueAmount) {
                    viewModel208.amountField.set(
                            getString(R.string.key572, String.format("%,.2f", (amount - dueAmount))));
                } else if (amount < minDueAmount) {
                    viewModel208.amountField.set(
                            getString(R.string.key636, String.format("%,.2f", minDueAmount)));
                } else {
                    viewModel208.amountField.set(null);
                }
            }
        } catch (Exception exception) {
            binding181.inputLayout.setError(null);
            viewModel208.amountField.set("");
        }
        viewModel208.notifyCardSaved();
    }

    public final void observeAmountInput() {
        // Validation re-runs on both focus changes and value changes of the input.
        io.reactivex.Observable<RxValidationResult> userObservable = io.reactivex.Observable.merge(
                RxValidator.createFor(binding181.inputBox).nonEmpty().onFocusChanged().toObservable(),
                RxValidator.createFor(binding181.inputBox).nonEmpty().onValueChanged().toObservable());

        io.reactivex.disposables.Disposable disposable = userObservable
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::validateAmount);
        disposables2.add(disposable);

        // Removes any earlier callback first, so re-binding does not stack listeners on the view
        // model field.
        if (cardSavedCallback != null) {
            viewModel208.cardSavedField.removeOnPropertyChangedCallback(cardSavedCallback);
        }
        cardSavedCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int status) {
                        // The field holds a Boolean, so equals(true) compares it with the
                        // autoboxed TRUE. The same value enables both the Google Pay button and
                        // the Samsung Pay trigger.
                        onStateChanged(((ObservableField) observable).get().equals(true));
                        setPayEnabled(((ObservableField) observable).get().equals(true));
                    }
                };
        viewModel208.cardSavedField.addOnPropertyChangedCallback(cardSavedCallback);
    }

    @Override
    public void onStateChanged(boolean state) {
        binding181.payButton.setEnabled(state);
    }

    @Override
    public void onToggle(boolean isEnabled) {
        // Shown only when the gateway is not Mastercard, the caller reports enabled, and the
        // Google Pay flag is not a false value.
        boolean isPayOnGooglePayEnabled =
                !AppUtils2.isMastercard(repository.getPaymentGateway()) && isEnabled && AppUtils2.isNotFalseFlag(repository.getGooglePayFlag());
        binding181.payButton.setVisibility(isPayOnGooglePayEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResult(boolean isReady) {
        // Unlike Google Pay, the Samsung Pay flag must be an explicit true string, not merely not
        // false.
        boolean isPayOnSamsungPayEnabled =
                !AppUtils2.isMastercard(repository.getPaymentGateway()) && isReady && AppUtils2.isTrueString(repository.getSamsungPayFlag());
        binding181.bottomSpacer.setVisibility(isPayOnSamsungPayEnabled ? View.VISIBLE : View.GONE);
    }

    public void setPayEnabled(boolean isPayEnabled) {
        binding181.bottomSpacer.setEnabled(isPayEnabled);
    }

    public void onSamsungPayCancelled() {
    }

    @Override
    public void onProfilingSuccess(String transactionId) {
        // The transaction id becomes the fingerprint session id that submitBiometricPayment sends.
        viewModel208.setTransReference(transactionId);
        showFingerprintDialog();
        binding181.continueButton.setLoading(false);
    }

    @Override
    public void onProfilingError(String message) {
        DuLogs.v(TAG, "ThreatMatrix Error: " + message);
        // On error the reference is emptied but the dialog still opens, so the biometric payment
        // goes ahead with an empty session id.
        viewModel208.setTransReference("");
        showFingerprintDialog();
        binding181.continueButton.setLoading(false);
    }

    /**
     * Listener callback that provides the Google Pay payment data.
     */
    @Override
    public void onNotify(String token,
                         String city,
                         boolean isPermission) {
        // Fills the same session fields as the regular card path, using isPermission as the
        // save-card choice and googlePayment as the method, then sends through payNow.
        setBirthDate(customerAccount.getContactNumber());
        setCardNumber2(binding181.inputBox.getText().toString().replaceAll("AED ", "").trim());
        setSaveCard(isPermission);
        setCity(city);

        paymentMethod = "googlePayment";
        setMobileNumber(AppConstants2.accTypeTwo);
        setLastName("CREDIT_ACCOUNT_PAY");
        setDocumentNumber("1");
        payNow();
    }

    @Override
    public void onPaymentSucceeded(String token, Bundle bundle, String city) {

        // Same fields as the Google Pay path, except that the card is not saved and the method is
        // samsungPayment.
        setMobileNumber(AppConstants2.accTypeTwo);
        setLastName("CREDIT_ACCOUNT_PAY");
        setDocumentNumber("1");
        setBirthDate(customerAccount.getContactNumber());
        setCardNumber2(binding181.inputBox.getText().toString().replaceAll("AED ", "").trim());
        setSaveCard(false);
        setCity(city);

        paymentMethod = "samsungPayment";
        payNow();
    }

    @Override
    public void onPaymentFailed(int reasonCode, Bundle bundle) {

    }

    @Override
    public void onPaymentCancelled() {
        // Only the bundle journey leaves the screen on cancel, by popping the back stack; the
        // regular journey stays on this screen.
        if (journeyType == JourneyType.getValue(JourneyType.ENTERPRISE_BUNDLE_BUY)) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Fetches the outstanding balance when no amount was passed, then reads the arguments.
     *
     * @param account the selected account
     */
    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // The balance is fetched only when no amount argument was passed. readBundleArgs and
        // populateFromArguments run in both cases, so the screen is bound with the argument values
        // before any balance arrives.
        super.onAccountSelected2(account);
        customerAccount = account;
        if (TextUtils.isEmpty(getArguments().getString(AMOUNT_ARG))) {
            runWhenReadyClearingSession();
            viewModel208.fetchBalance(customerAccount.getCustomerId());
        }
        readBundleArgs();
        populateFromArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_now;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's store and built by the injected factory.
        // setView lets it call the PayNowView methods here.
        viewModel208 = new ViewModelProvider(getViewModelStore(), component).get(PayNowViewModel.class);
        viewModel208.setView(this);

        return viewModel208;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.paymentOrderSummary + AnalyticsLabels.firstThreeChars(repository.getUserTypeDisplay());
    }

    @Override
    public void onIntentReady(@Nullable PendingIntent pendingIntent) {
        // The wallet's PendingIntent goes to paymentLauncher, and its result returns through
        // onPaymentResult(ActivityResult).
        paymentLauncher.launch(new IntentSenderRequest.Builder(pendingIntent).build());
    }

    /**
     * The int values are what the arguments and journeyType hold; getValue just reads value.
     */
    public enum JourneyType {
        OTHER(10), ENTERPRISE_BUNDLE_BUY(11);
        public final int value;

        JourneyType(int value) {
            this.value = value;
        }

        public static int getValue(JourneyType journeyType) {
            return journeyType.value;
        }
    }

    /**
     * Receives the same ErrorInfo that onResultIgnored displays.
     */
    public interface ErrorCallback {
        void onError(ErrorInfo errorInfo);
    }

    /**
     * Implemented by the host activity, which onAttach casts. The voucher is null when the lookup
     * failed.
     */
    public interface VoucherListener {
        void onVoucherResult(Voucher voucher,
                             int paymentOption,
                             String message,
                             String errorCode,
                             String transId,
                             String currency,
                             String amount,
                             String paymentDue,
                             String maskedCard,
                             boolean isFraudulent);
    }

}
