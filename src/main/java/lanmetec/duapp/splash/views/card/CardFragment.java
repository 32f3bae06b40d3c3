/*
 * Hosts a card entry form that either collects a full card (number, holder name, expiry, CVV) or,
 * in mode 4, only the CVV of a card passed in the arguments. It mirrors the typed values onto a
 * two-sided card preview that flips when a CVV field gains or loses focus. Text watchers write
 * each field into LiveData on AddCardViewModel, and the fragment observes those LiveData to redraw
 * the preview, recompute the CVV length limit and save-option visibility, and enable the submit
 * button. On submit, inProgress (driven by the save switch) chooses between submitPayment, whose
 * outcome leads through handlePaymentResult to addCreditCard, and onCreditCardResult, which
 * returns the entered data to the host activity and finishes it. The setup calls in onViewCreated
 * must run in their fixed order because later steps read mode, the binding and the captured switch
 * visibility.
 */
package lanmetec.duapp.splash.views.card;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import app.base2.BasePaymentFragment;
import app.base2.BaseViewModel;
import app.cardpayment2.AddCardViewModel;
import app.cardpayment2.CreditCardCallback;
import app.databinding.FormInputBinding2;
import app.fraud.FraudProfiler;
import app.fraud.FraudProfilingListener;
import app.ui.watchers.CardNumberWatcher;
import app.ui.watchers.CvvWatcher;
import app.ui.watchers.MaxLengthFocusWatcher;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.AppUtils3;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.splash.R;

import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.HashMap;

import splash.duapp.lanmetec.customviews.CreditCardUtil;

/**
 * Registers itself as the card-type listener of CardNumberWatcher, the profiling listener of
 * FraudProfiler and the item listener of the billing spinner, so those components call back into
 * the methods below.
 */
public class CardFragment extends BasePaymentFragment
        implements CreditCardCallback, CardNumberWatcher.CardTypeListener, FraudProfilingListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = CardFragment.class.getSimpleName();

    /**
     * Same instance as the base class viewModel field; both are assigned in createViewModel, and
     * every handler below reads and writes form state through this typed reference.
     */
    public AddCardViewModel viewModel43;

    /**
     * Implemented by the host context, which onAttach casts to this type; onClick calls
     * onCancelClicked for any clicked view other than the submit button.
     */
    public interface CardFlowListener{
        void onCancelClicked();
    }

    /**
     * Assigned from getBinding() in onViewCreated, before any setup method runs; every handler
     * depends on it being set.
     */
    public FormInputBinding2 binding33;

    public CardFlowListener listener;

    /**
     * Roots of the included header (back face, showing the CVV in valueText) and included footer
     * (front face, showing number groups, name, expiry and logos), assigned in setupAnimators.
     */
    public View backView;
    public View frontView;
    /**
     * Loaded once in setupAnimators and re-targeted on every flipCard call; each pair runs
     * together to turn one face out and the other in.
     */
    public AnimatorSet leftInAnimator;
    public AnimatorSet rightOutAnimator;
    public AnimatorSet leftOutAnimator;
    public AnimatorSet rightInAnimator;

    /**
     * Visibility of the save switch as last decided by the mode rules; updateCvvFilter restores
     * the switch and link to this value for Visa or Mastercard numbers, so a switch the mode hid
     * stays hidden.
     */
    public int saveOptionVisibility=View.VISIBLE;

    /**
     * Started in initThreatMatrix; onCreditCardResult cancels it while the view model's
     * customerName is still null.
     */
    public FraudProfiler threatMatrixSession;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; onClick rejects any click
     * less than 1500 ms after it.
     */
    public long lastClickTime2=0;

    /**
     * Read from IS_CARD_EXIST_KEY; in onCreditCardResult it selects the branch that reports the
     * type derived from the typed number with SAVE_MY_CARD_KEY false.
     */
    public boolean isFromSavedCards=false;

    /**
     * Task type from TASK_TYPE_KEY; it decides which fields are shown, which listeners are wired,
     * how submit is enabled and which result extras are sent.
     */
    public int mode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_percent;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    /**
     * Called at the start of onViewCreated; ViewModelProvider returns the same AddCardViewModel
     * for this fragment's store on any later call, and setView hands it this fragment.
     */
    @Override
    public BaseViewModel createViewModel() {
        viewModel43 = new ViewModelProvider(getViewModelStore(),component)
                .get(AddCardViewModel.class);
        viewModel43.setView(this);
        viewModel=viewModel43;
        return viewModel43;
    }

    /**
     * Sets no arguments; the caller must attach a bundle with CARD_KEY, TASK_TYPE_KEY,
     * IS_CARD_EXIST_KEY and optionally MSISDN_KEY, because onViewCreated reads getArguments()
     * without a null check.
     */
    public static CardFragment newInstance(){
        CardFragment fragment = new CardFragment();
        return fragment;
    }

    /**
     * Mode 4, the CVV-only form, reports the CVV detail label; every other mode reports the card
     * entry label.
     */
    @Override
    public String getScreenName() {
        return mode==4? AnalyticsLabels.paymentCvvDetail :
                AnalyticsLabels.enterCreditCard2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first because it assigns viewModel43, which every later step in this method
        // uses.
        createViewModel().fetchAccounts();
        binding33 = (FormInputBinding2) getBinding();
        // A null card here marks a new card, which onCreditCardResult uses when choosing the saved
        // and type extras; in mode 4 the card must be present, since observeCardState reads its
        // fields.
        viewModel43.selectedCard.setValue((Card) getArguments().getParcelable(CardActivity.CARD_KEY));
        // mode and isFromSavedCards are read before the setup calls below, which branch on them.
        mode = getArguments().getInt(CardActivity.TASK_TYPE_KEY);
        isFromSavedCards=getArguments().getBoolean(CardActivity.IS_CARD_EXIST_KEY);
        initThreatMatrix();
        setupInputListeners();
        setupAnimators();
        observeCardState();
        // Captured after observeCardState so it reflects the hiding done for modes 5, 6 and 3 and
        // by the another-card check; mode 7 updates it again in updateSaveOptions.
        saveOptionVisibility = binding33.rememberSwitch.getVisibility();
        // Applies the CVV limit and save-option rule for an empty number until the pan observer
        // supplies a real one.
        updateCvvFilter("");
        // When the arguments carry a non-empty MSISDN it is handed to the view model as the
        // selected item name; otherwise the selection is left as it is.
        if(!TextUtils.isEmpty(getArguments().getString(CardActivity.MSISDN_KEY))){
            viewModel43.setSelectedItemName(getArguments().getString(CardActivity.MSISDN_KEY));
        }
    }

    public final void setupInputListeners(){
        binding33.submitButton.setOnClickListener(this);
        // Mode 4 wires only the confirm field; its CvvWatcher writes the text into message and the
        // validity into termsAccepted, in place of cvv and cvvValid.
        if(mode==4){
            binding33.confirmInput.blockOptions();
            binding33.confirmInput.setOnFocusChangeListener(this::onFlipFocusChange);
            binding33.confirmInput.addTextChangedListener(new CvvWatcher(
                    viewModel43.message,viewModel43.termsAccepted,viewModel43));
            // Replaces the focus listener set just above, so each focus change runs both the card
            // flip and the empty check.
            binding33.confirmInput.setOnFocusChangeListener((v, hasFocus) -> {
                onFlipFocusChange(v, hasFocus);
                onOnlyCvvFocusChange(v, hasFocus);
            });
        } else {
            // Mode 1 hides the save switch and link and attaches no checked listener, so the
            // switch never changes inProgress in that mode.
            if(mode!=1) {
                binding33.rememberSwitch.setOnCheckedChangeListener(this::onSaveCheckedChange);
            } else {
                binding33.linkText.setVisibility(View.GONE);
                binding33.rememberSwitch.setVisibility(View.GONE);
            }
            binding33.emailInput.blockOptions();
            binding33.emailInput.addTextChangedListener(new CardNumberWatcher(
                    binding33.emailInput, viewModel43.pan,this,viewModel43));
            binding33.emailInput.setOnFocusChangeListener(this::onCardNumberFocusChange);
            binding33.nameInput.blockOptions();
            // Name text goes to nameOnCard, with 25 passed as the length and phoneInput, the
            // expiry field, as the following field.
            binding33.nameInput.addTextChangedListener(new MaxLengthFocusWatcher(
                    binding33.nameInput,viewModel43.nameOnCard,25,
                            viewModel43,binding33.phoneInput));
            binding33.nameInput.setOnFocusChangeListener(this::onNameFocusChange);
            binding33.phoneInput.blockOptions();
            binding33.phoneInput.addTextChangedListener(new MaxLengthFocusWatcher(
                    binding33.phoneInput, viewModel43.expiry,5,
                    viewModel43, binding33.passwordInput));
            // Expiry text is limited to five characters, and onClick later expects it to hold two
            // parts separated by a slash.
            binding33.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5),
                    CreditCardUtil.getMMYYFilter()});
            binding33.phoneInput.setOnFocusChangeListener(this::onDateFocusChange);
            binding33.passwordInput.blockOptions();
            binding33.passwordInput.addTextChangedListener(new CvvWatcher(
                    viewModel43.cvv,viewModel43.cvvValid,viewModel43));
            binding33.passwordInput.setOnFocusChangeListener(this::onCvvFocusChange);
        }
        binding33.submitButton.setOnFocusChangeListener(this::onSubmitFocusChange);
    }


    public final void observeCardState(){
        // Modes 5, 6 and 3 force the save switch on and hide it and the link; if the switch was
        // unchecked, setChecked calls onSaveCheckedChange, which posts true to inProgress so
        // submit takes the payment path.
        if(mode==5 ||mode==6
                ||mode==3){
            binding33.rememberSwitch.setChecked(true);
            binding33.rememberSwitch.setVisibility(View.GONE);
            binding33.linkText.setVisibility(View.GONE);
            binding33.submitButton.setText(R.string.save_text);
        } else if(mode==7) {
            viewModel43.hasDefaultCard.observe(getViewLifecycleOwner(),this::updateSaveOptions);
            viewModel43.loadCardAvailability();
        } else if(mode==4){
            binding33.hintText.setVisibility(View.GONE);
            // Splits the stored PAN into four-character groups for the preview; the substrings
            // need a PAN of at least 12 characters, e.g. 4111111111111111 gives 4111, 1111, 1111
            // and 1111.
            binding33.includedFooter.setOne.setText(viewModel43.selectedCard.getValue().getPan().substring(0,4));
            binding33.includedFooter.setTwo.setText(viewModel43.selectedCard.getValue().getPan().substring(4,8));
            binding33.includedFooter.setThree.setText(viewModel43.selectedCard.getValue().getPan().substring(8,12));
            binding33.includedFooter.setFour.setText(viewModel43.selectedCard.getValue().getPan().substring(12));
            binding33.includedFooter.nameText.setText(viewModel43.selectedCard.getValue().getCardholderName());
            binding33.includedFooter.expiryMYText.setText(viewModel43.selectedCard.getValue().getExpMonth()+"/"
                    +viewModel43.selectedCard.getValue().getExpYear());
            // A null card type becomes an empty string, which valueOf rejects with an exception;
            // that case and any unknown name fall back to NONE, which hides all three logos.
            String type=viewModel43.selectedCard.getValue().getCardType()==null?"":
                    viewModel43.selectedCard.getValue().getCardType();
            try {
                onCardTypeChanged(CreditCardUtil.CardType.valueOf(type));
            } catch (Exception e){
                DuLogs.reportException(e);
                onCardTypeChanged(CreditCardUtil.CardType.NONE);
            }
            // Hides the full-entry fields, title and billing container, leaves only the confirm
            // CVV field and focuses it at once.
            binding33.phoneLayout.setVisibility(View.GONE);
            binding33.emailLayout.setVisibility(View.GONE);
            binding33.nameLayout.setVisibility(View.GONE);
            binding33.passwordLayout.setVisibility(View.GONE);
            binding33.linkText.setVisibility(View.GONE);
            binding33.rememberSwitch.setVisibility(View.INVISIBLE);
            binding33.confirmLayout.setVisibility(View.VISIBLE);
            binding33.titleText.setVisibility(View.GONE);
            binding33.confirmInput.requestFocus();
            binding33.submitButton.setText(getString(R.string.btn_add_card_pay));
            binding33.formContainer.setVisibility(View.GONE);
        }
        // Full-entry modes redraw the preview from each field's LiveData; mode 4 observes message,
        // where its CVV watcher writes.
        if(mode!=4){
            viewModel43.pan.observe(getViewLifecycleOwner(),this::showCardNumber);
            viewModel43.nameOnCard.observe(getViewLifecycleOwner(),this::showCardholderName);
            viewModel43.expiry.observe(getViewLifecycleOwner(),this::showExpiry);
            viewModel43.cvv.observe(getViewLifecycleOwner(),this::showCvv);
        } else {
            viewModel43.message.observe(getViewLifecycleOwner(),this::showOnlyCvv);
        }
        // Runs after the mode rules above, so when use-another-card is active the switch ends up
        // invisible and the link hidden, and saveOptionVisibility then records that state.
        if(repository.isUseAnotherCardActive()){
            binding33.linkText.setVisibility(View.GONE);
            binding33.rememberSwitch.setVisibility(View.INVISIBLE);
        }
        // Registered in every mode; cardOptions reaches setBillingOptions once populateCardOptions
        // runs in onAccountSelected2.
        viewModel43.submitEnabled.observe(getViewLifecycleOwner(),this::updateSubmitEnabled);
        viewModel43.cardOptions.observe(getViewLifecycleOwner(),this::setBillingOptions);
    }

    public final void setupAnimators() {
        frontView = binding33.includedFooter.getRoot();
        backView = binding33.includedHeader.getRoot();
        // Set its animation
        float scale = getResources().getDisplayMetrics().density * 10000;
        // Camera distance scales with screen density, e.g. density 3 gives 30000; a larger
        // distance flattens the perspective of the rotation, and both faces use the same value.
        frontView.setCameraDistance(scale);
        backView.setCameraDistance(scale);
        rightOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(hostActivity, R.animator.right_out);
        leftInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(hostActivity, R.animator.left_in);
        rightInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(hostActivity, R.animator.right_in);
        leftOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(hostActivity, R.animator.left_out);
    }

    public final void initThreatMatrix() {
        // The session ID reported back is stored through setCustomerName. It is later sent as the
        // customer name in submitPayment and under DEVICE_FINGERPRINT_ID_KEY.
        threatMatrixSession = new FraudProfiler(appContext.getApplicationContext(), CardFragment.this,
                repository.getAccessToken(),
                AppConstants2.profilingOrgId, AppConstants2.profilingServerUrlMigs);
        threatMatrixSession.startProfiling(AppConstants2.profileMerchantIdMigs);
    }

    /**
     * An error stores an empty string, so the value later sent to submitPayment and in the result
     * intent is empty rather than the session ID.
     */
    @Override
    public void onProfilingError(String error) {
        DuLogs.v(TAG, "ThreatMatrix Error: " + error);
        viewModel43.setCustomerName("");
    }

    @Override
    public void onProfilingSuccess(String sessionID) {
        DuLogs.v(TAG, "ThreatMatrix Success. Session ID: " + sessionID);
        viewModel43.setCustomerName(sessionID);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement CardFlowListener; onClick needs
        // this reference for non-submit views.
        this.listener = (CardFlowListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Mode 5 sends the action update and every other mode add. The card type is recomputed from
     * the number field, and cres is parsed from JSON into the map passed to addCreditCard
     * alongside the user and device IDs from repository.
     */
    @Override
    public void handlePaymentResult(String cardNumber,
                                    String expirationDate,
                                    String authAmount,
                                    String statusCode,
                                    String reason,
                                    String errorMessage,
                                    String cres,
                                    String paRes,
                                    boolean isChallenged) {
        String action="";
        if(mode==5){
            action="update";
        } else {
            action="add";
        }
        runWithResult(R.color.duWhite, R.string.auth_card);
        // Card type is derived from the entered card number.
        String cardType = CreditCardUtil.getCardType(
                binding33.emailInput.getText().toString()
                        .trim()).getValue();
        HashMap<String ,String> fingerPrints=AppUtils3.jsonToMap(cres);
        viewModel43.addCreditCard(action,cardType, repository.getCurrentUserId(),fingerPrints,
                repository.getDeviceId(),
                paRes,
                authAmount,
                reason,
                errorMessage
        );
    }

    /**
     * Clears progress and shows an error built from the three strings: type as the code, title as
     * the message and message as the API endpoint field.
     */
    @Override
    public void onResultIgnored(String type,String title,String message) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(type);
        errorInfo.setMessage(title);
        errorInfo.setApiEndPoint(message);
        showError2(errorInfo);
    }

    /**
     * Setting the formatted number fires the CardNumberWatcher on emailInput, so the scanned
     * number goes through the same path as typed input.
     */
    public void onCardScanned(CreditCard scannedCard) {
        binding33.emailInput.setText(scannedCard.getFormattedCardNumber());
    }

    /**
     * Debounces clicks and ignores them while the submit button is loading, then branches: submit
     * with inProgress true pays, submit with inProgress false returns the data to the host, and
     * any other view cancels the flow.
     */
    @Override
    public void onClick(View v) {
        int elementId = v.getId();
        // Ignore clicks that follow the previous one within 1.5 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime2 < 1500) {
            return;
        }
        // The timestamp is updated before the loading check, so a click rejected for loading still
        // restarts the 1500 ms window.
        lastClickTime2 = SystemClock.elapsedRealtime();
        if (binding33.submitButton.isLoading() ) {
            return;
        }
        if (elementId == binding33.submitButton.getId()) {
            if (viewModel43.inProgress.getValue()) {
                DuLogs.v(TAG, "--------------- Proceed to Pay ---------------");
                // Runs before the account getters below are read into the base class setters and
                // submitPayment.
                viewModel43.resolveAccountType();
                setDocumentNumber(viewModel43.getDocumentType());
                setMobileNumber(viewModel43.getPaymentType());
                setLastName(viewModel43.getAccountType());
                setBirthDate(viewModel43.getAccountNumber());
                // Expiry is reordered by swapping the two slash-separated parts: 08/27 splits into
                // 08 and 27 and becomes 2708; this needs the expiry to contain a slash.
                String []dates=viewModel43.expiry.getValue().split("/");
                String date=dates[1]+dates[0];
                // Spaces are stripped from the PAN, e.g. 4111 1111 1111 1111 becomes
                // 4111111111111111, while the card type is derived from the raw field text.
                submitPayment(
                        CreditCardUtil.getCardType(binding33.emailInput.getText().toString().trim()).getValue(),
                        viewModel43.pan.getValue().replace(" ",""),
                        viewModel43.cvv.getValue(),
                        date,
                        viewModel43.getCardAction(),
                        viewModel43.getTransactionMode(),
                        viewModel43.getCustomerName(),
                        "",
                        viewModel43.getAccountNumber(),
                        viewModel43.getPaymentType(),
                        viewModel43.getAccountType(),
                        viewModel43.getDocumentType(),
                        viewModel43.getEmail());
                submitRequest(AnalyticsLabels.enterCreditCard, AnalyticsLabels.proceedToPayButton,
                        AnalyticsLabels.proceedToPay);
            } else {
                // Without the payment path the result goes straight back to the host with isSave
                // false and empty strings for the remaining values; mode 4 also reports the pay
                // button labels through submitRequest.
                onCreditCardResult(false,"","","","","");
                if(mode==4) {
                    submitRequest(AnalyticsLabels.paymentCvvDetail2, AnalyticsLabels.payButton2,
                            AnalyticsLabels.pay2);
                }
            }
        } else {
            listener.onCancelClicked();
        }
    }

    /**
     * Builds the result intent and finishes the host; nothing happens when hostActivity is null.
     */
    @Override
    public void onCreditCardResult(boolean isSave,String msisdn,String uuid,String accountType,
                                   String docType,String docNumber) {
        if (hostActivity != null) {
            Intent intent = new Intent();
            if(mode==4) {
                // Mode 4 returns the CVV typed into the confirm field, held in message; other
                // modes return cvv.
                intent.putExtra(CardActivity.CARD_CVC_KEY, viewModel43.message.getValue());
            } else {
                intent.putExtra(CardActivity.CARD_CVC_KEY, viewModel43.cvv.getValue());
            }
            // CARD_SAVED_KEY is false only for a new card that is not being saved; a card passed
            // in the arguments always counts as saved.
            if (viewModel43.selectedCard.getValue()==null&&!isSave) {
                intent.putExtra(CardActivity.CARD_SAVED_KEY, false);
            } else {
                intent.putExtra(CardActivity.CARD_SAVED_KEY, true);
            }
            // A card from the arguments supplies its own type; otherwise the type is derived from
            // the typed PAN. SAVE_MY_CARD_KEY is true only for a new card with isSave true and
            // isFromSavedCards false; isSave true with isFromSavedCards true matches the third
            // branch and sends false.
            if(viewModel43.selectedCard.getValue()!=null){
                intent.putExtra(CardActivity.CARD_TYPE_KEY,viewModel43.selectedCard.getValue().getCardType());
                intent.putExtra(CardActivity.SAVE_MY_CARD_KEY,false);
            } else if(viewModel43.selectedCard.getValue()==null&&!isSave&&!isFromSavedCards){
                intent.putExtra(CardActivity.CARD_TYPE_KEY,CreditCardUtil.getCardType(viewModel43.pan.getValue()).getValue());
                intent.putExtra(CardActivity.SAVE_MY_CARD_KEY,false);
            } else if(viewModel43.selectedCard.getValue()==null&&isFromSavedCards){
                intent.putExtra(CardActivity.CARD_TYPE_KEY,CreditCardUtil.getCardType(viewModel43.pan.getValue()).getValue());
                intent.putExtra(CardActivity.SAVE_MY_CARD_KEY,false);
            } else if(viewModel43.selectedCard.getValue()==null&&isSave){
                intent.putExtra(CardActivity.CARD_TYPE_KEY,CreditCardUtil.getCardType(viewModel43.pan.getValue()).getValue());
                intent.putExtra(CardActivity.SAVE_MY_CARD_KEY,true);
            }
            // If no profiling callback has set customerName yet, profiling is cancelled before the
            // value is sent.
            if(viewModel43.customerName==null){
                threatMatrixSession.cancelProfiling();
            }
            intent.putExtra(CardActivity.DEVICE_FINGERPRINT_ID_KEY, viewModel43.getCustomerName());
            intent.putExtra(CardActivity.CARD_NUMBER_KEY, viewModel43.pan.getValue());
            intent.putExtra(CardActivity.CARD_DATE_KEY, viewModel43.expiry.getValue());
            intent.putExtra(CardActivity.TASK_TYPE_KEY, mode);
            intent.putExtra(CardActivity.TRANSACTION_ID_KEY,msisdn);
            intent.putExtra(CardActivity.MSISDN_EXTRA_KEY,uuid);
            intent.putExtra(CardActivity.TIMESTAMP_KEY,accountType);
            intent.putExtra(CardActivity.EMAIL_KEY,docType);
            intent.putExtra(CardActivity.AMOUNT_KEY,docNumber);
            // RESULT_OK is set whichever branch ran above, including when the card is not saved.
            getHostActivity().setResult(Activity.RESULT_OK, intent);
            getHostActivity().finish();
        }
    }

    /**
     * isFront true, passed when a CVV field gains focus, turns the front face out and the back
     * face in; false reverses it. Each call re-targets the shared animators, so setupAnimators
     * must have run first.
     */
    public void flipCard(boolean isFront) {
        if (isFront) {
            rightOutAnimator.setTarget(frontView);
            leftInAnimator.setTarget(backView);
            rightOutAnimator.start();
            leftInAnimator.start();
        } else {
            rightInAnimator.setTarget(frontView);
            leftOutAnimator.setTarget(backView);
            leftOutAnimator.start();
            rightInAnimator.start();
        }
    }

    /**
     * On blur an empty name shows the empty-field error and clears the stored validity flag, and a
     * non-empty one clears the error and sets it. Gaining focus only clears the error; submit
     * state is recomputed either way.
     */
    private void onNameFocusChange(View v, boolean hasFocus){
        if (!hasFocus) {
            DuLogs.v(TAG, "Name Focus False");
            if (!(binding33.nameInput.length()>0)) {
                viewModel43.expiryValid.set(false);
                binding33.nameLayout.setError(
                        getString(R.string.can_not_be_empty_error));
            } else {
                viewModel43.expiryValid.set(true);
                binding33.nameLayout.setError(null);
            }
        } else {
            DuLogs.v(TAG, "Name Focus True");
            binding33.nameLayout.setError(null);
        }
        viewModel43.updateSubmitEnabled();
    }

    /**
     * On blur the expiry text is checked with CreditCardUtil.isValidDate; an invalid date shows
     * key238 and clears the flag, a valid one clears the error and sets it.
     */
    private void onDateFocusChange(View v, boolean hasFocus){
        if (!hasFocus) {
            DuLogs.v(TAG, "Date Focus False");
            if (CreditCardUtil.isValidDate(binding33.phoneInput.getText().toString())) {
                binding33.phoneLayout.setError(null);
                viewModel43.nameValid.set(true);
            } else {
                viewModel43.nameValid.set(false);
                binding33.phoneLayout.setError(getString(R.string.key238));
            }
        } else {
            DuLogs.v(TAG, "Date Focus True");
            binding33.phoneLayout.setError(null);
        }
        viewModel43.updateSubmitEnabled();
    }

    private void onCvvFocusChange(View v, boolean hasFocus){
        // Flips before validating, so the back face with the CVV shows while the field has focus
        // and the front returns on blur.
        flipCard(hasFocus);
        if (!hasFocus) {
            DuLogs.v(TAG, "CVV Focus False");
            if (viewModel43.cvvValid.get()) {
                binding33.passwordLayout.setError(null);
            } else {
                viewModel43.cvvValid.set(false);
                // The empty-field error is shown when the CVV is null or empty. Any other invalid
                // CVV gets invalid_cvv instead.
                if (viewModel43.cvv.getValue() == null ||
                        viewModel43.cvv.getValue().isEmpty()) {
                    binding33.passwordLayout.setError(
                            getString(R.string.can_not_be_empty_error));
                } else {
                    binding33.passwordLayout.setError(getString(R.string.invalid_cvv));
                }
            }
        } else {
            DuLogs.v(TAG, "CVV Focus True");
            binding33.passwordLayout.setError(null);
        }
        viewModel43.updateSubmitEnabled();
    }

    private void onFlipFocusChange(View v, boolean hasFocus){
        flipCard(hasFocus);
    }

    /**
     * Mode 4 counterpart of onCvvFocusChange: termsAccepted holds the validity written by the
     * confirm field's CvvWatcher, and any invalid value, not only an empty one, shows the
     * empty-field error. Submit state comes from updateSubmitFromTerms.
     */
    private void onOnlyCvvFocusChange(View v, boolean hasFocus){
        if (!hasFocus) {
            DuLogs.v(TAG, "Only CVV Focus False");
            if (viewModel43.termsAccepted.get()) {
                binding33.confirmLayout.setError(null);
            } else {
                viewModel43.termsAccepted.set(false);
                binding33.confirmLayout.setError(
                        getString(R.string.can_not_be_empty_error));
            }
        } else {
            DuLogs.v(TAG, "Only CVV Focus True");
            binding33.confirmLayout.setError(null);
        }
        viewModel43.updateSubmitFromTerms();
    }

    private void onSubmitFocusChange(View v, boolean hasFocus){
        if(hasFocus) {
            reload();
        }
    }

    /**
     * The switch state drives the billing container (acted on only in mode 7) and inProgress,
     * which decides in onClick whether submit pays or returns the data; postValue applies the new
     * value later on the main thread, not immediately.
     */
    private void onSaveCheckedChange(CompoundButton compoundButton, boolean b){
        updateBillingVisibility(b);
        viewModel43.inProgress.postValue(b);
    }

    /**
     * On blur the view model's panValid flag decides whether key237 is shown; gaining focus clears
     * the error.
     */
    private void onCardNumberFocusChange(View v, boolean hasFocus){
        if (!hasFocus) {
            DuLogs.v(TAG, "Card Number Focus False");
            if (viewModel43.panValid.get()) {
                binding33.emailLayout.setError(null);
            } else {
                binding33.emailLayout.setError(getString(R.string.key237));
            }
        } else {
            DuLogs.v(TAG, "Card Number Focus True");
            binding33.emailLayout.setError(null);
        }
        viewModel43.updateSubmitEnabled();
    }



    /**
     * Called on every PAN change and whenever the save options are re-decided. It limits the CVV
     * field to the length CreditCardUtil gives for the number, revalidates the existing CVV, and
     * for numbers not classed as Visa or Mastercard hides the save switch, link and title.
     */
    public final void updateCvvFilter(String cardNumber) {
        int cvvLength = CreditCardUtil.getCvvLength(cardNumber);
        binding33.passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cvvLength)});
        viewModel43.validateCvv();
        if (!CreditCardUtil.isVisaOrMaster(cardNumber)) {
            binding33.linkText.setVisibility(View.GONE);
            binding33.rememberSwitch.setVisibility(View.GONE);
            binding33.titleText.setVisibility(View.GONE);
        } else {
            binding33.linkText.setVisibility(saveOptionVisibility);
            binding33.rememberSwitch.setVisibility(saveOptionVisibility);
            // The title stays hidden in mode 4, where observeCardState hid it.
            if(mode!=4){
                binding33.titleText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only checks when a CVV exists: a length differing from the expected one shows invalid_cvv,
     * e.g. a 3-character CVV where 4 are expected, and a matching length clears the error.
     */
    public final void validateCvvLength(String cardNumber) {
        if (viewModel43.cvv.getValue() != null) {
            if (viewModel43.cvv.getValue().length() !=
                    CreditCardUtil.getCvvLength(cardNumber)) {
                binding33.passwordLayout.setError(getString(R.string.invalid_cvv));
            } else {
                binding33.passwordLayout.setError(null);
            }
        }
    }

    /**
     * Acts only in mode 7 with more than one billing option, where the container follows the save
     * switch; otherwise the visibility set by setBillingOptions stays.
     */
    public final void updateBillingVisibility(boolean isChecked){
        if(mode==7&&viewModel43.cardOptions.getValue()!=null&&viewModel43.cardOptions.getValue().size()>1){
            binding33.formContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the logo matching the detected type and hides the other two; NONE or any other type
     * hides all three. The delayed transition animates the change inside the card container.
     */
    @Override
    public void onCardTypeChanged(CreditCardUtil.CardType cardType) {
        TransitionManager.beginDelayedTransition(binding33.includedFooter.cardContainer);
        binding33.includedFooter.visaCard.setVisibility(
                cardType == CreditCardUtil.CardType.VISA ? View.VISIBLE : View.GONE);
        binding33.includedFooter.masterCard.setVisibility(
                cardType == CreditCardUtil.CardType.MASTERCARD ? View.VISIBLE : View.GONE);
        binding33.includedFooter.amexCard.setVisibility(
                cardType == CreditCardUtil.CardType.AMEX ? View.VISIBLE : View.GONE);
    }

    /**
     * Mode 7 only. Without a default card the switch is forced on, which posts true to inProgress
     * if it was off, then hidden and key707 appended to the title; with one, switch and link are
     * shown. The new visibility is stored and updateCvvFilter reruns so the card-type rule still
     * applies on top.
     */
    private void updateSaveOptions(Boolean hasDefaultCard){
        if(hasDefaultCard){
            binding33.rememberSwitch.setVisibility(View.VISIBLE);
            binding33.linkText.setVisibility(View.VISIBLE);
        } else {
            binding33.rememberSwitch.setChecked(true);
            binding33.rememberSwitch.setVisibility(View.GONE);
            binding33.linkText.setVisibility(View.GONE);
            binding33.titleText.setText(binding33.titleText.getText()+getString(R.string.key707));
        }
        saveOptionVisibility = binding33.rememberSwitch.getVisibility();
        updateCvvFilter(viewModel43.pan.getValue());
    }

    /**
     * Refreshes the CVV rules for the new number, then fills the preview groups. Groups one to
     * three keep their old text when the array is shorter, while the fourth is cleared and hidden
     * whenever three or fewer groups are returned.
     */
    private void showCardNumber(String pan){
        String[] cardNumberArray=CreditCardUtil.getCardFormattedNoArray(pan);
        validateCvvLength(pan);
        updateCvvFilter(pan);
        if (cardNumberArray.length > 0) {
            binding33.includedFooter.setOne.setText(cardNumberArray[0]);
        }
        if (cardNumberArray.length > 1) {
            binding33.includedFooter.setTwo.setText(cardNumberArray[1]);
        }
        if (cardNumberArray.length > 2) {
            binding33.includedFooter.setThree.setText(cardNumberArray[2]);
        }
        if (cardNumberArray.length > 3) {
            binding33.includedFooter.setFour.setVisibility(View.VISIBLE);
            binding33.includedFooter.setFour.setText(cardNumberArray[3]);
        } else {
            binding33.includedFooter.setFour.setText("");
            binding33.includedFooter.setFour.setVisibility(View.GONE);
        }
    }

    /**
     * Each of these observers formats its value for the preview and recomputes submit state; new
     * StringBuilder(null) throws, so the observed LiveData must hold non-null strings.
     */
    private void showCardholderName(String cardholderName){
        binding33.includedFooter.nameText.setText(CreditCardUtil.formatCommon(new StringBuilder(cardholderName)));
        viewModel43.updateSubmitEnabled();
    }

    private void showExpiry(String expiry){
        binding33.includedFooter.expiryMYText.setText(CreditCardUtil.formatExpiry(new StringBuilder(expiry)));
        viewModel43.updateSubmitEnabled();
    }

    private void showCvv(String cvv){
        binding33.includedHeader.valueText.setText(CreditCardUtil.formatCvv(new StringBuilder(cvv)));
        viewModel43.updateSubmitEnabled();
    }

    /**
     * Mode 4 version of showCvv, recomputing submit state through updateSubmitFromTerms.
     */
    private void showOnlyCvv(String cvv){
        binding33.includedHeader.valueText.setText(CreditCardUtil.formatCvv(new StringBuilder(cvv)));
        viewModel43.updateSubmitFromTerms();
    }

    /**
     * Receives submitEnabled from the view model and can only turn it off, never on.
     */
    private void updateSubmitEnabled(Boolean isEnabled){
        Boolean isSubmitEnabled=isEnabled;
        // Amex cards stay disabled in these modes when the gateway check holds
        if ((mode == 5
                || mode == 6
                || mode == 3)
                && AppUtils2.isMastercard(repository.getPaymentGateway())
                && CreditCardUtil.isAmexCard(viewModel43.pan.getValue())) {
            isSubmitEnabled=false;
        }
        binding33.submitButton.setEnabled(isSubmitEnabled);
    }

    /**
     * With more than one option the spinner gets an adapter and the container is shown; in mode 7
     * the container then follows the save switch and the helper text appears. With one or none the
     * container and helper text are hidden and this call attaches no listener.
     */
    private void setBillingOptions(ArrayList<DropDownModel> options){
        if(options.size()>1){
            ArrayAdapter<DropDownModel> arrayAdapter =
                    new ArrayAdapter<>(getActivity(),  R.layout.bill_spinner_textview, options);
            arrayAdapter.setDropDownViewResource(R.layout.bill_spinner_dropdown);
            binding33.countrySpinner.setAdapter(arrayAdapter);
            binding33.formContainer.setVisibility(View.VISIBLE);
            if(mode==7){
                updateBillingVisibility(binding33.rememberSwitch.isChecked());
                binding33.helperText.setVisibility(View.VISIBLE);
            }
            binding33.countrySpinner.setOnItemSelectedListener(this);
        } else {
            binding33.formContainer.setVisibility(View.GONE);
            binding33.helperText.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the account on both the base class and the view model; modes 4 and 1 skip
     * populateCardOptions, so cardOptions is not filled from here in those modes.
     */
    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        customerAccount=account;
        viewModel43.customerAccount=account;
        if(mode!=4&&mode!=1) {
            viewModel43.populateCardOptions(account);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The chosen option's item name is stored as the msisdn on the view model.
        DropDownModel selectedModel=(DropDownModel) adapterView.getAdapter().getItem(i);
        viewModel43.setMsisdn(selectedModel.getItemName());
    }

    /**
     * Leaves the previously stored msisdn in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
