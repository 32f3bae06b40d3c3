/*
 * Lets a customer top up a friend's prepaid line, either with a typed custom amount or, when the
 * tourist/recurring argument is set, with a plan chosen from a filterable list. onViewCreated
 * creates the view model, starts account loading and builds the payment helpers.
 * onCustomerArgument reads the friend data from the fragment arguments and wires the inputs, and
 * onAccountSelected2 decides whether the plan list or the custom amount panel is shown. A
 * RechargeBottomSheet routes each payment choice to the GooglePayPaymentLoader, the
 * SamsungPayHelper or the inherited card flows, after copying the amount and friend details into
 * the base payment fields. When an AddFriendRequest is present, the friend is added first and
 * onFriendAdded resumes payment according to an option id, and results go back to the host
 * activity through OnRechargeResultListener.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.recharge;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BasePaymentFragment;
import app.callbacks3.BooleanCallback;
import app.currency.CurrencyConversionInfoDialog;
import app.databinding.RechargeFriendBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeModel;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.countrypicker.bottomsheet.CountryListBottomSheet;

import app.prepaid.recharge.VoucherErrorType;

import googlepay.GooglePayPaymentLoader;

import io.reactivex.functions.Consumer;

import app.util2.AppConstants;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.CustomerUtils;

import java.util.List;

import kotlin.Unit;

import notify.NotificationCallbacks;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import plans.PlanAdapter;

import app.recharge.voucher.RechargeViewModel;
import app.recharge.voucher.VoucherRechargeView;

import app.recharge2.RechargeBottomSheet;

import du.samsungpay.PaymentCallback;
import du.samsungpay.SamsungPayHelper;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

import app.util.CommonUtils;
import app.util.ViewUtils;

import ui.voucher.VoucherCodeDetailsSheet;

public class PrepaidRechargeFriendFragment extends BasePaymentFragment implements VoucherRechargeView, NotificationCallbacks, PaymentCallback, BooleanCallback {

    /**
     * Cast from the base class binding in onViewCreated; every view access below goes through it,
     * so nothing that touches views may run before that point.
     */
    public RechargeFriendBinding binding;
    /**
     * Assigned in createViewModel and shared with the static getViewModel accessor.
     */
    public RechargeViewModel rechargeViewModel;
    /**
     * Stays null until setupPlanFilter runs in recurring mode, which is why the nickname watcher
     * checks it before use.
     */
    public PlanAdapter planAdapter;
    /**
     * Read from the same touristBundleKey argument as the recurring flag; when true, the voucher
     * input panel is not set up.
     */
    public boolean isPrefilledFriend;
    /**
     * Mirrors the hasActiveVoucher value and, when true, adds the key967 note to the plan
     * confirmation sheet.
     */
    public boolean showSecondaryNote;
    /**
     * Start empty and are filled by updateRechargeLabels; the custom amount sheet shows whatever
     * values they hold at tap time.
     */
    public String rechargeTitle = "", rechargeSubtitle = "";
    /**
     * Top-up type code derived from the item id just before a payment starts; passed on to the
     * base class through setLastName.
     */
    public String selectedAmountCode;
    /**
     * Reported back as the recharge amount in onPaymentResult for non-recurring payments.
     */
    public double selectedAmount;
    public Animation shakeAnimation;
    /**
     * The host context itself, cast in onAttach; a host that does not implement
     * OnRechargeResultListener fails there with a ClassCastException.
     */
    public OnRechargeResultListener rechargeListener;
    /**
     * Taken from the Friend parcel, or copied from the nickname input as the user types; null
     * until either happens.
     */
    public String friendNickname = null;
    public String friendFullName = null;
    /**
     * Shown under the friend's avatar and also sent as the birth date and email payment fields.
     */
    public String friendDisplayName;
    public String friendMsisdn;
    /**
     * Passed to each RechargeBottomSheet; onResult sets it, and it is forced to false for
     * Mastercard cards.
     */
    public Boolean bottomSheetFlag = false;
    public GooglePayPaymentLoader paymentHelper;
    public SamsungPayHelper samsungPayHelper;

    /**
     * Non-null when the friend is new; the friend must then be added through the view model before
     * any payment runs.
     */
    public AddFriendRequest addFriendRequest;

    public PrepaidRechargeFriendFragment() {
    }


    /**
     * Arguments must carry the keys read in onCustomerArgument, because that method reads them
     * without a null check.
     */
    public static PrepaidRechargeFriendFragment newInstance(Bundle args) {
        PrepaidRechargeFriendFragment fragment = new PrepaidRechargeFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        // Returning 0 leaves no data binding variable for the base class to set.
        return 0;
    }

    @Override
    public void onStateChanged(boolean shouldLoad) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_recharge_friend;
    }

    @Override
    public RechargeViewModel createViewModel() {
        // The provider is keyed on this fragment's own ViewModelStore, so repeated calls return
        // the same instance; setView is repeated each time so the view model calls back into this
        // fragment.
        rechargeViewModel = new ViewModelProvider(getViewModelStore(), component).get(RechargeViewModel.class);
        rechargeViewModel.setView(this);
        return rechargeViewModel;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.rechargeForFriendEnterAmount;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RechargeFriendBinding) getBinding();
        // createViewModel runs here before any field below reads rechargeViewModel.
        createViewModel().fetchAccounts();

        // A missing arguments bundle counts as not recurring.
        boolean isRecurring = getArguments() != null && getArguments().getBoolean(RechargeForFriendActivity.touristBundleKey, false);
        rechargeViewModel.setRecurring(isRecurring);
        // The payment helpers must exist before any bottom sheet button can call requestPayment on
        // them.
        initPaymentHelpers();
        bindRechargeButton();
        bindFormatButtons();
        bindBackButtons();
    }

    public interface OnRechargeResultListener {
        void onRechargeCompleted(String rechargeAmount, String referenceNo, String transactionId, boolean isSuccess, boolean isRecurring, int option);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast keeps the host as the listener for recharge results.
        rechargeListener = (OnRechargeResultListener) context;
    }

    @Override
    public void onCustomerChanged(Customer customer) {
        super.onCustomerChanged(customer);
        // Each customer change re-runs the full setup in onCustomerArgument, including adding its
        // text watchers again.
        onCustomerArgument(customer);
    }

    @Override
    public void onResult(boolean value) {
        // Mastercard customers always get false; for other card types the callback value is kept
        // as it is.
        bottomSheetFlag = AppUtils2.isMastercard(CustomerUtils.getCardType(rechargeViewModel.customer.getValue())) ? false : value;
    }

    @Override
    public void onCustomerArgument(Customer customer) {
        binding.senderCircle.setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.pink_bordered_circle));
        binding.recipientCircle.setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.pink_bordered_circle));

        // Re-read here so the recurring state follows the arguments on each customer change.
        isPrefilledFriend = getArguments().getBoolean(RechargeForFriendActivity.touristBundleKey, false);
        rechargeViewModel.setRecurring(isPrefilledFriend);

        addFriendRequest = (AddFriendRequest) getArguments().getSerializable(RechargeForFriendActivity.addFriendRequestKey);
        // Both friend fields are read from friendMsisdnDataKey, so they hold the same string.
        friendDisplayName = getArguments().getString(RechargeForFriendActivity.friendMsisdnDataKey);
        friendMsisdn = getArguments().getString(RechargeForFriendActivity.friendMsisdnDataKey);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.onBackPressed();
            }
        });
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(getText(R.string.key433));
        // Without an add request the friend is an existing one, and its Parcelable under
        // friendDataKey must be present, since getNicknameFull is called on it directly.
        if (addFriendRequest == null) {
            Friend friendData = (Friend) getArguments().getParcelable(RechargeForFriendActivity.friendDataKey);
            friendFullName = friendData.getNicknameFull();
            friendNickname = friendData.getNickname();
        } else {
            // A new friend needs a nickname typed in, so the Rx validators are attached only in
            // this case.
            setupNicknameValidation();
        }

        // The customer is stored in the view model before setCustomer and the label updates read
        // it back.
        rechargeViewModel.customer.setValue(customer);
        setCustomer(rechargeViewModel.customer.getValue());

        // Every change of the active voucher state rebuilds the sheet labels through
        // onRechargeStateChanged.
        rechargeViewModel.hasActiveVoucher.observe(this, this::onRechargeStateChanged);

        shakeAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.shake_up);
        binding.friendDisplayNameText.setText(friendDisplayName);
        // A known nickname is shown as text and the input is collapsed to zero height; without one
        // the input is shown at its natural height.
        if (!TextUtils.isEmpty(friendNickname)) {
            binding.friendNicknameText.setText(friendNickname);
            binding.friendNicknameText.setVisibility(View.VISIBLE);
            binding.nicknameInputLayout.getLayoutParams().height = 0;
            binding.nicknameInputLayout.invalidate();
        } else {
            binding.friendNicknameText.setVisibility(View.GONE);
            binding.nicknameInputLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            binding.nicknameInputLayout.invalidate();
        }
        binding.customerNameText.setText(rechargeViewModel.customer.getValue().getFirstName());

        // Pressing Done on the keyboard triggers reload.
        binding.customAmountLayout.amountInput.setOnEditorActionListener(this::onEditorActionDone);
        binding.customAmountLayout.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three states drive the recharge and stepper buttons: empty disables everything
                // quietly, a valid amount enables recharge, and an invalid one shows the key588
                // error.
                if (s.toString().isEmpty()) {
                    binding.customAmountLayout.amountInput.setError(null);
                    binding.customAmountLayout.amountErrorText.setVisibility(View.GONE);
                    binding.customAmountLayout.rechargeButton.setEnabled(false);
                    ViewUtils.setImageAlpha(binding.customAmountLayout.incrementButton, 0.3f);
                    ViewUtils.setImageAlpha(binding.customAmountLayout.decrementButton, 0.3f);
                } else if (rechargeViewModel.isValidAmount(s.toString())) {
                    binding.customAmountLayout.amountInput.setError(null);
                    binding.customAmountLayout.amountErrorText.setVisibility(View.GONE);
                    binding.customAmountLayout.rechargeButton.setEnabled(true);
                    // For a valid "1100" the increment button is dimmed while decrement stays
                    // fully visible, and for a valid "1" it is the other way round.
                    ViewUtils.setImageAlpha(binding.customAmountLayout.incrementButton, s.toString().equals("1100") ? 0.3f : 1f);
                    ViewUtils.setImageAlpha(binding.customAmountLayout.decrementButton, s.toString().equals("1") ? 0.3f : 1f);
                } else {
                    binding.customAmountLayout.amountErrorText.setText(getResources().getString(R.string.key588));
                    binding.customAmountLayout.amountErrorText.setVisibility(View.VISIBLE);
                    binding.customAmountLayout.rechargeButton.setEnabled(false);
                    ViewUtils.setImageAlpha(binding.customAmountLayout.incrementButton, 0.3f);
                    ViewUtils.setImageAlpha(binding.customAmountLayout.decrementButton, 0.3f);

                    // An invalid amount dims both steppers, except "0" keeps increment visible and
                    // "1100" keeps decrement visible, so the user can step back toward an accepted
                    // value.
                    if (s.toString().equals("0")) {
                        ViewUtils.setImageAlpha(binding.customAmountLayout.incrementButton, 1f);
                    } else if (s.toString().equals("1100")) {
                        ViewUtils.setImageAlpha(binding.customAmountLayout.decrementButton, 1f);
                    }
                }
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.finish();
            }
        });

        binding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                friendNickname = s.toString();
                // The plan button is re-evaluated only once a plan is tagged on it and its price
                // is above 0; isNicknameValid also sets or clears the layout error as a side
                // effect.
                if (binding.planRechargeButton.getTag() != null && planAdapter != null && planAdapter.selectedPlanPrice() > 0) {
                    binding.planRechargeButton.setEnabled(isNicknameValid(s.toString()));
                }
            }
        });

        // A prefilled friend never gets the voucher code panel.
        if (!isPrefilledFriend) {
            setupVoucherInput();
        }
    }

    public final void bindBackButtons() {
        // The decrement button rounds the current amount down through the view model; an empty
        // field is left untouched.
        binding.customAmountLayout.decrementButton.setOnClickListener(this::onFormatNumberClick);
    }

    public final void bindFormatButtons() {
        // The increment button rounds the current amount up through the view model; an empty field
        // is left untouched.
        binding.customAmountLayout.incrementButton.setOnClickListener(this::onClearFormatClick);
    }

    public final void bindRechargeButton() {
        binding.customAmountLayout.rechargeButton.setOnClickListener(this::onRechargeNowClick);
    }

    private boolean onEditorActionDone(TextView v, int actionId, KeyEvent event) {
        // Only the Done action reloads; returning false lets the default handling of the action go
        // on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            reload();
        }
        return false;
    }

    public final void bindPlanFilterButtons() {
        // Each chip re-filters the adapter with its key, and the filter callback rebinds the page
        // indicator.
        binding.planFilterLayout.unlimitedChip.setOnClickListener(this::onUnlimitedFilterClick);
        binding.planFilterLayout.otherPlanChip.setOnClickListener(this::onOtherPlanFilterClick);
        binding.planRechargeButton.setOnClickListener(this::onSelectedPlanClick);
    }

    /**
     * Two Rx validators on the nickname input are merged into one stream, and each result updates
     * the view model's input state.
     */
    public final void setupNicknameValidation() {
        // Two validators are merged. The non-empty check fires on focus change and the 2–12 length
        // check fires on value change. The disposable is kept in disposables2.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.merge(RxValidator.createFor(binding.nicknameInput).nonEmpty().onFocusChanged().toObservable(),
                RxValidator.createFor(binding.nicknameInput).minLength(2).maxLength(12).onValueChanged().toObservable()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
            @Override
            public void accept(RxValidationResult<EditText> result) {
                // An empty string marks the nickname as invalid without showing a message
                String error = result.isProper() ? null : "";
                // A null value marks the nickname as valid before updateInputState recomputes the
                // form state.
                rechargeViewModel.inputValue.set(error);
                rechargeViewModel.updateInputState();
            }
        });
        disposables2.add(disposable);
        // Characters from specialChars cannot be typed, so isNicknameValid only has
        // length and spaces left to check.
        binding.nicknameInput.setFilters(AppUtils2.getInputFilters(AppUtils2.specialChars));
    }

    private void onRechargeNowClick(View v) {
        // The sheet uses the labels cached by updateRechargeLabels and the customer's card label.
        showRechargeSheet(rechargeTitle, rechargeSubtitle, true, CustomerUtils.getCardLabel(rechargeViewModel.customer.getValue()));
    }

    private void onFormatNumberClick(View v) {
        if (!binding.customAmountLayout.amountInput.getText().toString().isEmpty()) {
            // The rounded string replaces the text, which fires the amount watcher and refreshes
            // the button states.
            binding.customAmountLayout.amountInput.setText(rechargeViewModel.roundDownAmount(binding.customAmountLayout.amountInput.getText().toString()));
        }
    }

    private void onClearFormatClick(View v) {
        if (!binding.customAmountLayout.amountInput.getText().toString().isEmpty()) {
            binding.customAmountLayout.amountInput.setText(rechargeViewModel.roundUpAmount(binding.customAmountLayout.amountInput.getText().toString()));
        }
    }

    private void onSelectedPlanClick(View v) {

        // A null masked card gives an empty title instead of the key966 text.
        String cardMask = CustomerUtils.getMaskedCardNumber(rechargeViewModel.customer.getValue());
        String title = cardMask != null ? getString(R.string.key966, cardMask) : "";
        String bankAmount = showSecondaryNote ? getString(R.string.key967) : "";

        // The tag is the PrepaidRechargeModel stored by bindPrepaidPlan; its price is passed on as
        // the amount to charge.
        if (v.getTag() != null) {
            showConfirmSheet(title, bankAmount, ((PrepaidRechargeModel) v.getTag()).getPrice(), CustomerUtils.getCardLabel(rechargeViewModel.customer.getValue()));
        }
    }

    private void onUnlimitedFilterClick(View v) {
        // The "unlimited" key must match the one returned by getSelectedPlanFilter.
        planAdapter.getFilter().filter("unlimited", this::onUnlimitedFilterApplied);
    }

    private void onUnlimitedFilterApplied(int count) {
        scrollToPlans();
    }

    private void onOtherPlanFilterClick(View v) {
        planAdapter.getFilter().filter("other_plan", this::onOtherPlanFilterApplied);
    }

    private void onOtherPlanFilterApplied(int count) {
        scrollToPlans();
    }

    /**
     * Returns a Kotlin Unit-typed value for the adapter's selection lambda; the value itself is
     * not used here.
     */
    private Unit onPlanSelected(PrepaidRechargeModel model) {
        bindPrepaidPlan(model);
        return null;
    }

    public final void bindPrepaidPlan(PrepaidRechargeModel model) {
        binding.planSummaryLayout.setVisibility(View.VISIBLE);

        // A null nickname keeps the button disabled; otherwise the length and space rules of
        // isNicknameValid decide.
        binding.planRechargeButton.setEnabled(friendNickname != null && isNicknameValid(friendNickname));
        binding.planRechargeButton.setTag(model);

        binding.planSummaryLayout.setVisibility(View.VISIBLE);
        // The AED text uses the plan price as is, while the USD line formats the same price
        // through CommonUtils.
        String priceAed = getString(R.string.aed_value, String.valueOf(model.getPrice()));
        binding.priceAedText.setText(priceAed);

        String priceUsd = CommonUtils.formatValue(model.getPrice());
        binding.priceUsdText.setText(getString(R.string.appr_usd_amt, priceUsd));
        // Underlining marks the USD line as tappable; a tap opens the conversion dialog for this
        // plan's price.
        binding.priceUsdText.setPaintFlags(binding.priceUsdText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.priceUsdText.setOnClickListener(v -> onPriceConversionClick(model, v));
    }

    private void onPriceConversionClick(PrepaidRechargeModel model, View view) {
        showCurrencyConversionInfo(model.getPrice());
    }

    public final void setupVoucherInput() {
        binding.voucherLayout.getRoot().setVisibility(View.VISIBLE);
        binding.voucherLayout.voucherInfoButton.setOnClickListener(this::onShowContactsClick);
        // The submit button sends the voucher code typed in this panel.
        binding.voucherLayout.voucherSubmitButton.setOnClickListener(this::onNicknameCheckClick);

        binding.voucherLayout.voucherInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length is used, so spaces do not count toward the code length.
                int length = s.toString().trim().length();
                // Submit is enabled only for a full 15-character code
                binding.voucherLayout.voucherSubmitButton.setEnabled(length == 15);
                // The hint hides at exactly 1 or 15 characters and shows at every other length, 0
                // included.
                binding.voucherLayout.voucherHintText.setVisibility(length == 1 || length == 15 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onShowContactsClick(View v) {
        // The sheet is shown by itself and returns nothing to this fragment.
        VoucherCodeDetailsSheet sheet = VoucherCodeDetailsSheet.newInstance();
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    private void onPlansInfoClick(View view) {
        // Asks the view model for the country list; showCountries is the view callback that
        // displays such a list.
        rechargeViewModel.loadCountries();
    }

    public final void scrollToPlans() {
        // Re-attaching the recycler view lets the page indicator pick up the filtered item count.
        binding.planFilterLayout.pageIndicator.setRecyclerView(binding.planFilterLayout.plansRecyclerView);
    }

    public final void showCurrencyConversionInfo(int aedValue) {
        // The price is passed in AED for the dialog to convert.
        CurrencyConversionInfoDialog.newInstance(aedValue).show(getChildFragmentManager(), "ShowCurrencyConversionInfoDialog");
    }

    public final boolean isNicknameValid(String nicknameValue) {
        // Rejects null, fewer than 2 or more than 12 characters, or any space: "Al" passes, "A"
        // and "Ali Khan" fail. The layout error is set or cleared each time, so calling it also
        // updates the screen.
        if (nicknameValue == null || nicknameValue.length() < 2 || nicknameValue.length() > 12 || nicknameValue.contains(" ")) {
            binding.nicknameInputLayout.setError(getString(R.string.key134));
            return false;
        }

        binding.nicknameInputLayout.setError(null);
        return true;
    }

    public final void setupTouristLink() {
        String fullText = getString(R.string.tourist_idd_bundle_benefits_details);
        String linkText = getString(R.string.countries);
        int linkColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.duPink);
        // Only the "countries" part of the text becomes a link, and tapping it triggers the
        // country load.
        CharSequence content = ViewUtils.linkifyText(fullText, linkText, linkColor, this::onPlansInfoClick);
        binding.planFilterLayout.touristInfoText.setText(content);
        binding.planFilterLayout.touristInfoText.setClickable(true);
        // LinkMovementMethod is needed for clickable spans in a TextView to receive taps.
        binding.planFilterLayout.touristInfoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onPaymentSucceeded(String transactionId, Bundle paymentData, String totalAmount) {
        setSaveCard(false);
        setCity(totalAmount);
        paymentMethod = "samsungPayment";
        rechargeWithSavedCard(true);
    }

    @Override
    public void onPaymentFailed(int errorCode, Bundle paymentData) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

    public final void rechargeByDisplayAmount(int itemId, double getAmount) {
        // validateAndPrepareRecharge returns nothing, so the nickname is checked again here to
        // stop before a payment is requested.
        validateAndPrepareRecharge(itemId, getAmount);
        if (!isNicknameValid(friendNickname)) {
            return;
        }
        // The amount goes to the helper as a decimal string, for example 50.0 becomes "50.0".
        paymentHelper.requestPayment(String.valueOf(getAmount));
    }

    public final void rechargeByAmountViaProcessor(int itemId, double getAmount) {
        // Same guard as rechargeByDisplayAmount, with the amount passed to the SamsungPayHelper as
        // a double.
        validateAndPrepareRecharge(itemId, getAmount);
        if (!isNicknameValid(friendNickname)) {
            return;
        }
        samsungPayHelper.requestPayment(getAmount);
    }

    public void rechargeNewFriend(int itemId, double getAmount) {
        // Falls back to the typed nickname when none is known, and uses it as the full name too.
        if (TextUtils.isEmpty(friendNickname)) {
            friendNickname = binding.nicknameInput.getText().toString();
            friendFullName = friendNickname;
        }

        if (!isNicknameValid(friendNickname)) {
            return;
        }

        // Amount and type are fixed before resetAfterPause and before the payment fields are
        // filled from them.
        selectedAmountCode = AppUtils2.getCreditTopupType(itemId);
        selectedAmount = getAmount;
        resetAfterPause();

        // The inherited setters receive the recharge data: amount, type code, document number "2",
        // account type, the friend's name and the display name.
        setCardNumber2(selectedAmount + "");
        setLastName(selectedAmountCode);
        setDocumentNumber("2");
        setMobileNumber(AppConstants2.accTypeOne);
        setNationality(TextUtils.isEmpty(friendFullName) ? friendNickname : friendFullName);
        setBirthDate(friendDisplayName);
        setEmail(friendDisplayName);

        // A new friend is added first with option 0, and onFriendAdded then runs
        // payWithRegisteredCard; an existing friend pays at once.
        if (addFriendRequest != null) {
            addFriendRequest.setNickName(friendNickname);
            rechargeViewModel.addFriend(addFriendRequest, 0);
        } else {
            String pan = CustomerUtils.getCardPanTail(rechargeViewModel.customer.getValue());
            // A non-empty card PAN tail selects "recharge.registered"; a null or empty one selects
            // "recharge.unregistered".
            paymentMethod = pan != null && !pan.isEmpty() ? "recharge.registered" : "recharge.unregistered";
            payWithRegisteredCard("", false);
        }
    }

    /**
     * Same preparation as rechargeNewFriend but without resetAfterPause; the payment method is
     * fixed as "recharge.unregistered".
     */
    public void rechargeUnregisteredFriend(int id, double amount) {
        if (TextUtils.isEmpty(friendNickname)) {
            friendNickname = binding.nicknameInput.getText().toString();
            friendFullName = friendNickname;
        }

        if (!isNicknameValid(friendNickname)) {
            return;
        }

        selectedAmountCode = AppUtils2.getCreditTopupType(id);
        selectedAmount = amount;

        setCardNumber2(selectedAmount + "");
        setLastName(selectedAmountCode);
        setDocumentNumber("2");
        setMobileNumber(AppConstants2.accTypeOne);
        setNationality(TextUtils.isEmpty(friendFullName) ? friendNickname : friendFullName);
        setBirthDate(friendDisplayName);
        setEmail(friendDisplayName);

        if (addFriendRequest != null) {
            addFriendRequest.setNickName(friendNickname);
            // The session is cleared before the friend is added with option 1, which onFriendAdded
            // maps to the saved card flow.
            clearSession();
            rechargeViewModel.addFriend(addFriendRequest, 1);
        } else {
            paymentMethod = "recharge.unregistered";

            // With no masked card on file the new card flow runs, otherwise the saved card flow
            // runs.
            if (CustomerUtils.getMaskedCardNumber(rechargeViewModel.customer.getValue()) == null) {
                rechargeWithNewCard(false);
            } else {
                rechargeWithSavedCard(true);
            }
        }
    }

    /**
     * Confirmation sheet for the plan flow; prepaidPlanId carries the plan price used as the
     * amount. Card selection and info both go through rechargeFromPromptPrimary, the top button to
     * rechargeNewFriend and the bottom one to rechargeUnregisteredFriend.
     */
    public final void showConfirmSheet(String title, String text, int prepaidPlanId, String cardMask) {
        RechargeBottomSheet bottomSheet = RechargeBottomSheet.newInstance(title, text, true, cardMask, bottomSheetFlag);
        bottomSheet.setListener(new RechargeBottomSheet.RechargeSheetListener() {
            @Override
            public void onCardSelected() {
                rechargeFromPromptPrimary(PrepaidRechargeFriendFragment.this, 0, prepaidPlanId);
            }

            @Override
            public void onInfoClicked() {
                rechargeFromPromptPrimary(PrepaidRechargeFriendFragment.this, 0, prepaidPlanId);
            }

            @Override
            public void onBottomButtonClicked() {
                rechargeUnregisteredFriend(0, prepaidPlanId);
            }

            @Override
            public void onTopButtonClicked() {
                rechargeNewFriend(0, prepaidPlanId);
            }

            @Override
            public void onSamsungPayClicked() {
            }
        });

        bottomSheet.show(getChildFragmentManager(), "RechargeBottomSheetFragment");
    }

    /**
     * Sheet for the custom amount flow; each handler reads the amount text at tap time and skips
     * an empty field. Info goes through rechargeFromPromptSecondary, which uses the
     * SamsungPayHelper.
     */
    public final void showRechargeSheet(String mainText, String secondaryText, Boolean showButton, String cardMask) {
        RechargeBottomSheet bottomSheet = RechargeBottomSheet.newInstance(mainText, secondaryText, showButton, cardMask, bottomSheetFlag);
        bottomSheet.setListener(new RechargeBottomSheet.RechargeSheetListener() {
            @Override
            public void onCardSelected() {
                if (!TextUtils.isEmpty(binding.customAmountLayout.amountInput.getText().toString())) {
                    rechargeFromPromptPrimary(PrepaidRechargeFriendFragment.this, 0, Integer.parseInt(binding.customAmountLayout.amountInput.getText().toString()));
                }
            }

            @Override
            public void onInfoClicked() {
                if (!TextUtils.isEmpty(binding.customAmountLayout.amountInput.getText().toString())) {
                    rechargeFromPromptSecondary(PrepaidRechargeFriendFragment.this, 0, Integer.parseInt(binding.customAmountLayout.amountInput.getText().toString()));
                }
            }

            @Override
            public void onBottomButtonClicked() {
                if (!TextUtils.isEmpty(binding.customAmountLayout.amountInput.getText().toString())) {
                    rechargeUnregisteredFriend(0, Integer.parseInt(binding.customAmountLayout.amountInput.getText().toString()));
                }
            }

            @Override
            public void onTopButtonClicked() {
                if (!TextUtils.isEmpty(binding.customAmountLayout.amountInput.getText().toString())) {
                    rechargeNewFriend(0, Integer.parseInt(binding.customAmountLayout.amountInput.getText().toString()));
                }
            }

            @Override
            public void onSamsungPayClicked() {
            }
        });

        bottomSheet.show(getChildFragmentManager(), "RechargeBottomSheetFragment");
    }

    private void onNicknameCheckClick(View v) {
        // Reads the voucher code input and submits it together with friendDisplayName once it is
        // not empty.
        Editable nicknameValue = binding.voucherLayout.voucherInput.getText();
        if (nicknameValue != null && !nicknameValue.toString().isEmpty()) {
            rechargeViewModel.checkRetryAndSubmit(nicknameValue.toString(), friendDisplayName);
        }
    }

    @Override
    public void onNotify(String transactionId, String totalAmount, boolean status) {
        // The status flag becomes the save-card choice and the total is stored through setCity
        // before the payment continues.
        setSaveCard(status);
        setCity(totalAmount);
        paymentMethod = "googlePayment";
        // A new friend is added with option 2, which onFriendAdded sends straight to the saved
        // card flow, keeping "googlePayment" as the method.
        if (addFriendRequest != null) {
            addFriendRequest.setNickName(friendNickname);
            clearSession();
            rechargeViewModel.addFriend(addFriendRequest, 2);
        } else {
            rechargeWithSavedCard(true);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Showing loading clears the session once ready; hiding it resets the progress display.
        if (isLoading) {
            runWhenReadyClearingSession();
        } else {
            resetProgress(null);
        }
    }

    @Override
    public void showRetryLimit(VoucherErrorType errorType) {
        resetProgress(null);
        String message;

        // Both block types show the same message with the block time from the repository; any
        // other type shows key331.
        if (errorType == VoucherErrorType.BLOCK_SESSION) {
            message = getString(R.string.voucher_session_is_blocked, String.valueOf(repository.getVoucherRetryBlockTimeWcs()));
        } else if (errorType == VoucherErrorType.RETRY_COUNT_OVER) {
            message = getString(R.string.voucher_session_is_blocked, String.valueOf(repository.getVoucherRetryBlockTimeWcs()));
        } else {
            message = getString(R.string.key331);
        }

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(null);
        errorInfo.setMessage(message);
        errorInfo.setHideFeedBackButton(true);
        // Errors are shown with request code 2888 and no feedback button.
        showErrorWithCode(errorInfo, 2888);
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        // The account is stored before the arguments are reloaded and voucher availability is
        // checked.
        this.customerAccount = customerAccount;
        loadCustomerArguments();
        rechargeViewModel.loadVoucherAvailability();

        // Recurring mode shows only the plan list; otherwise only the custom amount panel is
        // shown.
        if (rechargeViewModel.isRecurring()) {
            setupPlanFilter();
            binding.customAmountLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.planFilterLayout.getRoot().setVisibility(View.GONE);
            binding.customAmountLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public final void setupPlanFilter() {
        // Checks the recurring flag again, so a direct call in non-recurring mode only hides the
        // plan panel.
        if (rechargeViewModel.isRecurring()) {
            binding.planFilterLayout.getRoot().setVisibility(View.VISIBLE);
            bindPlanFilterButtons();

            // Plan taps reach bindPrepaidPlan through onPlanSelected.
            planAdapter = new PlanAdapter(requireContext(), this::onPlanSelected);
            planAdapter.submitItems(rechargeViewModel.getRechargePlans(requireContext()));
            // The first filter follows the current chip state, so the list opens already filtered.
            planAdapter.getFilter().filter(getSelectedPlanFilter(), this::onDefaultFilterApplied);

            binding.planFilterLayout.plansRecyclerView.setAdapter(planAdapter);
            setupTouristLink();
        } else {
            binding.planFilterLayout.getRoot().setVisibility(View.GONE);
        }
    }

    private void onDefaultFilterApplied(int count) {
        scrollToPlans();
    }

    public final String getSelectedPlanFilter() {
        // Any state other than a checked unlimited chip gives "other_plan".
        return binding.planFilterLayout.unlimitedChip.isChecked() ? "unlimited" : "other_plan";
    }

    public final void onRechargeStateChanged(boolean show) {
        showSecondaryNote = show;
        // Passes false for isFriendAccount, so the key437 title is never chosen from here.
        updateRechargeLabels(CustomerUtils.getMaskedCardNumber(rechargeViewModel.customer.getValue()), show, false);
    }

    public final void updateRechargeLabels(String cardMask, boolean showAmount, boolean isFriendAccount) {
        // Each label is written only when its condition holds and otherwise keeps its last value;
        // isFriendAccount overrides the card title.
        if (cardMask != null) {
            rechargeTitle = getString(R.string.key966, cardMask);
        }
        if (showAmount) {
            rechargeSubtitle = getString(R.string.key967);
        }
        if (isFriendAccount) {
            rechargeTitle = getString(R.string.key437);
        }
    }

    @Override
    public void onFriendAdded(int optionId) {
        resetProgress(null);

        // Option 2 comes from onNotify and goes straight to the saved card flow without touching
        // paymentMethod.
        if (optionId == 2) {
            rechargeWithSavedCard(true);
            return;
        }

        String pan = CustomerUtils.getCardPanTail(rechargeViewModel.customer.getValue());
        paymentMethod = pan != null && !pan.isEmpty() ? "recharge.registered" : "recharge.unregistered";

        // Option 0 comes from rechargeNewFriend and option 1 from rechargeUnregisteredFriend; any
        // other id only sets paymentMethod.
        if (optionId == 0) {
            payWithRegisteredCard("", false);
        } else if (optionId == 1) {
            rechargeWithSavedCard(true);
        }
    }

    @Override
    public void showServiceError(String code, String message, String reference) {
        // A resource id of 0 means no mapped voucher message, so the server message is shown
        // instead.
        int voucherErrorRes = rechargeViewModel.getVoucherErrorResId(code);
        String resolvedMessage = voucherErrorRes != 0 ? getString(voucherErrorRes) : message;

        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(resolvedMessage);
        // The reference is carried in the endpoint field of the error.
        errorInfo.setApiEndPoint(reference);
        errorInfo.setHideFeedBackButton(true);
        showErrorWithCode(errorInfo, 2888);
    }

    @Override
    public void onRechargeSuccess(ManageRechargeRes response, String subscriptionPeriod) {
        resetProgress(null);
        // Success reports the actual amount, the timestamp as the reference, the global
        // transaction id and OPTION_3, with both flags false.
        rechargeListener.onRechargeCompleted(
                response.getActualAmount(),
                response.getTimestampDate(),
                response.getTransactionGlobalId(),
                false,
                false,
                AppConstants.OPTION_3);
    }

    @Override
    public void showCountries(List<CountryModelLocal> countryList) {
        resetProgress(null);
        CountryListBottomSheet sheet = CountryListBottomSheet.newInstance(new CountryListBottomSheet.CountryListModel(countryList, getString(R.string.countries_list_title)));
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    @Override
    public void onPaymentResult(String amount, String currency, String merchantReference, String merchantTransactionId, String paymentReference, String transactionId, String clientId, String signature, boolean saveCard) {
        // Recurring payments report only the save-card flag; others report selectedAmount as a
        // string, for example 50.0 gives "50.0".
        if (rechargeViewModel.isRecurring()) {
            rechargeListener.onRechargeCompleted(null, null, null, saveCard, true, -1);
        } else {
            rechargeListener.onRechargeCompleted("" + selectedAmount, merchantReference, merchantTransactionId, saveCard, false, -1);
        }
    }

    @Override
    public void onIntentReady(PendingIntent pendingIntent) {
        // The result of the launched intent comes back in onIntentSenderResult.
        intentSenderLauncher.launch(new IntentSenderRequest.Builder(pendingIntent).build());
    }

    @Override
    public void onResultIgnored(String amount, String orderId, String totalAmount) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        // The values are placed in the error as given: orderId as the message, amount as the code
        // and totalAmount as the endpoint.
        errorInfo.setMessage(orderId);
        errorInfo.setCode(amount);
        errorInfo.setApiEndPoint(totalAmount);
        showError2(errorInfo);
    }

    public final void initPaymentHelpers() {
        paymentHelper = new GooglePayPaymentLoader(hostActivity, this);
        // This fragment is passed twice to SamsungPayHelper, once for each of two callback
        // parameters.
        samsungPayHelper = new SamsungPayHelper(hostActivity, AppConstants2.samsungPayServiceId, this, this);
        // The SDK is initialised before the readiness check is made.
        samsungPayHelper.initSdk();
        samsungPayHelper.checkSamsungPayReady();
    }

    /**
     * Fills the payment fields the same way as rechargeNewFriend, stopping early when the nickname
     * is invalid.
     */
    public final void validateAndPrepareRecharge(int itemId, double getAmount) {
        if (TextUtils.isEmpty(friendNickname)) {
            friendNickname = binding.nicknameInput.getText().toString();
            friendFullName = friendNickname;
        }

        if (!isNicknameValid(friendNickname)) {
            return;
        }

        selectedAmountCode = AppUtils2.getCreditTopupType(itemId);
        selectedAmount = getAmount;

        setCardNumber2(selectedAmount + "");
        setLastName(selectedAmountCode);
        setDocumentNumber("2");
        setMobileNumber(AppConstants2.accTypeOne);
        setNationality(TextUtils.isEmpty(friendFullName) ? friendNickname : friendFullName);
        setBirthDate(friendDisplayName);
        setEmail(friendDisplayName);
    }

    private void onIntentSenderResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        // An OK result with data goes to paymentHelper and a cancel goes to
        // onIntentSenderCancelled; other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                paymentHelper.handleActivityResult(data);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            onIntentSenderCancelled();
        }
    }

    public void onIntentSenderCancelled() {
    }

    /**
     * Registered as a field initialiser so it happens while the fragment is being constructed,
     * since registerForActivityResult must be called before the fragment is created.
     */
    public ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher =
            registerForActivityResult(new StartIntentSenderForResult(), this::onIntentSenderResult);

    /**
     * Static entry used by both sheets for the GooglePayPaymentLoader path.
     */
    public static void rechargeFromPromptPrimary(PrepaidRechargeFriendFragment fragment, int itemId, double getAmount) {
        fragment.rechargeByDisplayAmount(itemId, getAmount);
    }

    /**
     * Static entry used by the custom amount sheet for the SamsungPayHelper path.
     */
    public static void rechargeFromPromptSecondary(PrepaidRechargeFriendFragment fragment, int itemId, double getAmount) {
        fragment.rechargeByAmountViaProcessor(itemId, getAmount);
    }

    public static RechargeViewModel getViewModel(PrepaidRechargeFriendFragment fragment) {
        return fragment.rechargeViewModel;
    }

    /**
     * Sets the nickname without validating it and returns the same value.
     */
    public static String setFriendNickname(PrepaidRechargeFriendFragment fragment, String nickname) {
        fragment.friendNickname = nickname;
        return nickname;
    }

    /**
     * Shares isNicknameValid, including its effect on the input error.
     */
    public static boolean checkNicknameValid(PrepaidRechargeFriendFragment fragment, String s) {
        return fragment.isNicknameValid(s);
    }

    /**
     * Null until setupPlanFilter has run in recurring mode.
     */
    public static PlanAdapter getPlanAdapter(PrepaidRechargeFriendFragment fragment) {
        return fragment.planAdapter;
    }

    /**
     * Null until onViewCreated has cast the binding.
     */
    public static RechargeFriendBinding getBinding(PrepaidRechargeFriendFragment fragment) {
        return fragment.binding;
    }
}
