/*
 * Runs a one-time-code screen. When the view is created it builds a SendOTPRequest from the
 * operation name in the arguments and the host's account information, then hands it to the shared
 * OtpPresenter. The code the user enters is routed to the presenter call that matches that
 * operation. The presenter answers through the OtpView callbacks, which update the binding and
 * pass success, contract verification, cleared-code or retry-limit outcomes to the host activity
 * through VerificationListener. The host must implement both VerificationListener and
 * AccountInfoProvider. viewModel must already be set by createViewModel when onCreate reads it,
 * and binding is usable only from onViewCreated onward.
 */
package account.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.OtpEntryBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.users.SendOTPRequest;
import lanmetec.duapp.datamodels.models.users.VerifyOTPResponse;
import lanmetec.duapp.splash.R;

import java.util.Locale;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;

import app.base2.BaseViewModel;

import app.locale.LocaleHelper;

import app.util2.AppConstants;

import app.util2.AppUtils2;

import mnmi.renewal.MnmiRenewalBottomSheet;

import splash.duapp.duleaf.customviews.otpview.PinView;

import accountinfo.AccountInfoProvider;

/**
 * A simple {@link BaseFragment2} subclass.
 * <p>
 * Use the {@link VerificationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VerificationFragment extends BaseFragment2 implements OtpView {
    /**
     * Filled in onViewCreated from the repository's main customer code and used only by
     * linkAccount for OP_VERIFY_MASK_LINKED_ACCOUNT.
     */
    public String accountKey;
    /**
     * Read from the arguments in onCreate and again in getScreenName. It is compared with the OP_
     * constants to choose request fields, the verification call, header text and analytics labels.
     */
    public String operationName;

    /**
     * Some checks compare these with equals and others with equalsIgnoreCase, so for the equals
     * checks the argument must match the exact case.
     */
    public static String OP_MANAGE_PROFILE_INFO = "ManageProfileInfo";
    public static String OP_REGISTER_SUBSCRIBER = "registerSubscriber";
    public static String OP_USER_FORGET_PASSWORD = "UserforgetPassword";
    public static String OP_VERIFY_MASK_LINKED_ACCOUNT = "verifymaskLinkedAccount";
    public static String OP_ID_REGISTRATION = "idRegistration";
    public static String OP_ESIM_VERIFY_USER_PASS_AUTH_OTP = "ESIMVerifyUserPassAuthOTP";
    public static String OP_LOGIN_2FA = "Login2FA";
    public static String OP_VERIFY_OT_TMAIL = "VerifyOTTmail";

    /**
     * MAX_OTP_REACHED and CONTRACT_MORE_THAN_FIVE are reason tags passed to showMnmiBottomSheet,
     * where they decide which listener call each button makes.
     */
    public static String KEY_OPERATION_NAME = "operationName";
    public static String KEY_SOURCE = "source";
    /**
     * sendOtpRequest sends this operation to the server under the name OP_ID_REGISTRATION, while
     * the presenter's operation type stays OP_ID_MNMI.
     */
    public static String OP_ID_MNMI = "ID MNMI";
    public static String KEY_CONTRACT = "contract";
    public static String MAX_OTP_REACHED = "max_otp_reached";
    public static String CONTRACT_MORE_THAN_FIVE = "contract_more_than_five";
    public static String OP_SERVICE_CANCELLATION_REQUEST = "serviceCancellationRequest";
    /**
     * The bundle is read in onCreate under "customerMasked", KEY_OPERATION_NAME and
     * "manual_email", plus KEY_CONTRACT for the MNMI and eSIM operations.
     */
    public static VerificationFragment newInstance(Bundle bundle) {
        VerificationFragment fragment = new VerificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Comes from the arguments, or else from the host's account information in onViewCreated;
     * sendOtpRequest needs its customer id.
     */
    public CustomerMasked customer;
    /**
     * Set in onAttach from the host context, so it lives as long as that attachment.
     */
    public VerificationListener listener;
    public String manualEmail;
    public OtpEntryBinding binding;
    public OtpPresenter viewModel;
    public AccountInfoProvider accountInfoListener;

    public interface VerificationListener {
        void onVerificationComplete(String otp, String operationName);

        void onOtpResponse(OtpResponse otpResponse);

        void onContractVerify(String otpId, String otpCode, String operationName);

        void onOtpCleared(String message);

        void onRetryLimitReached();
    }

    public VerificationFragment() {
    }

    /**
     * Hides the form, shows the unlocked icon and stores the response email as the account
     * username. onVerifyCompleted does the same but stores getUsername instead.
     */
    @Override
    public void onRegistrationVerified(String otp, VerifyOTPResponse verifyOTPResponse) {
        binding.formContainer.setVisibility(View.GONE);
        binding.logoImage.setImageResource(R.drawable.ic_verification_unlocked);
        if (verifyOTPResponse != null && verifyOTPResponse.getEmail() != null) {
            accountInfoListener.getAccountInformation().setUsername(verifyOTPResponse.getEmail());
        }
        if (listener != null) {
            listener.onVerificationComplete(otp, operationName);
        }
    }

    /**
     * Each cast is rethrown with a message, so a host missing either interface fails as soon as
     * the fragment attaches rather than later on first use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (VerificationListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity should implement OnVerification Listener");
        }
        try {
            accountInfoListener = (AccountInfoProvider) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity should implement ValidateAccountInfo Listener");
        }
    }

    /**
     * The contract for MNMI and eSIM goes to the presenter here, because sendOtpRequest and
     * updateHeaderText later read viewModel.contract. When arguments exist they must carry
     * KEY_OPERATION_NAME, since the name is compared right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customer = getArguments().getParcelable("customerMasked");
            operationName = getArguments().getString(KEY_OPERATION_NAME);
            manualEmail = getArguments().getString("manual_email");

            if (operationName.equals(OP_ID_MNMI) || operationName.equalsIgnoreCase(OP_ESIM_VERIFY_USER_PASS_AUTH_OTP)) {
                viewModel.setContract(getArguments().getParcelable(KEY_CONTRACT));
                logScreenView("MNMI-OTP Screen");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        reload();
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fallback must run before sendOtpRequest, which reads customer.getCustomerId().
        if (customer == null) {
            customer = accountInfoListener.getAccountInformation().getCustomer();
        }
        binding = (OtpEntryBinding) getBinding();
        // The alternate number wins when present. For example, with alternate set the presenter
        // gets that number, and with alternate null it gets the main msisdn.
        String msisdn = accountInfoListener.getAccountInformation().getAlternateNumber() == null ? accountInfoListener.getAccountInformation().getMsisdn() : accountInfoListener.getAccountInformation().getAlternateNumber();
        viewModel.setMsisdn(msisdn);
        accountKey = repository.getMainCustomerCode();
        // Observers and click handlers are attached before the first code request goes out.
        bindListeners();
        sendOtpRequest();
        if (operationName!=null) {
            if (operationName.equalsIgnoreCase(OP_REGISTER_SUBSCRIBER)) {
                // A registration type of 1 is logged with the mobile label, and any other value
                // with the account label.
                if (accountInfoListener.getAccountInformation().getRegistrationType() == 1) {
                    logScreenView("OTP for Registration through Mobile");
                } else {
                    logScreenView("OTP for Registration through Account");
                }
            }
        }

        if (operationName.equals(OP_ID_MNMI)) {
            // ViewModelProvider returns the same OtpPresenter for the same store, so this
            // reassigns viewModel to the same instance, calls setView(this) again, and then
            // loads the account, which onAccountSelected2 hands to the presenter.
            BaseViewModel updateEmailPresenter = createViewModel();
            updateEmailPresenter.fetchAccounts();
        }
    }


    /**
     * Ties three presenter LiveData values to the view lifecycle: resend availability, countdown
     * text and display number. A completed PinView entry goes to submitOtp, resetPinView hides the
     * inline error subtitle, and tapping the timer text asks for a new code.
     */
    public final void bindListeners() {
        viewModel.resendAvailable.observe(getViewLifecycleOwner(), aBoolean -> setSubmitEnabled(aBoolean));
        viewModel.timerText.observe(getViewLifecycleOwner(), s -> setTimerText(s));
        viewModel.displayNumber.observe(getViewLifecycleOwner(), s -> updateHeaderText(s));

        binding.headerBar.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.otpInput.setOtpListener(new PinView.OTPListener() {
            @Override
            public void otpOnChanged(String value) {

            }

            @Override
            public void otpCompleted(String value) {
                submitOtp(value);
            }

            @Override
            public void resetPinView() {
                binding.subtitleText.setVisibility(View.INVISIBLE);
            }
        });
        binding.timerText.setOnClickListener(v -> onResendClicked(v));
        binding.otpInput.setOnFocusChangeListener((v, hasFocus) -> onOtpFocusChanged(v, hasFocus));
    }

    /**
     * errorText carries the countdown in this layout. When a resend becomes available, the timer
     * text is enabled and the countdown is hidden; otherwise the countdown stays visible.
     */
    private void setSubmitEnabled(Boolean enabled) {
        binding.timerText.setEnabled(enabled);
        binding.errorText.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void setTimerText(String s) {
        binding.errorText.setText(s);

    }

    /**
     * Chooses the header for each operation. ID registration appends the verified customer's
     * masked email after " & ". MNMI masks the contract number into titleText. Service
     * cancellation adds the localized "and" and the masked email on a new line only when that
     * email is non-empty.
     */
    private void updateHeaderText(String s) {
        if (operationName.equals(OP_ID_REGISTRATION)) {
            binding.resendText.setText(s + " & " + accountInfoListener.getAccountInformation().getVerifiedCustomer().getMaskedEmail());
        } else if (operationName.equals(OP_ID_MNMI)) {
            String msisdn = viewModel.contract.getMSISDN();
            String mask = "";
            StringBuilder mobielNo = new StringBuilder();
            if (LocaleHelper.isArabic(appContext)) {
                // Keeps the last five digits. For example "971501234567" becomes "34567*****" in
                // Arabic and "*****34567" otherwise, so the number needs at least five characters.
                mobielNo.append(msisdn.substring(msisdn.length() - 5)).append("*****");
                mask = mobielNo.toString();
            } else {
                mobielNo.append("*****").append(msisdn.substring(msisdn.length() - 5));
                mask = mobielNo.toString();
            }
            binding.titleText.setText(getString(R.string.key63) + " " + mask);
        }else if (operationName.equals(OP_SERVICE_CANCELLATION_REQUEST)) {
            String maskedEmail=getMaskedEmail2();
            if(maskedEmail != null && !maskedEmail.isEmpty()) {
                binding.resendText.setText(s + " " + getString(R.string.and_word) + "\n" + maskedEmail);
            }
            else {
                binding.resendText.setText(s);
            }
        } else {
            binding.resendText.setText(s);
        }
    }
    /**
     * Any exception while looking up the masked email, such as a null customer, is reported and
     * turned into "". The getter can still return null, which the caller checks.
     */
    public final String getMaskedEmail2() {
        try {
            return accountInfoListener.getAccountInformation().getCustomer().getMaskedEmail();
        }
        catch (Exception e)
        {
            DuLogs.reportException(e);
        }
        return "";
    }
    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Logs the analytics for MNMI, ID registration or eSIM, shows the countdown and form again,
     * then asks the presenter to resend. Locale.ENGLISH keeps the lowercased account-type label
     * the same whatever the device locale.
     */
    private void onResendClicked(View view) {
        if (operationName.equals(OP_ID_REGISTRATION)) {
            submitRequest("MNMI – ID Renewal", "Send PIN Again Click", "Send PIN Again");
        } else if (operationName.equals(OP_ID_MNMI)) {
            submitRequest("MNMI -  ID Renewal", "OTP Popup Window", "Click – Resend");
        }

        if (operationName.equals(OP_ESIM_VERIFY_USER_PASS_AUTH_OTP)) {
            submitRequest("manage_sim_" + repository.getAccountType().toLowerCase(Locale.ENGLISH), "login_otp_code", "resend_the_code: ");
        }

        binding.errorText.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.VISIBLE);
        viewModel.resendOtp();
    }

    private void onOtpFocusChanged(View view, boolean hasFocus) {
        // Posting delays the keyboard request until the view has handled the focus change. Losing
        // focus does nothing, because showKeyboard only ever shows.
        binding.otpInput.post(
                () -> showKeyboard(hasFocus)
        );
    }

    private void showKeyboard(boolean show) {
        if (show) {
            if (hostActivity != null) {
                InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.otpInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Focusing the input here fires onOtpFocusChanged, which brings up the keyboard once the code
     * has been sent.
     */
    @Override
    public void onOtpSent() {
        binding.formContainer.setVisibility(View.GONE);
        binding.timerText.setVisibility(View.VISIBLE);
        binding.otpInput.requestFocus();
    }

    /**
     * Stores the code in the presenter, then picks the call. Mask-linked accounts use linkAccount
     * with accountKey, customer and language, and MNMI uses confirmOtp. Login2FA skips the
     * presenter and sends otpId as text to the host, for example 42 becomes "42". Registration, ID
     * registration, cancellation and profile use verifyOtp, and everything else uses submitOtp.
     */
    public final void submitOtp(String otp) {
        reload();
        binding.formContainer.setVisibility(View.VISIBLE);
        viewModel.otpCode.set(otp);
        binding.subtitleText.setVisibility(View.GONE);
        if (operationName.equals(OP_VERIFY_MASK_LINKED_ACCOUNT)) {
            viewModel.linkAccount(accountKey, customer, operationName, otp, LocaleHelper.loadLanguage(requireContext()));
        } else if (operationName.equals(OP_ID_MNMI)) {
            viewModel.confirmOtp();
        } else if (operationName.equals(OP_LOGIN_2FA)) {
            listener.onContractVerify(viewModel.otpId + "", otp, operationName);
        } else if (operationName.equals(OP_REGISTER_SUBSCRIBER) || operationName.equals(OP_ID_REGISTRATION) || operationName.equalsIgnoreCase(OP_SERVICE_CANCELLATION_REQUEST)) {
            viewModel.verifyOtp();
        }
        else if (operationName.equalsIgnoreCase(OP_MANAGE_PROFILE_INFO)) {
           viewModel.verifyOtp();
        }else {
            viewModel.submitOtp();
        }
    }


    @Override
    public void sendRequest(String appSection, String inlineNavigation, String subTitle) {
        super.sendRequest(appSection, inlineNavigation, subTitle);
    }

    /**
     * Builds the request in three stages, with later stages overwriting earlier fields. First, the
     * channels are set for each operation. Next, for every operation except ID registration, the
     * contract code and alternate-contact flag are set. Last, the MNMI values override the rest.
     */
    public final void sendOtpRequest() {
        SendOTPRequest otpRequest = new SendOTPRequest();
        otpRequest.setCustomerId(customer.getCustomerId());
        otpRequest.setCustomerLanguage(LocaleHelper.loadLanguage(appContext));
        otpRequest.setOperationName(operationName);

        if (operationName.equals(OP_ID_REGISTRATION) || operationName.equalsIgnoreCase(OP_SERVICE_CANCELLATION_REQUEST)) {
            otpRequest.setEmailOTP(true);
            otpRequest.setSmsOTP(true);
            otpRequest.setManualMsidn(accountInfoListener.getAccountInformation().getMsisdn());
            otpRequest.setAltContactNumber(AppConstants.FALSE_STRING);

        } else if (operationName.equalsIgnoreCase(OP_VERIFY_OT_TMAIL)) {
            otpRequest.setEmailOTP(true);
            otpRequest.setManualMail(manualEmail);
            viewModel.setMsisdn(manualEmail);
        } else if (operationName.equalsIgnoreCase(OP_ESIM_VERIFY_USER_PASS_AUTH_OTP)) {
            if(viewModel.contract!=null){
               otpRequest.setManualMsidn(viewModel.contract.isLandLine()?viewModel.contract.getLandlineNumber(): viewModel.contract.getMSISDN());
            }
            otpRequest.setEmailOTP(false);
            otpRequest.setAltContactNumber(AppConstants.FALSE_STRING);
            otpRequest.setSmsOTP(true);
        } else if (operationName.equalsIgnoreCase(OP_LOGIN_2FA)) {
            otpRequest.setEmailOTP(accountInfoListener.getAccountInformation().isEmailOtp());
            // Every branch of the contract stage below sets the alternate-contact flag. For
            // Login2FA with SMS and a stored contract code, the value sent is therefore
            // FALSE_STRING.
            otpRequest.setAltContactNumber(accountInfoListener.getAccountInformation().getAlternateNumber()==null? AppConstants.TRUE_STRING:AppConstants.FALSE_STRING);
            otpRequest.setSmsOTP(!accountInfoListener.getAccountInformation().isEmailOtp());
        } else {
            otpRequest.setEmailOTP(accountInfoListener.getAccountInformation().isEmailOtp());
        }

        if (!operationName.equals(OP_ID_REGISTRATION)) {
            if (!accountInfoListener.getAccountInformation().isEmailOtp()) {
                String contractCodeVal = accountInfoListener.getAccountInformation().getContractCode();
                if (accountInfoListener.getAccountInformation().getRegistrationType() == AppUtils2.typeCodeOne &&
                        (operationName.equalsIgnoreCase(OP_REGISTER_SUBSCRIBER) ||
                                operationName.equalsIgnoreCase(OP_USER_FORGET_PASSWORD) ||
                                operationName.equalsIgnoreCase(OP_VERIFY_MASK_LINKED_ACCOUNT))) {
                    // The literal text "null" counts as no code. For example, contractCode "null"
                    // or null sends "", and "12345" sends "12345".
                    if (contractCodeVal == null || contractCodeVal.equalsIgnoreCase("null")) {
                        otpRequest.setContractCode("");
                    } else {
                        otpRequest.setContractCode(contractCodeVal);
                    }
                    otpRequest.setAltContactNumber(AppConstants.FALSE_STRING);
                    otpRequest.setManualMsidn(accountInfoListener.getAccountInformation().getMsisdn());

                } else {
                    // Outside the mobile registration, forgot-password and link flows, a missing
                    // contract code sets the alternate-contact flag to TRUE_STRING instead of
                    // FALSE_STRING.
                    if (contractCodeVal != null && !contractCodeVal.equalsIgnoreCase("null")) {
                        otpRequest.setContractCode(contractCodeVal);
                        otpRequest.setAltContactNumber(AppConstants.FALSE_STRING);
                    } else {
                        otpRequest.setContractCode("");
                        otpRequest.setAltContactNumber(AppConstants.TRUE_STRING);
                    }
                }
            } else {
                otpRequest.setContractCode("");
                otpRequest.setAltContactNumber(AppConstants.FALSE_STRING);
            }
        }

        if (operationName.equalsIgnoreCase(OP_ID_MNMI)) {
            otpRequest.setEmailOTP(true);
            otpRequest.setSmsOTP(true);
            otpRequest.setAltContactNumber(AppConstants.FALSE_STRING);
            // Concatenating with "" turns the contract MSISDN into a String for the request.
            otpRequest.setManualMsidn("" + viewModel.contract.getMSISDN());
            otpRequest.setOperationName(OP_ID_REGISTRATION);
        }

        // The presenter gets the fragment's operation name, not the possibly renamed request
        // operation.
        viewModel.setOperationType(operationName);
        viewModel.requestOtp(otpRequest);
    }

    /**
     * Reads the operation name from the arguments again, so the analytics label matches the bundle
     * whether or not onCreate has run.
     */
    @Override
    public String getScreenName() {
        if (getArguments() != null) {
            operationName = getArguments().getString(KEY_OPERATION_NAME);
        }

        return AnalyticsLabels.getOtpScreenLabel(operationName);
    }

    /**
     * Hides the form. With a host present, code "705" shows a one-button max-attempts sheet and
     * "724" shows a two-button visit-store sheet. Types 2 and 3 shake the input and show the
     * inline subtitle, and anything else becomes a generic error with the feedback button hidden.
     */
    @Override
    public void showError(String code, String message, int type, String apiEndPoint) {
        binding.formContainer.setVisibility(View.GONE);
        if (hostActivity != null) {

            if (code.equals("705")) {
                // Max Failed Attempt
                showMnmiBottomSheet("",
                        getString(R.string.max_otp_reached),
                        "",
                        getString(R.string.go_to_dashboard),
                        "", true,
                        MAX_OTP_REACHED);

            } else if (code.equals("724")) {
                // Max attempt reached for a number
                showMnmiBottomSheet(getString(R.string.visit_store_renew_emirates_id),
                        getString(R.string.more_than_5number_visit_store),
                        "",
                        getString(R.string.nearest_store),
                        getString(R.string.go_to_dashboard), false,
                        CONTRACT_MORE_THAN_FIVE);
            } else if (type == 2 || type == 3) {
                binding.otpInput.playErrorAnimation();
                binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.subtitleText.setVisibility(View.GONE);
                ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
                errorInfo.setCode(code);
                errorInfo.setMessage(message);
                errorInfo.setApiEndPoint(apiEndPoint);
                errorInfo.setHideFeedBackButton(true);
                showError2(errorInfo);
            }
        }

        // The MNMI error analytics run even when there is no host activity, so the error message
        // is still logged.
        if (operationName.equals(OP_ID_MNMI)) {
            submitRequest("MNMI -  ID Renewal", "OTP Popup Window", "Error – " + message);
        }
    }

    @Override
    public void onResultIgnored(String errorcode, String errorMessage, String id) {
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verification;
    }

    /**
     * The success path for verifyOtp-style operations. Like onRegistrationVerified, but the
     * username comes from getUsername, and ID registration also logs its analytics.
     */
    @Override
    public void onVerifyCompleted(String otpCode, VerifyOTPResponse verifyOTPResponse) {


        binding.formContainer.setVisibility(View.GONE);
        binding.logoImage.setImageResource(R.drawable.ic_verification_unlocked);
        if (operationName.equals(VerificationFragment.OP_ID_REGISTRATION)) {
            submitRequest("MNMI – ID Renewal", "PIN Verified", "Successfully Verified");
        }
        if (verifyOTPResponse != null) {
            accountInfoListener.getAccountInformation().setUsername(verifyOTPResponse.getUsername());
        }
        if (listener != null) {
            listener.onVerificationComplete(otpCode, operationName);
        }
    }

    /**
     * The reason decides what the buttons do. MAX_OTP_REACHED's top button calls onOtpCleared("").
     * CONTRACT_MORE_THAN_FIVE's top button calls onRetryLimitReached and its bottom button calls
     * onOtpCleared(""). Every button and cancel dismisses the sheet.
     */
    public final void showMnmiBottomSheet(String title, String subtitle, String description, String topButton,
                                     String bottomButton, Boolean isTopButtonSecondaryColor, String reason) {
        MnmiRenewalBottomSheet bottomSheet = MnmiRenewalBottomSheet.create(title, subtitle, description, topButton, bottomButton, isTopButtonSecondaryColor);
        bottomSheet.setListener(new MnmiRenewalBottomSheet.MnmiRenewalListener() {
            @Override
            public void onTopButtonClick() {
                if (reason.equals(MAX_OTP_REACHED)) {
                    listener.onOtpCleared("");
                } else if (reason.equals(CONTRACT_MORE_THAN_FIVE)) {
                    listener.onRetryLimitReached();
                }
                bottomSheet.dismiss();
            }

            @Override
            public void onCancel() {
                bottomSheet.dismiss();
            }

            @Override
            public void onBottomButtonClick() {
                if (reason.equals(CONTRACT_MORE_THAN_FIVE)) {
                    listener.onOtpCleared("");
                }
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show(getFragmentManager(), "MnmiBottomSheetFragment");
    }

    /**
     * The MNMI success path: after confirmOtp it logs the authenticate click and hands the
     * presenter's response to the host.
     */
    @Override
    public void onRenewalAccessValidated(OtpResponse otpResponse) {
        submitRequest("MNMI -  ID Renewal", "OTP Popup Window", "Click – Authenticate");
        if (listener != null) {
            listener.onOtpResponse(otpResponse);
        }
    }

    /**
     * After the base handling, the selected account goes to the presenter, where the MNMI flow
     * started by fetchAccounts can use it.
     */
    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        viewModel.setCustomerAccount(customerAccount);
    }

    /**
     * Keys the provider to this fragment's own ViewModelStore with component as the factory, so
     * every call returns the same OtpPresenter for this fragment. Calling setView each time keeps
     * presenter callbacks pointed at this instance.
     */
    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider vmProvider = new ViewModelProvider(getViewModelStore(), component);
        viewModel = vmProvider.get(OtpPresenter.class);
        viewModel.setView(this);
        return viewModel;
    }

}
