/*
 * Runs the screen where a customer pays toward another person's account. It reads the friend and
 * customer from the fragment arguments and keeps the amount field prefixed with "AED ". Amount and
 * nickname are checked through RxValidator streams that post errors into AddFriendViewModel
 * LiveData, whose observers update the form. Every pay path first copies the amount, nickname,
 * msisdn and subscriber number into base-class setters. It then pays at once for an existing
 * friend (friendRequest null), or calls addFriend with a mode code and resumes the matching
 * payment in onFriendAdded. Setup runs as onViewCreated, then onCustomerArgument, which also runs
 * from onCustomerChanged.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.pay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PaymentMethodBindingBase;

import com.google.android.gms.wallet.button.ButtonOptions;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.splash.R;

import io.reactivex.disposables.Disposable;

import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.CustomerUtils;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import org.xms.g.utils.GlobalEnvSetting;

import googlepay.GooglePayPaymentLoader;
import googlepay.GooglePayReadinessChecker;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

import app.base2.BasePaymentFragment;

import app.friend.AddFriendListener;
import app.friend.AddFriendViewModel;

import notify.NotificationCallbacks;
import notify.NotificationToggleListener;

import app.callbacks3.BooleanCallback;

import du.samsungpay.SamsungPayHelper;
import du.samsungpay.PaymentCallback;

import app.analytics.AnalyticsLabels;

import app.ui.theme.ThemeResources;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayForFriendFragment extends BasePaymentFragment
        implements AddFriendListener, NotificationToggleListener, NotificationCallbacks, BooleanCallback,
        PaymentCallback {

    /**
     * Non-null means a friend who is not yet saved: every pay path first calls addFriend with it.
     * Null means an existing friend, read into friend from friendDataExtra.
     */
    public AddFriendRequest friendRequest;
    public PaymentMethodBindingBase binding;
    public PaymentListener listener;
    public GooglePayPaymentLoader walletHelper;
    public SamsungPayHelper paymentController;
    public Friend friend;
    public AddFriendViewModel friendViewModel;
    /**
     * Outstanding amount from friendOutstandingExtra, used as the upper bound in
     * onAmountValidated.
     */
    public double balanceLimit;
    /**
     * Mode codes passed to addFriend and echoed back to onFriendAdded. 0 resumes payNow, 1 resumes
     * payWithSavedCard, and modeSecond + 1 (2) resumes rechargeWithSavedCard after a wallet or
     * paymentController payment.
     */
    public final int modeFirst = 0;
    public final int modeSecond = 1;
    /**
     * Taken from friendCustomerIdExtra and passed to setCardCvv on every pay path and to the
     * spend-limit check.
     */
    public String subscriberNumber;
    public String friendMsisdn;
    /**
     * Final nickname sent with the payment and the add-friend request; for an existing friend it
     * comes from getNicknameFull, otherwise validateNickName builds it.
     */
    public String nickname;
    /**
     * Kept so setupValidators can remove the previous watcher and dispose the previous
     * subscriptions before adding new ones, since it may run more than once.
     */
    private TextWatcher amountWatcher;
    private Disposable amountDisposable;
    private Disposable nickNameDisposable;
    /**
     * Held as fields so that calling observe again with the same instance and the same lifecycle
     * owner is ignored by LiveData rather than adding a second observer.
     */
    private final Observer<String> mobileErrorObserver = this::showMobileError;
    private final Observer<String> nickNameErrorObserver = this::showNickNameError;
    private final Observer<Boolean> payEnabledObserver = this::setPayEnabled;

    /**
     * Touch listener on the saved-card button. It acts only on ACTION_UP, so once per tap.
     */
    private boolean onPayTouch(View v, MotionEvent event) {
        // The loading check stops a second tap from starting another request while one is in
        // flight.
        if (event.getAction() == MotionEvent.ACTION_UP && !binding.payButton.isLoading() && validateNickName()) {
            // The amount text carries the "AED " prefix, so it is stripped before parsing: "AED
            // 12.5" gives 12.5, which is stored as the string "12.5"; an empty field is treated as
            // "0", giving "0.0".
            String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
            setCardNumber2("" + Double.parseDouble(sNumber.length() > 0 ? sNumber : "0"));
            setLastName("CREDIT_ACCOUNT_PAY");
            setDocumentNumber("1");
            setMobileNumber(AppConstants2.accTypeTwo);
            setNationality(nickname);
            setCardCvv(subscriberNumber);
            // A new friend must be saved first; onFriendAdded(modeSecond) then continues with
            // payWithSavedCard.
            if (friendRequest != null) {
                resetAfterPause();
                binding.payButton.setLoading(true);
                friendRequest.setNickName(nickname);
                friendViewModel.addFriend(friendRequest, modeSecond);
            } else {
                paymentMethod = "pay.unregistered";
                payWithSavedCard(true);
            }
        }
        // Returning false leaves the touch event unconsumed, so the button's normal touch handling
        // still runs.
        return false;
    }

    private void onAmountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        // Restores the prefix on focus if it was lost, and places the cursor at index 4, right
        // after "AED ".
        if (!binding.amountInput.getText().toString().startsWith("AED ")) {
            binding.amountInput.setText("AED ");
            Selection.setSelection(binding.amountInput.getText(), 4);
        }
    }

    private void showMobileError(String s) {
        binding.mobileInputLayout.setError(s);
    }

    private void showNickNameError(String s) {
        binding.nicknameInputLayout.setError(s);
    }

    /**
     * One flag drives all pay controls: payButton, walletButton, googlePayButton through
     * onStateChanged, and paymentControllerButton through setWalletButtonEnabled.
     */
    private void setPayEnabled(Boolean enabled) {
        binding.payButton.setEnabled(enabled);
        binding.walletButton.setEnabled(enabled);
        onStateChanged(enabled);
        setWalletButtonEnabled(enabled);
    }

    private void onWalletPayClicked(View v) {
        if (validateNickName()) {
            payWithWallet();
        }
    }

    private void onPaymentControllerClicked(View v) {
        if (validateNickName()) {
            payWithPaymentController();
        }
    }

    private void onBackClicked(View v) {
        hostActivity.onBackPressed();
    }

    private void onNickNameValidated(RxValidationResult rxValidationResult) throws Exception {
        // A valid nickname posts null, which clears the nickname error; an invalid one posts the
        // validator message, which nickNameErrorObserver shows.
        String message = rxValidationResult.isProper() ? null : rxValidationResult.getMessage();
        friendViewModel.friendNumber.setValue(message);
        friendViewModel.updateSubmitState();
    }

    private void onAmountValidated(RxValidationResult rxValidationResult) throws Exception {
        // Errors go into phoneNumber, which mobileErrorObserver shows on the mobile input layout.
        // For example, with balanceLimit 50, an amount of 80 that isWithinSpendLimit rejects posts
        // key135.
        String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
        try {
            // The amount must fit the friend's outstanding balance (for the friend's account
            // number). Otherwise the key135 message is shown.
            if (!CustomerUtils
                    .isWithinSpendLimit(Double.parseDouble(sNumber), balanceLimit,
                            subscriberNumber)) {
                friendViewModel.phoneNumber.setValue(getString(R.string.key135));
            } else {
                friendViewModel.phoneNumber.setValue(null);
            }
        } catch (Exception e) {
            // Text that cannot be parsed, such as the bare prefix, posts an empty string rather
            // than null.
            friendViewModel.phoneNumber.setValue("");
        }
        // Runs after every result, valid or not, so the submit state follows the latest amount.
        friendViewModel.updateSubmitState();
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, which the Activity Result API requires; onIntentReady launches it.
     */
    public ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = registerForActivityResult(
            new StartIntentSenderForResult(), this::onActivityResult2);

    private void onActivityResult2(ActivityResult result) {
        // RESULT_OK hands the returned Intent to walletHelper only when data is present; other
        // result codes are ignored.
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                Intent intent = result.getData();
                if (intent != null) {
                    walletHelper.handleActivityResult(intent);
                }
                break;
            case Activity.RESULT_CANCELED:
                onPaymentCancelled2();
                break;
        }
    }

    /**
     * The Bundle must hold the PayForFriendActivity extras that onCustomerArgument reads.
     */
    public static PayForFriendFragment newInstance(Bundle args) {
        PayForFriendFragment fragment = new PayForFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessor used by the anonymous TextWatcher in setupValidators to reach the binding.
     */
    public static PaymentMethodBindingBase getBinding(PayForFriendFragment instance) {
        return instance.binding;
    }

    private void onPayClicked(View v) {
        if (!binding.payButton.isLoading()) {
            // The analytics event is sent before the nickname check, so it is recorded even when
            // validation fails.
            submitRequest(AnalyticsLabels.payForFriendEnterAmount, AnalyticsLabels.proceedToPayButton,
                    AnalyticsLabels.proceedToPay);
            if (validateNickName()) {
                String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
                setCardNumber2("" + Double.parseDouble(sNumber.length() > 0 ? sNumber : "0"));
                setLastName("CREDIT_ACCOUNT_PAY");
                setDocumentNumber("1");
                setMobileNumber(AppConstants2.accTypeTwo);
                setNationality(nickname);
                setBirthDate(friendMsisdn);
                setCardCvv(subscriberNumber);
                if (friendRequest != null) {
                    if (!binding.payButton.isLoading()) {
                        binding.payButton.setLoading(true);
                        friendRequest.setNickName(nickname);
                        friendViewModel.addFriend(friendRequest, modeFirst);
                    }
                } else {
                    // walletButton is visible only when the customer has a saved card tail (see
                    // bindFriendDetails), and that choice selects "pay.registered".
                    if (binding.walletButton.getVisibility() == View.VISIBLE) {
                        paymentMethod = "pay.registered";
                    } else {
                        paymentMethod = "pay.unregistered";
                    }
                    payNow();
                }
            }
        }
    }

    private void onCloseClicked(View v) {
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    @Override
    public void onResult(boolean result) {
        // The paymentController button is shown only when the gateway is not Mastercard, the
        // readiness result is true, and the repository flag passes isNotFalseText; any failing
        // condition hides it.
        boolean finalResult = !AppUtils2.isMastercard(repository.getPaymentGateway()) && result && AppUtils2
                .isNotFalseText(repository
                        .getSamsungPayFlag());
        binding.paymentControllerButton.setVisibility((finalResult) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPaymentSucceeded(String message, Bundle extra, String samsungPayTransactionId) {
        // Same setup as the card paths, but with saveCard off, the transaction id stored through
        // setCity, and paymentMethod "samsungPayment".
        String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
        setCardNumber2("" + Double.parseDouble(sNumber.length() > 0 ? sNumber : "0"));
        setMobileNumber(AppConstants2.accTypeTwo);
        setNationality(nickname);
        setBirthDate(friendMsisdn);
        setSaveCard(false);
        setCity(samsungPayTransactionId);
        paymentMethod = "samsungPayment";
        setLastName("CREDIT_ACCOUNT_PAY");
        setDocumentNumber("1");
        setCardCvv(subscriberNumber);
        // For a new friend the session is cleared and the friend saved first; onFriendAdded(2)
        // then calls rechargeWithSavedCard, as the else branch does directly.
        if (friendRequest != null) {
            clearSession();
            friendRequest.setNickName(nickname);
            friendViewModel.addFriend(friendRequest, modeSecond + 1);
        } else {
            rechargeWithSavedCard(true);
        }
    }

    @Override
    public void onCustomerArgument(Customer customer) {
        // Reads every extra on each call, so a later onCustomerChanged reloads the same arguments
        // with the new customer.
        friendRequest = (AddFriendRequest) getArguments().getSerializable(PayForFriendActivity.addFriendRequestExtra);
        subscriberNumber = getArguments().getString(PayForFriendActivity.friendCustomerIdExtra);
        friendMsisdn = getArguments().getString(PayForFriendActivity.msisdnExtra);
        friendViewModel.customer.setValue(customer);
        balanceLimit = getArguments().getDouble(PayForFriendActivity.friendOutstandingExtra);
        setCustomer(friendViewModel.customer.getValue());
        // For an existing friend the stored full nickname is taken as is, so validateNickName
        // keeps it rather than rebuilding it.
        if (friendRequest == null) {
            friend = getArguments().getParcelable(PayForFriendActivity.friendDataExtra);
            nickname = friend.getNicknameFull();
        }
        // Validators must be set up before bindFriendDetails, which sets the amount text to "AED "
        // and so feeds the amount stream.
        setupValidators();
        bindFriendDetails();
    }

    @Override
    public void onNotify(String samsungPayTransactionId, String googlePayTransactionId, boolean saveCard) {
        String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
        setCardNumber2("" + Double.parseDouble(sNumber.length() > 0 ? sNumber : "0"));
        setMobileNumber(AppConstants2.accTypeTwo);
        setNationality(nickname);
        setBirthDate(friendMsisdn);
        setSaveCard(saveCard);
        setCity(googlePayTransactionId);
        setLastName("CREDIT_ACCOUNT_PAY");
        setDocumentNumber("1");
        setCardCvv(subscriberNumber);
        paymentMethod = "googlePayment";
        if (friendRequest != null) {
            clearSession();
            friendRequest.setNickName(nickname);
            friendViewModel.addFriend(friendRequest, modeSecond + 1);
        } else {
            rechargeWithSavedCard(true);
        }
    }

    public final void payWithWallet() {
        final String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
        // Amount parsing matches the other paths: an empty field becomes 0, and the amount is
        // passed on as a string such as "12.5".
        double dAmount = Double.parseDouble(sNumber.length() > 0 ? sNumber : "0");
        walletHelper.requestPayment(dAmount + "");
    }

    public final void payWithPaymentController() {
        final String sNumber = binding.amountInput.getText().toString().replaceAll("AED ", "").trim();
        double dAmount = Double.parseDouble(sNumber.length() > 0 ? sNumber : "0");
        paymentController.requestPayment(dAmount);
    }

    @Override
    public void onToggle(boolean result) {
        // Same gating as onResult, but for googlePayButton, using the repository's other flag
        // checked through isNotFalseFlag.
        boolean finalResult = !AppUtils2.isMastercard(repository.getPaymentGateway()) && result && AppUtils2
                .isNotFalseFlag(repository
                        .getGooglePayFlag());
        binding.googlePayButton.setVisibility((finalResult) ? View.VISIBLE : View.GONE);
    }

    public final void initPaymentViews() {

        // The checker receives this fragment as its callback; refreshReadiness is only asked after
        // the button is initialized, and its answer arrives through onToggle.
        GooglePayReadinessChecker checker = new GooglePayReadinessChecker(hostActivity, this);
        ButtonOptions options = checker.buildButtonOptions();
        // The button is hidden when no options are built or when GlobalEnvSetting.isHms() is true;
        // walletHelper is assigned only on the success path.
        if (options != null && !GlobalEnvSetting.isHms()) {
            try {
                binding.googlePayButton.initialize(options);
                checker.refreshReadiness();
                walletHelper = new GooglePayPaymentLoader(hostActivity, this);
            } catch (BadParcelableException e) {
                DuLogs.reportException(e);
                binding.googlePayButton.setVisibility(View.GONE);
            }
        } else {
            binding.googlePayButton.setVisibility(View.GONE);
        }

        // paymentController is created on every call, whatever the Google button outcome; initSdk
        // runs before checkSamsungPayReady.
        paymentController = new SamsungPayHelper(hostActivity, AppConstants2.samsungPayServiceId, this,
                this);
        paymentController.initSdk();
        paymentController.checkSamsungPayReady();
    }

    @Override
    public void onIntentReady(PendingIntent pendingIntent) {
        // Wraps the helper's PendingIntent so its result comes back through onActivityResult2.
        activityResultLauncher.launch(new IntentSenderRequest.Builder(pendingIntent).build());
    }

    @Override
    public void onError(int errorCode, String className) {}

    /**
     * For a new friend the nickname is rebuilt from the input on every call, and an empty input
     * fails. Otherwise a non-empty nickname is kept. A new one is built as input + "_" + the msisdn
     * with its leading prefix trimmed, e.g. "Sam" gives "Sam_" plus the trimmed number.
     */
    public final boolean validateNickName() {
        if (friendRequest != null) {
            String input = binding.nicknameInput.getText().toString();
            nickname = TextUtils.isEmpty(input) ? null
                    : input + "_" + AppUtils3.trimLeadingPrefix(friendMsisdn);
        } else if (TextUtils.isEmpty(nickname)) {
            // For an existing friend with no stored nickname, the name is built even from an empty
            // input: "" gives "_" plus the trimmed number, which is non-empty and so passes the
            // check below.
            nickname = binding.nicknameInput.getText().toString() + "_" + AppUtils3.trimLeadingPrefix(friendMsisdn);
        }

        if (TextUtils.isEmpty(nickname)) {
            binding.nicknameInputLayout.setError(getString(R.string.nick_name_error));
            return false;
        }

        return true;
    }

    @Override
    public void onPaymentResult(String bin, String last4, String transactionId, String isWallet, String
            cardType,
                                String cardId, String token, String cvcMandatoryStatus, boolean result) {
        // replace removes the prefix but does not trim, so "AED 20" is passed on as "20".
        final String amount = binding.amountInput.getText().toString().replace("AED ", "");
        listener.submitPayment(amount, transactionId, isWallet, result);
    }

    @Override
    public void onResultIgnored(String friendId, String msisdn, String operation) {
        resetProgress(null);
        if (binding.payButton.isLoading()) {
            binding.payButton.setLoading(false);
        }
        // The callback's values go into the error as they stand: msisdn becomes the message,
        // friendId the code and operation the endpoint.
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(msisdn);
        errorInfo.setCode(friendId);
        errorInfo.setApiEndPoint(operation);
        showError2(errorInfo);
    }

    @Override
    public String getScreenName() {
        return "Pay for a friend Enter Amount";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PaymentListener, or this cast throws ClassCastException
        // when the fragment attaches.
        listener = (PaymentListener) context;
    }

    public interface PaymentListener {

        void submitPayment(String finalPrice, String cardId, String samsungPay, boolean
                saveCard);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before initPaymentViews, which configures its buttons.
        binding = (PaymentMethodBindingBase) getBinding();
        initPaymentViews();
        // createViewModel also stores friendViewModel and registers this fragment as its view, so
        // it must run before any callback reads friendViewModel.
        AddFriendViewModel viewModel = createViewModel();
        viewModel.fetchAccounts();
    }

    @Override
    public void onStateChanged(boolean enable) {
        binding.googlePayButton.setEnabled(enable);
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_for_friend;
    }

    @Override
    public AddFriendViewModel createViewModel() {
        friendViewModel = new ViewModelProvider(getViewModelStore(), component).get(AddFriendViewModel.class);
        friendViewModel.setView(this);
        return friendViewModel;
    }

    public final void bindFriendDetails() {
        // Both avatars get the same bordered circle drawable.
        binding.ownAvatar.setBackgroundDrawable(ThemeResources.getDrawable(getContext(), R.drawable
                .pink_bordered_circle));
        binding.friendAvatar.setBackgroundDrawable(ThemeResources.getDrawable(getContext(), R.drawable
                .pink_bordered_circle));
        // An existing friend shows the stored nickname and hides the nickname entry; with the
        // amount as the last field, its keyboard action becomes Done.
        if (friendRequest == null) {
            binding.friendNicknameText.setVisibility(View.VISIBLE);
            binding.friendNicknameText.setText(friend.getNickname());
            if (friend.getNickname() != null) {
                binding.friendAvatar.setContentDescription(friend.getNickname());
            }
            binding.nicknameInputLayout.setVisibility(View.GONE);
            binding.nicknameInput.setVisibility(View.GONE);
            binding.amountInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // null means no nickname error for an existing friend, while a new friend starts with
            // an empty string until the nickname stream reports.
            friendViewModel.friendNumber.setValue(null);
        } else {
            binding.friendNicknameText.setVisibility(View.INVISIBLE);
            binding.nicknameInput.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.nicknameInput.invalidate();
            friendViewModel.friendNumber.setValue("");
        }

        binding.friendMsisdnText.setText(friendMsisdn);

        binding.ownNameText.setText(friendViewModel.customer.getValue().getFirstName());
        if (friendViewModel.customer.getValue().getFirstName() != null) {
            binding.ownAvatar
                    .setContentDescription(friendViewModel.customer.getValue().getFirstName());
        }
        // A non-null tail means a saved card: the pay button text shows it through key129 and
        // walletButton becomes visible. Otherwise walletButton stays INVISIBLE, keeping its layout
        // space.
        String maskedPan = CustomerUtils.getCardPanTail(friendViewModel.customer.getValue());
        if (maskedPan != null) {
            StringBuilder textToShow = new StringBuilder(getString(R.string.key129, maskedPan));
            binding.walletButton.setVisibility(View.VISIBLE);
            binding.payButton.setText(textToShow.toString());
        } else {
            binding.walletButton.setVisibility(View.INVISIBLE);
        }

        // Listeners are attached on every call; setting a listener replaces the previous one, so
        // repeat calls do not stack handlers.
        binding.payButton.setOnClickListener(this::onPayClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.walletButton.setOnTouchListener(this::onPayTouch);
        binding.amountInput.setOnFocusChangeListener(this::onAmountFocusChanged);

        // Observers use the view lifecycle, so they stop when the view is destroyed even though
        // the view model outlives it.
        friendViewModel.phoneNumber.observe(getViewLifecycleOwner(), mobileErrorObserver);
        friendViewModel.friendNumber.observe(getViewLifecycleOwner(), nickNameErrorObserver);
        friendViewModel.submitEnabled.observe(getViewLifecycleOwner(), payEnabledObserver);
        // Starts the field with only the prefix and the cursor after it, so typing appends the
        // amount.
        binding.amountInput.setText("AED ");
        Selection.setSelection(binding.amountInput.getText(), 4);
        binding.googlePayButton.setOnClickListener(this::onWalletPayClicked);
        binding.paymentControllerButton.setOnClickListener(this::onPaymentControllerClicked);
    }

    public final void setupToolbar() {
        binding.innerBinding.backButton.setOnClickListener(this::onBackClicked);
        binding.innerBinding.titleView.setVisibility(View.VISIBLE);
        binding.innerBinding.titleView.setText(getText(R.string.key708));
    }

    @Override
    public void onCustomerChanged(Customer customer) {
        super.onCustomerChanged(customer);
        onCustomerArgument(customer);
    }

    public final void setupValidators() {
        if (amountWatcher != null) {
            binding.amountInput.removeTextChangedListener(amountWatcher);
        }
        amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keep the currency prefix in front of the entered amount
                if (!s.toString().startsWith("AED ")) {
                    // setText here fires afterTextChanged again, but the new text starts with the
                    // prefix, so it ends there. For example, deleting "AED 15" down to "AE" resets
                    // the field to "AED ".
                    getBinding(PayForFriendFragment.this).amountInput.setText("AED ");
                    Selection.setSelection(getBinding(PayForFriendFragment.this).amountInput.getText(),
                            4);
                }
            }
        };
        binding.amountInput.addTextChangedListener(amountWatcher);
        if (amountDisposable != null) {
            amountDisposable.dispose();
        }
        // Merges focus-change and value-change validation of the amount; results are observed on
        // the main thread because onAmountValidated reads the view and sets LiveData values.
        amountDisposable = Observable.merge(
                RxValidator.createFor(binding.amountInput)
                        .nonEmpty()
                        .onFocusChanged()
                        .toObservable(),
                RxValidator.createFor(binding.amountInput)
                        .nonEmpty()
                        .onValueChanged()
                        .toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAmountValidated);
        // Added to the base class's disposables2 as well as kept here, so it can be disposed
        // either when setupValidators runs again or through that container.
        disposables2.add(amountDisposable);

        if (nickNameDisposable != null) {
            nickNameDisposable.dispose();
        }
        // The nickname must be non-empty and 2 to 12 ASCII letters; either failure yields the
        // key134 message. For example, "Al" passes, while "A" or "Al1" fail.
        nickNameDisposable = RxValidator
                .createFor(binding.nicknameInput)
                .nonEmpty(getString(R.string.key134))
                .patternMatches(getString(R.string.key134), "^[A-Za-z]{2,12}$")
                .onValueChanged()
                .toObservable()
                .subscribe(this::onNickNameValidated);
        disposables2.add(nickNameDisposable);

        // The input filters restrict what can be typed, on top of the pattern check.
        binding.nicknameInput.setFilters(AppUtils2.getInputFilters(AppUtils2.specialChars));
    }

    @Override
    public void onFriendAdded(int method) {
        // Clears the spinner set by the pay paths before the next payment step starts.
        binding.payButton.setLoading(false);
        // Each branch resumes the flow that called addFriend with that code; an unknown code only
        // clears loading.
        if (method == modeFirst) {
            if (binding.walletButton.getVisibility() == View.VISIBLE) {
                paymentMethod = "pay.registered";
            } else {
                paymentMethod = "pay.unregistered";
            }
            payNow();
        } else if (method == modeSecond) {
            paymentMethod = "pay.unregistered";
            payWithSavedCard(true);
        } else if (method == modeSecond + 1) {
            rechargeWithSavedCard(true);
        }
    }

    @Override
    public void onAccountSelected2(CustomerAccount cusAcc) {
        super.onAccountSelected2(cusAcc);
        setupToolbar();
        // The account is stored before loadCustomerArguments so the customer data is loaded for
        // the newly selected account.
        customerAccount = cusAcc;
        loadCustomerArguments();
    }

    public void setWalletButtonEnabled(boolean enabled) {
        binding.paymentControllerButton.setEnabled(enabled);
    }

    @Override
    public void onPaymentFailed(int errorCode, Bundle errorData) {

    }

    public void onPaymentCancelled2() {
    }
}
