/*
 * Runs the screen where a customer confirms an account: it sends a one-time code, shows the
 * visible start of the masked document ID, takes the hidden trailing characters plus a 4-digit
 * code, and submits both to link the account. onAttach requires the host to supply the
 * verification listener and the account information; onViewCreated reads the masked customer, sets
 * up the document input, then wires listeners, requests the code and observes the view model, in
 * that order. The verify button follows verifyEnabled, true only when both the code flag and the
 * document flag are true, and results return through the VerifyOtpView callbacks.
 */
package app.verifyotp;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import accountinfo.AccountInfoProvider;
import base.BaseFragment;
import app.base2.BaseViewModel;
import app.callbacks2.StringPairListener;
import app.databinding.OtpScreenBinding;
import app.locale.LocaleHelper;
import app.util2.AppUtils2;
import app.util2.AppConstants;

import account.otp.VerificationFragment;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.users.SendOTPRequest;
import lanmetec.duapp.datamodels.models.users.VerifyOTPResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import splash.duapp.duleaf.customviews.otpview.PinView;

/**
 * This fragment is used for this purpose 1) Send an otp to the customer 2) Verify the missing
 * characters of the Document ID 3) Verify the entered OTP
 */
public class VerifyOtpFragment extends BaseFragment<OtpScreenBinding, VerifyOtpViewModel>
        implements VerifyOtpView {

    public static final String TAG = VerifyOtpFragment.class.getSimpleName();
    public OtpScreenBinding otpScreenBinding;
    public StringPairListener verificationListener;
    public AccountInfoProvider accountInfoListener;

    /**
     * Filled from the host's account information only when still null, so a customer already held
     * by this instance survives a recreated view.
     */
    public CustomerMasked customerMasked;

    /**
     * Customer code read from the repository, sent as the session ID when the account is linked.
     */
    public String sessionID;
    public VerifyOtpViewModel verifyOtpViewModel;

    /**
     * Number of hidden trailing characters the user must type: 5 for Emirates ID, 3 for the other
     * known document types. It caps the input field and is compared with the typed length to set
     * the document flag.
     */
    public int MAX_DIGITS = 5;

    public static VerifyOtpFragment newInstance(Bundle args) {
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onOtpVerified(String accountCode, VerifyOTPResponse verifyOTPResponse) {
        // The view model's link success passes a null response, so on that path only the listener
        // call below runs and the selected contact is left as it was.
        resetProgress(null);
        if (verifyOTPResponse != null) {
            if (verifyOTPResponse.getEmail() != null) {
                accountInfoListener.getAccountInformation().setSelectedContact(verifyOTPResponse.getEmail());
            }
        }
        if (verificationListener != null) {
            verificationListener.onSelected(
                    accountCode, VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's own store and built with the injected
        // factory; setView makes this fragment the target of its callbacks.
        verifyOtpViewModel =
                new ViewModelProvider(getViewModelStore(), component)
                        .get(VerifyOtpViewModel.class);
        verifyOtpViewModel.setView(this);
        return verifyOtpViewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_otp_and_validate_document;
    }

    private void onBackClicked(View v) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    private void showSentToText(String contactNumber) {
        otpScreenBinding.titleText.setText(getString(R.string.key63) + " " + contactNumber);
    }

    private void updateSubmitState(Boolean isEnabled) {
        otpScreenBinding.resendText.setEnabled(isEnabled);
        // The countdown text is hidden once resend is enabled and shown while the user must wait.
        otpScreenBinding.timerText.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
    }

    private void showHintText(String hintText) {
        otpScreenBinding.timerText.setText(hintText);
    }

    private void onVerifyClicked(View v) {
        // labelText holds the visible prefix of the masked ID, so appending the typed characters
        // rebuilds the full ID: a 15-character Emirates ID shows 10 characters and takes the last
        // 5 from the input.
        String combineDocId = otpScreenBinding.labelText.getText().toString() + otpScreenBinding.inputField.getText().toString();
        verifyOtp(verifyOtpViewModel.otpText.get(), combineDocId);
    }

    /**
     * Combines the result of {@link VerifyOtpViewModel#otpLiveData} and {@link
     * VerifyOtpViewModel#ideLiveData} to determine if the verify button is enabled.
     */
    private void combineWithDocumentValid(Boolean valid) {
        // Called by the otpLiveData observer, so valid is the code flag; it is ANDed with the
        // document flag, which always holds a value because it starts as false.
        verifyOtpViewModel.verifyEnabled.setValue(valid && verifyOtpViewModel.ideLiveData.getValue());
    }

    /**
     * Combines the result of {@link VerifyOtpViewModel#otpLiveData} and {@link
     * VerifyOtpViewModel#ideLiveData} to determine if the verify button is enabled.
     */
    private void combineWithOtpValid(Boolean valid) {
        // Called by the ideLiveData observer, so valid is the document flag, ANDed with the code
        // flag.
        verifyOtpViewModel.verifyEnabled.setValue(valid && verifyOtpViewModel.otpLiveData.getValue());
    }

    private void setVerifyButtonEnabled(Boolean state) {
        otpScreenBinding.submitButton.setEnabled(state);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement both interfaces; if it doesn't, attaching fails at once with
            // a ClassCastException carrying a message.
            verificationListener = (StringPairListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnVerification Listener");
        }
        try {
            accountInfoListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Activity should implement ValidateAccountInfo Listener");
        }
    }

    @Override
    public void onDetach() {
        reload();
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        otpScreenBinding = getBinding();
        if (customerMasked == null)
            customerMasked = accountInfoListener.getAccountInformation().getCustomer();
        // A recreated screen has no customer to send the code for, so it closes itself.
        if (customerMasked == null) {
            // Returning here skips the listener setup and the code request, both of which read
            // customerMasked.
            getParentFragmentManager().popBackStack();
            return;
        }
        if (customerMasked != null) {
            String docType = customerMasked.getDocumentType();
            String maskedDocId = customerMasked.getMaskedDocumentId();
            int length = maskedDocId.length();
            // Types are matched ignoring case; a type outside the four listed leaves the label,
            // input filter and input type unchanged and MAX_DIGITS at its current value.
            if (docType.equalsIgnoreCase("Emirates ID")) {
                // Drops the last 5 characters, which the user must type; a masked ID shorter than
                // 5 characters would throw here.
                String substring = maskedDocId.substring(0, length - 5);
                otpScreenBinding.labelText.setText(substring);
                otpScreenBinding.hintText.setText(R.string.key299);
                MAX_DIGITS = 5;
                otpScreenBinding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
                otpScreenBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (docType.equalsIgnoreCase("Passport") || docType.equalsIgnoreCase("GCC National ID") || docType.equalsIgnoreCase("Company registration no.")) {
                // Only GCC National ID and Passport set a hint; Company registration no. keeps the
                // layout's hint text.
                if (docType.equalsIgnoreCase("GCC National ID")) {
                    otpScreenBinding.hintText.setText(R.string.key312);
                } else if (docType.equalsIgnoreCase("Passport")) {
                    otpScreenBinding.hintText.setText(R.string.key310);
                }
                String stringBuilder = maskedDocId.substring(0, length - 3);
                otpScreenBinding.labelText.setText(stringBuilder);
                MAX_DIGITS = 3;
                otpScreenBinding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
                otpScreenBinding.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            otpScreenBinding.inputField.requestFocus();
        }

        String contactNum;
        // The code is reported as sent to the selected number when one is set, otherwise to the
        // account's MSISDN.
        if (accountInfoListener.getAccountInformation().selectedNumber == null) {
            contactNum = accountInfoListener.getAccountInformation().getMsisdn();
        } else {
            contactNum = accountInfoListener.getAccountInformation().selectedNumber;
        }

        verifyOtpViewModel.setContactValue(contactNum);
        sessionID = repository.getCustomerCode();
        setupListeners();
        // sendOtpRequest reads customerMasked, which the early return above guarantees is
        // non-null.
        sendOtpRequest();
        observeViewModel();
    }

    public final void setupListeners() {
        otpScreenBinding.topBar.backButton.setOnClickListener(this::onBackClicked);
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on recreation.
        verifyOtpViewModel.contactLiveData.observe(getViewLifecycleOwner(), this::showSentToText);
        verifyOtpViewModel.resendLiveData.observe(
                getViewLifecycleOwner(), this::updateSubmitState);
        verifyOtpViewModel.countdownTimerLiveData.observe(
                getViewLifecycleOwner(), this::showHintText);

        otpScreenBinding.submitButton.setOnClickListener(this::onVerifyClicked);

        // OTP Listener
        otpScreenBinding.pinView.setOtpListener(
                new PinView.OTPListener() {
                    @Override
                    public void otpOnChanged(String otp) {
                        // The code counts as valid only at exactly 4 characters; any other length,
                        // including empty, clears the flag.
                        if (!TextUtils.isEmpty(otp) && otp.length() == 4) {
                            verifyOtpViewModel.otpLiveData.setValue(true);
                        } else {
                            verifyOtpViewModel.otpLiveData.setValue(false);
                        }
                    }

                    @Override
                    public void otpCompleted(String otp) {
                        // Only completion stores the code in otpText, which onVerifyClicked
                        // submits; otpOnChanged updates the flag but not the stored code.
                        verifyOtpViewModel.otpText.set(otp);
                        if (!TextUtils.isEmpty(otp) && otp.length() == 4) {
                            verifyOtpViewModel.otpLiveData.setValue(true);
                        }
                    }

                    @Override
                    public void resetPinView() {
                        verifyOtpViewModel.otpLiveData.setValue(false);
                        DuLogs.v(TAG, "Reset Pin View...");
                    }
                });

        // Document Listener
        otpScreenBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both known branches set the flag true only when the typed length equals
                // MAX_DIGITS; for any other document type the flag stays false, so verify never
                // enables.
                if (customerMasked != null) {
                    String docType = customerMasked.getDocumentType();
                    if (docType.equalsIgnoreCase("Emirates ID")) {
                        if (MAX_DIGITS == editable.length()) {
                            verifyOtpViewModel.ideLiveData.setValue(true);
                        } else {
                            verifyOtpViewModel.ideLiveData.setValue(false);
                        }
                    } else if (docType.equalsIgnoreCase("Passport") || docType.equalsIgnoreCase("GCC National ID") || docType.equalsIgnoreCase("Company registration no.")) {
                        if (MAX_DIGITS == editable.length()) {
                            verifyOtpViewModel.ideLiveData.setValue(true);
                        } else {
                            verifyOtpViewModel.ideLiveData.setValue(false);
                        }
                    }
                }
            }
        });
    }

    public final void sendOtpRequest() {
        // Email and SMS delivery are exclusive, both taken from isEmailOtp; the contract code
        // defaults to empty and is filled only for SMS.
        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setCustomerId(customerMasked.getCustomerId());
        sendOTPRequest.setCustomerLanguage(LocaleHelper.loadLanguage(appContext));
        sendOTPRequest.setOperationName(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT);
        sendOTPRequest.setEmailOTP(accountInfoListener.getAccountInformation().isEmailOtp());
        sendOTPRequest.setSmsOTP(!accountInfoListener.getAccountInformation().isEmailOtp());

        sendOTPRequest.setAltContactNumber(AppConstants.FALSE_STRING);
        sendOTPRequest.setContractCode("");

        if (!accountInfoListener.getAccountInformation().isEmailOtp()) {
            String contractCode = accountInfoListener.getAccountInformation().getContractCode(); // Contract Code
            // A null code or the literal text null, in any case, is sent as an empty contract
            // code.
            if (contractCode == null || contractCode.equalsIgnoreCase("null")) {
                sendOTPRequest.setContractCode("");
            } else {
                sendOTPRequest.setContractCode(contractCode);
            }
            // The account's MSISDN is sent as the manual number only when the registration type
            // equals AppUtils2.typeCodeOne.
            if (accountInfoListener.getAccountInformation().getRegistrationType() == AppUtils2.typeCodeOne) {
                sendOTPRequest.setManualMsidn(
                        accountInfoListener.getAccountInformation().getMsisdn());
            }
        }

        // The view model keeps this request so resendOtp can send it again.
        verifyOtpViewModel.sendOtpWithRequest(sendOTPRequest);
    }

    @Override
    public void onVerificationError(String code, String errMsg, int retryCount) {
        resetProgress(null);
        ErrorInfo err = new ErrorInfo(ErrorInfo.TYPE_ERR);
        err.setCode(code);
        err.setMessage(errMsg);
        // Codes 704 and 708, compared ignoring case, open the error screen with CODE_1024; any
        // other code, or null, uses the general error.
        if (code != null
                && (code.equalsIgnoreCase("704")
                || code.equalsIgnoreCase("708"))) {
            showErrorWithCode(err, ErrorActivity.CODE_1024);
        } else {
            showErrorWithCode(err, ErrorActivity.CODE_GENERAL);
        }
    }

    public final void observeViewModel() {
        // Craft Verify enable condition
        verifyOtpViewModel.otpLiveData.observe(getViewLifecycleOwner(), this::combineWithDocumentValid);
        verifyOtpViewModel.ideLiveData.observe(getViewLifecycleOwner(), this::combineWithOtpValid);
        verifyOtpViewModel.verifyEnabled.observe(getViewLifecycleOwner(), this::setVerifyButtonEnabled);
    }

    @Override
    public void showOtpInput() {
        resetProgress(null);
        // The resend option becomes visible only after a code has been sent, and focus moves to
        // the code entry.
        otpScreenBinding.resendText.setVisibility(View.VISIBLE);
        otpScreenBinding.pinView.requestFocus();
    }

    public final void verifyOtp(String mOTP, String documentID) {
        reload();
        clearSession();
        verifyOtpViewModel.otpText.set(mOTP);
        // The language is ar for an Arabic locale and en otherwise; customerMasked and sessionID
        // come from onViewCreated.
        verifyOtpViewModel.linkAccount(sessionID, customerMasked,
                VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT, mOTP, documentID, (LocaleHelper.isArabic(appContext) ? "ar" : "en"));

    }

    @Override
    public void hideLoading() {
        clearSession();

    }
}
