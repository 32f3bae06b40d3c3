/*
 * Manual account linking in which the user proves ownership with a one-time PIN, sent by SMS or
 * email, and the hidden tail of an identity document. When the view is created, customer and
 * contact details are read from the host activity through AccountInfoListener. The masked document
 * prefix is shown, the editable suffix is limited by document type, and the view model is asked to
 * send the PIN. Two view-model flags, pinValid and lengthValid, are combined into submitEnabled,
 * which drives the submit button. The static linkAccount sends a ManualAccountLinkingRequest, and
 * its outcome returns through the VerifyOtpCallback methods; onAttach must run first because both
 * listeners come from the context.
 */
package lanmetec.duapp.splash.views.accountlinking.manual.validate;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.users.SendOTPRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.AccountService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.forgot.verification.VerificationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import device.AccountInfoListener;
import device.AccountLinkingCommand;
import device.ApiCallBuilder;
import device.ApiCommand;
import device.BackClickListener;
import device.BackgroundExecutor;
import device.LanguageUtil;
import device.MainExecutor;
import device.OtpListener;
import device.SubmitClickListener;
import device.UseCaseProvider;
import device.VerificationListener;
import device.VerifyOtpBinding;
import device.VerifyOtpCallback;
import device.VerifyOtpViewModel;
import device.VerifyOtpViewModelCallback;
import device.ViewModelLocator;

public class VerifyOtpAndValidateDocumentFragment extends BaseFragment<VerifyOtpBinding, VerifyOtpViewModel> implements VerifyOtpCallback {

    private static final String LOG_TAG = "VerifyOtpAndValidateDocumentFragment";
    private VerificationListener verificationListener;
    private VerifyOtpBinding binding;
    private VerifyOtpViewModel viewModel;


    private CustomerMasked customer;
    private String customerCode;
    private AccountInfoListener accountInfoListener;
    /**
     * Number of document characters the user must type; onViewCreated sets it to 5 or 3 by
     * document type, and the text watcher compares the input length against it.
     */
    private int maxLength = 5;

    public static VerifyOtpAndValidateDocumentFragment newInstance(Bundle bundle) {
        VerifyOtpAndValidateDocumentFragment fragment = new VerifyOtpAndValidateDocumentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_otp_and_validate_document;
    }

    @Override
    public VerifyOtpViewModel getViewModel() {
        // Besides returning the view model, this stores it in the field used throughout
        // onViewCreated and linkAccount, and registers this fragment as navigator so that
        // onVerified, onError and the other callbacks reach it.
        viewModel = new ViewModelLocator(getViewModelStore(), viewModelFactory).get(VerifyOtpViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement both VerificationListener and AccountInfoListener; a failed cast
        // is rethrown with a message naming the missing interface, so a wrong host fails at attach
        // time instead of later in onViewCreated.
        super.onAttach(context);
        try {
            verificationListener = (VerificationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnVerification Listener");
        }

        try {
            accountInfoListener=(AccountInfoListener)context;
        }  catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ValidateAccountInfo Listener");
        }
    }

    @Override
    public void onDetach() {
        // The keyboard is hidden before super.onDetach, while the fragment still has its host.
        hideKeyboard();
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = getViewDataBinding();


        // The customer is fetched from the listener only when the field is still empty, so a value
        // already held survives the view being recreated.
        if(customer==null){
            customer = accountInfoListener.getAccountInformation().customer;
        }

        if(customer!=null){

            final String documentType = customer.getDocumentType();
            final String maskedDocumentId = customer.getMaskedDocumentId();
            int length = maskedDocumentId.length();


            // For an Emirates ID the last five characters are hidden: a 15-character masked id
            // shows its first 10 as a fixed prefix, and the user types the remaining 5 as digits
            // only.
            if(documentType.equalsIgnoreCase("Emirates ID")){
                String maskingValue = maskedDocumentId.substring(0,length-5);
                binding.documentPrefix.setText(maskingValue);
                binding.documentLabel.setText(R.string.key299);
                maxLength = 5;
                binding.documentInput.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(maxLength)
                });
                binding.documentInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else  if(documentType.equalsIgnoreCase("Passport") || documentType.equalsIgnoreCase("GCC National ID") || documentType.equalsIgnoreCase("Company registration no.")){
                if(documentType.equalsIgnoreCase("GCC National ID")){
                    binding.documentLabel.setText(R.string.key312);
                }else if(documentType.equalsIgnoreCase("Passport")){
                    binding.documentLabel.setText(R.string.key310);
                }

                String maskingValue = maskedDocumentId.substring(0,length-3);
                binding.documentPrefix.setText(maskingValue);
                maxLength=3;
                binding.documentInput.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(maxLength)
                });
                binding.documentInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            binding.documentInput.requestFocus();

        }


        // The primary number falls back to the msisdn when no primary number is set.
        String primaryNumber = accountInfoListener.getAccountInformation().primaryNumber==null ? accountInfoListener.getAccountInformation().msisdn : accountInfoListener.getAccountInformation().primaryNumber;

        viewModel.primaryNumber=primaryNumber;
        customerCode = mSessionStorage.getUserMainCustomerCode();
        binding.header.backButton.setOnClickListener(new BackClickListener(this));


        // The title is the key63 string, a space, then the view model's value.
        viewModel.titleText.observe(getViewLifecycleOwner(),
                val -> binding.title.setText(getString(R.string.key63) + " " + val));


        // The hint text is shown only while resend is disabled and hidden once resend becomes
        // available.
        viewModel.resendEnabled.observe(getViewLifecycleOwner(), enable -> {
            binding.resendButton.setEnabled(enable);
            binding.hintText.setVisibility(enable ? View.GONE : View.VISIBLE);

        });


        viewModel.hintLive.observe(getViewLifecycleOwner(),
                val -> binding.hintText.setText(val));

        binding.submitButton.setOnClickListener(new SubmitClickListener(this));


        binding.otpView.setOtpListener(new OtpListener.PinCallback() {
            @Override
            public void onOtpChanged(String otp) {
                viewModel.pinCode.set(otp);
                // pinValid turns true only when exactly 4 characters are entered; this callback
                // never sets it back to false, which is left to onOtpValidated and onOtpReset.
                if (!TextUtils.isEmpty(otp) && otp.length() == 4) {
                    viewModel.pinValid.setValue(true);
                }
            }

            @Override
            public void onOtpValidated(String otp) {
                if (!TextUtils.isEmpty(otp) && otp.length() == 4) {
                    viewModel.pinValid.setValue(true);
                } else {
                    viewModel.pinValid.setValue(false);
                }
            }

            @Override
            public void onOtpReset() {
                viewModel.pinValid.setValue(false);
                DuLogs.v(LOG_TAG, "Reset Pin View...");
            }
        });

        binding.documentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // lengthValid is true only when the typed suffix is exactly maxLength long; for
                // example, 4 digits against an Emirates ID's 5 gives false. Document types other
                // than those tested here leave the flag unchanged.
                if(customer!=null){
                    final String documentType = customer.getDocumentType();
                    if(documentType.equalsIgnoreCase("Emirates ID")){

                        if(maxLength ==s.length() ){
                            viewModel.lengthValid.setValue(true);
                        }  else   viewModel.lengthValid.setValue(false);
                    }else if(documentType.equalsIgnoreCase("Passport") || documentType.equalsIgnoreCase("GCC National ID") || documentType.equalsIgnoreCase("Company registration no.")){

                        if(maxLength ==s.length()){
                            viewModel.lengthValid.setValue(true);
                        }  else   viewModel.lengthValid.setValue(false);
                    }
                }

            }
        });

        // Email and SMS delivery are mutually exclusive, chosen by isEmailOtp. For SMS the
        // contract code is copied unless it is null or the literal text "null", which both become
        // empty, and the msisdn is added when the account type is MSISDN.
        final SendOTPRequest request = new SendOTPRequest();
        if (customer != null) {
            request.setCustomerId(customer.getCustomerId());
        }
        request.setCustomerLanguage(LanguageUtil.getLanguage(mContext));
        request.setOperationName(VerificationFragment.DuBiomatric);
        request.setEmailOTP(accountInfoListener.getAccountInformation().isEmailOtp);
        request.setSmsOTP(!accountInfoListener.getAccountInformation().isEmailOtp);
        request.setAltContactNumber("false");
        request.setContractCode("");
        if (!accountInfoListener.getAccountInformation().isEmailOtp) {

            String contractCode = accountInfoListener.getAccountInformation().contractCode;
            if (contractCode != null && !contractCode.equalsIgnoreCase("null")) {
                request.setContractCode(contractCode);
            } else {
                request.setContractCode("");
            }

            if (Objects.equals(accountInfoListener.getAccountInformation().accountType, BusinessUtil.ACCOUNT_TYPE_MSISDN)) {
                final String msisdn = accountInfoListener.getAccountInformation().msisdn;
                request.setManualMsidn(msisdn);
            }
        }

        // The request must be stored on the view model before requestOtp, which sends it.
        viewModel.otpRequest=request;
        viewModel.requestOtp();

        // submitEnabled is the AND of both flags, and each observer reads the other flag's current
        // value. For example, a valid PIN with a 2-character suffix keeps submit disabled until
        // the suffix reaches maxLength.
        viewModel.pinValid.observe(getViewLifecycleOwner(), tValid ->
                viewModel.submitEnabled.setValue(tValid && viewModel.lengthValid.getValue()));

        viewModel.lengthValid.observe(getViewLifecycleOwner(), tValid ->
                viewModel.submitEnabled.setValue(tValid && viewModel.pinValid.getValue()));


        viewModel.submitEnabled.observe(getViewLifecycleOwner(), submitValid -> binding.submitButton.setEnabled(submitValid));
    }



    public static void linkAccount(VerifyOtpAndValidateDocumentFragment fragment) {

        // The full document number is the shown prefix joined to the typed suffix; a 10-character
        // prefix plus a 5-digit suffix gives the 15-character id sent to the server.
        final String documentPrefex = fragment.binding.documentPrefix.getText().toString();
        final String documentSuffix = fragment.binding.documentInput.getText().toString();
        final String completeDocument = documentPrefex+documentSuffix;


        final String pinCode = fragment.viewModel.pinCode.get();
        fragment.hideKeyboard();
        fragment.showStrictColoredLoading();
        fragment.viewModel.pinCode.set(pinCode);
        int size = 1;
        String customerMasked = fragment.customer.getCustomerCode();
        // A single-entry list pairs the customer's code and id with the completed document number.
        List<ManualAccountLinkingRequest.CustomerCodesToLink> customerCodesToLink = new ArrayList<>(size);
        customerCodesToLink.add(new ManualAccountLinkingRequest.CustomerCodesToLink(customerMasked,fragment.customer.getCustomerId(),completeDocument));

        // The request carries the session's main customer code, the view model's
        // accountIdentifier, the DuBiomatric operation name and the entered PIN.
        fragment.viewModel.linkRequest =new ManualAccountLinkingRequest(fragment.customerCode,false,customerCodesToLink, VerificationFragment.DuBiomatric,fragment.viewModel.accountIdentifier,pinCode);
        final String lang = LanguageUtil.getLanguage(fragment.mContext);
        // The request language is "ar" only when the app language is Arabic, ignoring case; every
        // other language, including null, is sent as "en".
        String languageOfRequest= "en";
        if (!"ar".equalsIgnoreCase(lang)) {
            languageOfRequest = "en";
        }else {
            languageOfRequest = "ar";
        }
        fragment.viewModel.linkRequest.setCustomerLanguage(languageOfRequest);

        // Builds the link-account call and its scheduler, then runs it through the dispatcher
        Object[] callArgs = new Object[2];
        // The Retrofit AccountService call is paired with BackgroundExecutor as its scheduler. The
        // dispatched call is observed on MainExecutor, and its result goes to a response wrapper
        // built by the view model around VerifyOtpViewModelCallback, which in turn reaches this
        // fragment's callback methods.
        UseCaseProvider useCaseProvider = fragment.viewModel.useCaseProvider;
        ApiCommand command = new AccountLinkingCommand(useCaseProvider.apiClient);
        ManualAccountLinkingRequest linkRequest = fragment.viewModel.linkRequest;
        callArgs[0] = command.apiClient.getRetrofit().create(AccountService.class)
                .manualLinkAccount(linkRequest, true, true);
        callArgs[1] = BackgroundExecutor.instance();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((ApiCallBuilder) ApiCallBuilder.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(MainExecutor.instance())
                .subscribe(fragment.viewModel.getResponseWrapper(new VerifyOtpViewModelCallback(fragment.viewModel), 2));



    }

    /*
     * Going back to the previous screen
     * */
    public static void goBack(VerifyOtpAndValidateDocumentFragment fragment) {
        // Back navigation is forwarded to the activity only while one is attached.
        if (fragment.mActivity != null)
            fragment.mActivity.onBackPressed();
    }


    @Override
    public void onVerified(String response) {
        // The loader shown during linking is dismissed before the host is told of success, with
        // the response and the DuBiomatric operation name.
        hideLoading(null);
        if (verificationListener != null)
            verificationListener.onVerificationSuccess(response, VerificationFragment.DuBiomatric);
    }

    @Override
    public void onLoading() {
        showStrictColoredLoading();
    }

    @Override
    public void onError(String errorcode, String description) {
        hideLoading(null);

        // The message and code from the server are wrapped in ErrorInfo for the error screen.
        final ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(errorcode);
        errorInfo.setMessage(description);
        // Codes 704 and 708 are routed to the session error screen; any other code, including
        // null, gets the generic error screen.
        if (errorcode != null && (errorcode.equalsIgnoreCase("704") || errorcode.equalsIgnoreCase("708"))) {
            showError(errorInfo, ErrorActivity.ERROR_TYPE_SESSION);
        } else {
            showError(errorInfo, ErrorActivity.ERROR_TYPE_GENERIC);
        }
    }

    @Override
    public void onOtpResent() {
        // After a resend the loader is cleared, the resend button is shown and focus returns to
        // the PIN field so the new code can be typed at once.
        hideLoading(null);
        binding.resendButton.setVisibility(View.VISIBLE);
        binding.otpView.requestFocus();
    }
}
