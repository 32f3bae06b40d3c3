/*
 * Provides the new-password step of the forgot-password flow. Validators on one input field write
 * three flags in ForgotPasswordViewModel, and observers of those flags tick checkboxes and set the
 * field's error text. On Next, the fragment builds a ForgotPassRequest from the host's account
 * information and the otpId argument, then calls changePassword. The view model holds this
 * fragment as its view. The CreatePasswordView callbacks here stop the loading state and then
 * store the session, navigate or show an error. onAttach must bind hostListener, and
 * createViewModel must set viewModel, before onViewCreated uses both.
 */
package app.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SignupFormBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.users.ForgotPassRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.forgot.ForgotActivity;

import app.analytics.AnalyticsLabels;

import splash.duapp.duleaf.customviews.validator.RxValidator;

import app.base2.BaseViewModel;
import app.base2.BaseFragment2;
import app.session.SessionPreferences;
import accountinfo.AccountInfoProvider;

/**
 * The host activity must implement AccountInfoProvider, and navigateAfterReset casts it to
 * ForgotActivity.
 */
public class CreatePasswordFragment extends BaseFragment2 implements CreatePasswordView {
    public SignupFormBinding binding;
    public AccountInfoProvider hostListener;
    public ForgotPasswordViewModel viewModel;

    /**
     * The bundle becomes the fragment arguments, which onClick reads for "otpId".
     */
    public static final CreatePasswordFragment newInstance(Bundle o) {
        CreatePasswordFragment fragment = new CreatePasswordFragment();
        fragment.setArguments(o);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_password;
    }

    @Override
    public int getBindingVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Stores the view model in a field before returning it, since the observers and the click
        // handler use that field.
        viewModel = new ViewModelProvider(getViewModelStore(), component)
                .get(ForgotPasswordViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    /**
     * Uses the first contract's type. Any exception on the way, such as a null link or an empty
     * contract list, gives an empty string instead.
     */
    public final String getContractType() {
        String contractType = "";
        try {
            contractType = hostListener.getAccountInformation().getCustomer().getContractsList().get(0).getContractType();
        } catch (Exception e) {
        }

        return contractType;
    }

    @Override
    public void storeCredentials(String mobileNo, String password) {

        // Uses the main customer code as the current user, stores the password through the
        // refresh-token setter and the mobile number through the access-token setter, then marks
        // the session logged in.
        SessionPreferences sessionPref = SessionPreferences.getInstance(getActivity().getApplication());

        sessionPref.setCurrentUserCode(sessionPref.getMainCustomerCode());

        sessionPref.setRefreshAccessTokenForUser(password);

        sessionPref.setAccessToken(mobileNo);

        sessionPref.setLoggedIn(true);

    }

    @Override
    public void storeAccountInfo(String customerCode, String customerId, String username, String mobileNo) {
        SessionPreferences.getInstance(getActivity().getApplication()).saveCustomer(customerCode, customerId, username, mobileNo);
    }

    @Override
    public void navigateAfterReset() {
        binding.nextButton.setLoading(false);
        ForgotActivity forgotActivity = (ForgotActivity) getActivity();
        // Set before the null check, so the flag is recorded even when the fragment is no longer
        // attached.
        repository.setHasSwitchedAccount(true);
        if (forgotActivity == null) {
            return;
        }
        // The bot scenario takes priority. The dashboard is opened only when there is no bot flow
        // and hostActivity is non-null.
        if (forgotActivity.isBotScenario()) {
            DashActivity.startBotFlow(forgotActivity);
        } else if (hostActivity != null) {
            navigateToDashboard();
        }
    }

    public void navigateToDashboard() {
        Intent intent = new Intent(getActivity(), DashActivity.class);
        // CLEAR_TASK with NEW_TASK removes the forgot-password screens from the back stack, so
        // Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void onPasswordSkipped() {
    }

    @Override
    public void showPasswordMessage(String message) {
        binding.nextButton.setLoading(false);
        // The message is placed in the view model's otpCode field, the same field the non-empty
        // validators set.
        viewModel.otpCode.set(message);
    }

    @Override
    public void onResultIgnored(String statusCode, String message, String apiEndPoint) {
        binding.nextButton.setLoading(false);
        if (statusCode != null && statusCode.length() > 0) {
            if (statusCode.equalsIgnoreCase("invalid")) {
                onPasswordSkipped();

            } else {
                sendRequest(AnalyticsLabels.resettingPassword, AnalyticsLabels.errorInPasswordButton, statusCode);
                ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);

                errorInfo.setCode(statusCode);
                errorInfo.setMessage(message);
                errorInfo.setApiEndPoint(apiEndPoint);
                showError2(errorInfo);
            }
        } else {
            sendRequest(AnalyticsLabels.resettingPassword, AnalyticsLabels.errorInPasswordButton, statusCode);
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);

            errorInfo.setCode(statusCode);
            errorInfo.setMessage(message);
            errorInfo.setApiEndPoint(apiEndPoint);
            showError2(errorInfo);
        }
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.resettingCreatePassword;
    }

    @Override
    public void sendRequest(String category, String action, String label) {
        super.sendRequest(category, action, label);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without AccountInfoProvider fails right away at attach, rather than later in
            // onViewCreated or onClick.
            hostListener = (AccountInfoProvider) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity should implement ValidateAccountInfo Listener");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks while the button is loading are ignored, which prevents a second request from
        // being sent.
        if (!binding.nextButton.isLoading()) {
            ForgotPassRequest forgotPassRequest = new ForgotPassRequest();
            CustomerMasked customerMasked = hostListener.getAccountInformation().getCustomer();
            forgotPassRequest.setOTPId((getArguments() != null) ? getArguments().getString("otpId", "") : "");
            forgotPassRequest.setCustomerCode(customerMasked.getCustomerCode());
            forgotPassRequest.setCustomerId(customerMasked.getCustomerId());
            forgotPassRequest.setNewPassword(binding.inputField.getText().toString());
            // A selected number containing "*" is sent as an empty MSISDN.
            forgotPassRequest.setMsisdn(hostListener.getAccountInformation().selectedNumber.contains("*") ? "" : hostListener.getAccountInformation().selectedNumber);

            viewModel.setForgotPassRequest(forgotPassRequest);

            viewModel.setCredentials(hostListener.getAccountInformation().username,
                    binding.inputField.getText().toString());

            repository.setMainUsername(hostListener.getAccountInformation().username);

            // Loading is set before changePassword, so it stays on until a callback such as
            // navigateAfterReset or onResultIgnored clears it.
            binding.nextButton.setLoading(true);
            viewModel.changePassword(getContractType());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SignupFormBinding) getBinding();
        binding.nextButton.setOnClickListener(this);
        // Uses hostListener, so onAttach must already have bound the host.
        binding.hint.setText(hostListener.getAccountInformation().username);
        binding.root.setClickable(false);
        bindCheckboxes();
        setupValidators();
    }

    public final void bindCheckboxes() {
        // Each flag ticks its own checkbox: confirmPasswordValid (uppercase plus digit) ticks the
        // second box, passwordFormatValid (special character) the third, and newPasswordValid
        // (length) the first.
        viewModel.confirmPasswordValid.observe(getViewLifecycleOwner(), v -> {
            binding.radioSecond.setChecked(v);
            updateErrorState(v);
        });
        viewModel.passwordFormatValid.observe(getViewLifecycleOwner(), v -> {
            binding.radioThird.setChecked(v);
            updateErrorState(v);
        });
        viewModel.newPasswordValid.observe(getViewLifecycleOwner(), v -> {
            binding.radioFirst.setChecked(v);
            updateErrorState(v);
        });
    }

    public final void setupValidators() {
        // The two non-empty checks run on focus change and on value change. Each clears otpCode
        // when the field has text and sets it to an empty string when it is empty, then refreshes
        // the button.
        io.reactivex.disposables.Disposable emptyOnFocus = RxValidator.createFor(binding.inputField).
                nonEmpty().onFocusChanged().toObservable()
                .subscribe(customerRxValidationResult -> {
                    String message = customerRxValidationResult.isProper() ?
                            null : customerRxValidationResult.getMessage();
                    if (message == null) {
                        viewModel.otpCode.set(null);
                    } else {
                        viewModel.otpCode.set("");
                    }
                    viewModel.updateButtonState();
                });
        // Every subscription is kept in disposables2 so they can all be disposed together.
        disposables2.add(emptyOnFocus);

        io.reactivex.disposables.Disposable emptyOnChange = RxValidator.createFor(binding.inputField).
                nonEmpty().onValueChanged().toObservable()
                .subscribe(customerRxValidationResult -> {
                    String message = customerRxValidationResult.isProper() ?
                            null : customerRxValidationResult.getMessage();
                    if (message == null) {
                        viewModel.otpCode.set(null);
                    } else {
                        viewModel.otpCode.set("");
                    }
                    viewModel.updateButtonState();
                });
        disposables2.add(emptyOnChange);

        io.reactivex.disposables.Disposable lengthCheck = RxValidator.createFor(binding.inputField).
                maxLength(12).minLength(8).onValueChanged().toObservable()
                .subscribe(customerRxValidationResult -> {
                    // The flag is true when the result is proper.
                    boolean isProper = (customerRxValidationResult.isProper() ?
                            null : customerRxValidationResult.getMessage()) == null;
                    viewModel.newPasswordValid.setValue(isProper);
                    viewModel.updateButtonState();
                });
        disposables2.add(lengthCheck);

        io.reactivex.disposables.Disposable mixedCaseDigitCheck = RxValidator.createFor(binding.inputField).
                patternFind(getString(R.string.key64), "^(?=.*[A-Z])(?=.*\\d)")
                .onValueChanged().toObservable()
                .subscribe(customerRxValidationResult -> {
                    boolean isProper = (customerRxValidationResult.isProper() ?
                            null : customerRxValidationResult.getMessage()) == null;
                    viewModel.confirmPasswordValid.setValue(isProper);

                    viewModel.updateButtonState();
                });
        disposables2.add(mixedCaseDigitCheck);

        io.reactivex.disposables.Disposable specialCharCheck = RxValidator.createFor(binding.inputField).
                patternFind(getString(R.string.key64), "[^a-zA-Z0-9]")
                .onValueChanged().toObservable()
                .subscribe(customerRxValidationResult -> {
                    boolean isProper = (customerRxValidationResult.isProper() ?
                            null : customerRxValidationResult.getMessage()) == null;
                    viewModel.passwordFormatValid.setValue(isProper);
                    viewModel.updateButtonState();
                });
        disposables2.add(specialCharCheck);
    }

    public final void updateErrorState(boolean giveErrors) {
        // All three flags and the value that triggered the update must be true. A flag not yet set
        // counts as false.
        boolean allValid = giveErrors
                && Boolean.TRUE.equals(viewModel.newPasswordValid.getValue())
                && Boolean.TRUE.equals(viewModel.confirmPasswordValid.getValue())
                && Boolean.TRUE.equals(viewModel.passwordFormatValid.getValue());
        // The error shows only when the field has text. For example, "abc" shows it while an empty
        // field clears it.
        binding.inputLayout.
                setError(!allValid && binding.inputField.getText().length() != 0 ?
                        getString(R.string.key64) : null);
    }
}
