/*
 * Drives the registration credentials screen, where the user confirms an email and picks a
 * password that are sent with the OTP id to register the customer. Rx validators on the two text
 * boxes feed handlers that write error text and four password-rule flags into the view model,
 * which recomputes whether submit is allowed. LiveData observers mirror those flags onto three
 * radio indicators and two local length flags. The host activity must implement the verification
 * and account-info interfaces, which onAttach checks. A successful registration leads to account
 * linking or the dashboard.
 */
package app.registration2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.FormBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerRequest;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.auto.AutoAccountLinkingActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import account.otp.VerificationFragment;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

import accountinfo.AccountInfoProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import lanmetec.duapp.splash.data.AccessStatus;

public class RegisterCustomerFragment extends BaseFragment2 implements RegisterCustomerView {

    /**
     * Both listeners are the host context cast in onAttach, so they are non-null from attach
     * onward.
     */
    public VerificationFragment.VerificationListener verificationListener;
    public AccountInfoProvider accountInfoListener;
    /**
     * Holds every validator subscription; a new set is made in onViewCreated and cleared in
     * onDestroyView and onDestroy.
     */
    public CompositeDisposable disposables;

    /**
     * Assigned in createViewModel from the fragment's own ViewModelStore.
     */
    public RegisterCustomerViewModel viewModel;
    public FormBinding binding;
    /**
     * Set in onViewCreated only when a registration type exists, otherwise left null; it is passed
     * as the screen label to submitRequest on success and on error.
     */
    public String screenTitle;

    /**
     * Copies of the view model's minLengthValid and maxLengthValid; radioOne is checked only while
     * both are true.
     */
    public boolean passwordMinLengthOk = false;
    public boolean passwordMaxLengthOk = false;

    /**
     * Runs on every password change: when the result fails and carries a message it shows the
     * empty-field text, otherwise it clears the error, which also removes an over-12 error or the
     * focus marker set by other handlers.
     */
    private void onPasswordNonEmptyResult(RxValidationResult result) throws Exception {
        String errorMessage = null;
        if (!result.isProper() && result.getMessage() != null) {
            errorMessage = getString(R.string.can_not_be_empty_error);
        }

        viewModel.passwordError.set(errorMessage);
        viewModel.updateSubmitEnabled();
    }

    /**
     * minLength(8): an 8-character entry such as "Abcdef1!" passes and 7 characters fail. The flag
     * reaches passwordMinLengthOk through the minLengthValid observer.
     */
    private void onPasswordMinLengthResult(RxValidationResult result) throws Exception {
        String message = result.isProper() ? null : result.getMessage();
        viewModel.minLengthValid.setValue(message == null);
        viewModel.updateSubmitEnabled();
    }

    public static final RegisterCustomerFragment newInstance(Bundle extras) {
        RegisterCustomerFragment fragment = new RegisterCustomerFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Bound to capitalAndNumberValid in bindObservers, so radioTwo tracks the capital-and-digit
     * rule.
     */
    private void setMobileCheckState(Boolean valid) {
        binding.radioTwo.setChecked(valid);
    }

    /**
     * Bound to specialCharValid, so radioThree tracks the special-character rule.
     */
    private void setAccountCheckState(Boolean valid) {
        binding.radioThree.setChecked(valid);
    }

    /**
     * Receives minLengthValid values from bindObservers, stores them and refreshes radioOne.
     */
    private void onCapitalAndNumberChanged(Boolean capitalAndNumberChanged) {
        passwordMinLengthOk = capitalAndNumberChanged;
        updateSubmitEnabled();
    }

    private void onMaxLengthChanged(Boolean maxLengthChanged) {
        passwordMaxLengthOk = maxLengthChanged;
        updateSubmitEnabled();
    }

    /**
     * hostActivity can be null once the fragment is detached, and then the tap does nothing.
     */
    private void onBackClicked(View v) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * maxLength(12): a 13-character password fails and, since its length is over 12, shows the
     * 12-character error. A passing result only updates the flag; the error text is cleared by the
     * non-empty and focus handlers.
     */
    private void onPasswordMaxLengthResult(RxValidationResult result) throws Exception {
        String message = result.isProper() ? null : result.getMessage();
        boolean valid = message == null;

        if (!valid) {
            if (binding.editText.getText().length() > 12) {
                viewModel.passwordError.set(getString(R.string._12_characters_error));
            }
        }

        viewModel.maxLengthValid.setValue(valid);
        viewModel.updateSubmitEnabled();
    }

    private void onCapitalAndNumberResult(RxValidationResult result) throws Exception {
        String message = result.isProper() ? null : result.getMessage();
        boolean valid = message == null;
        viewModel.capitalAndNumberValid.setValue(valid);
        viewModel.updateSubmitEnabled();
    }

    private void onSpecialCharResult(RxValidationResult result) throws Exception {
        String message = result.isProper() ? null : result.getMessage();
        boolean valid = message == null;
        viewModel.specialCharValid.setValue(valid);
        viewModel.updateSubmitEnabled();
    }

    /**
     * Trims the email when focus leaves, so the box shows the same text that onClick sends and
     * that becomes the saved username.
     */
    private void onEmailFocusChanged(View v, boolean focused) {
        if (!focused) {
            binding.inputBox.setText(binding.inputBox.getText().toString().trim());
        }
    }

    /**
     * Checks the trimmed length first: "   " trims to 0, so the error is cleared even though the
     * pattern fails, and an empty box shows no email message.
     */
    private void onEmailResult(RxValidationResult result) throws Exception {
        int emailLength = binding.inputBox.getText().toString().trim().length();

        if (emailLength > 0) {
            String errorMessage = null;

            if (!result.isProper() && result.getMessage() != null) {
                errorMessage = getString(R.string.invalid_email);
            }

            viewModel.emailError.set(errorMessage);
        } else {
            viewModel.emailError.set(null);
        }

        viewModel.updateSubmitEnabled();
    }

    /**
     * Fires on password focus changes with a non-empty check; the view model's submit rule treats
     * any non-null error, including the empty string, as blocking.
     */
    private void onPasswordFocusResult(RxValidationResult result) throws Exception {
        String message = result.isProper() ? null : result.getMessage();

        // An empty error string marks the field as invalid without showing text
        if (message == null) {
            viewModel.passwordError.set(null);
        } else {
            viewModel.passwordError.set("");
        }

        viewModel.updateSubmitEnabled();
    }

    /**
     * Only the two length rules count here: a 10-character password sets both flags and checks
     * radioOne, while 13 characters clear maxLengthValid and uncheck it.
     */
    public final void updateSubmitEnabled() {
        boolean isValid = passwordMinLengthOk && passwordMaxLengthOk;

        binding.radioOne.setChecked(isValid);
    }


    /**
     * Called by the view model for registration errors other than 705. It stops the button
     * spinner, logs the failure under screenTitle and shows an error with the feedback button
     * hidden.
     */
    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endpoint) {
        binding.submitButton.setLoading(false);
        submitRequest(screenTitle, "Error in entering credentials for Account reg", errorCode);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(endpoint);
        errorInfo.setHideFeedBackButton(true);
        showError2(errorInfo);
    }

    /**
     * Needs binding to be set. Observers are tied to the view lifecycle, so they stop when the
     * view is destroyed, and once started they receive the current flag values (false at first),
     * so the radios start in step with the view model. The email box is prefilled from account
     * info before setupValidators subscribes.
     */
    public final void bindObservers() {
        viewModel.capitalAndNumberValid.observe(getViewLifecycleOwner(), this::setMobileCheckState);

        viewModel.specialCharValid.observe(getViewLifecycleOwner(), this::setAccountCheckState);

        viewModel.minLengthValid.observe(getViewLifecycleOwner(), capitalAndNumber -> {
            onCapitalAndNumberChanged(capitalAndNumber);
        });

        viewModel
            .maxLengthValid
            .observe(getViewLifecycleOwner(), maxLength -> {
                onMaxLengthChanged(maxLength);
            });

        binding.headerBinding.backButton.setOnClickListener(v -> {
            onBackClicked(v);
        });

        binding.inputBox.setText(accountInfoListener.getAccountInformation().getEmail());
    }

    /**
     * Every validator but the email one watches the password box (editText), each with its own
     * subscription added to disposables so all are released together.
     */
    public final void setupValidators() {
        Observable emailObservable =
            RxValidator
                .createFor(binding.inputBox)
                .patternMatches("Invalid email", Patterns.EMAIL_ADDRESS.pattern())
                .onFocusChanged()
                .toObservable();

        binding.inputBox.setFocusable(true);
        binding.inputBox.setOnFocusChangeListener((v, focused) -> {
            onEmailFocusChanged(v, focused);
        });

        // Caps the email box at 40 characters as typed or pasted.
        binding.inputBox.setFilters(new InputFilter[] { new InputFilter.LengthFilter(40) });

        // Observed on the main thread because onEmailResult reads and writes views.
        Disposable emailDisposable = emailObservable.observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            onEmailResult((RxValidationResult) result);
        });

        disposables.add(emailDisposable);

        // Focus-driven non-empty check, separate from the per-change one below.
        Disposable minLengthFocusDisposable =
            RxValidator
                .createFor(binding.editText)
                .nonEmpty()
                .onFocusChanged()
                .toObservable()
                .subscribe((result) -> {
                    onPasswordFocusResult(result);
                });

        disposables.add(minLengthFocusDisposable);

        Disposable minLengthDisposable =
            RxValidator
                .createFor(binding.editText)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe((result) -> {
                    onPasswordNonEmptyResult(result);
                });

        disposables.add(minLengthDisposable);

        Disposable charsMinLengthDisposable =
            RxValidator
                .createFor(binding.editText)
                .minLength(8)
                .onValueChanged()
                .toObservable()
                .subscribe((result) -> {
                    onPasswordMinLengthResult(result);
                });

        disposables.add(charsMinLengthDisposable);

        Disposable maxLengthDisposable =
                RxValidator
                    .createFor(binding.editText)
                    .maxLength(12)
                    .onValueChanged()
                    .toObservable()
                    .subscribe((result) -> {
                        onPasswordMaxLengthResult(result);
                    });

        disposables.add(maxLengthDisposable);

        // patternFind with a leading ^ can only match at the start. The text needs a capital and
        // a digit anywhere. "Abc12345!" and "!Abc1234" pass; "abc12345" fails.
        Disposable capitalAndNumberDisposable =
            RxValidator
                .createFor(binding.editText)
                .patternFind(
                    "At least one capital letter and number",
                    "^(?=.*[A-Z])(?=.*\\d)"
                )
                .onValueChanged()
                .toObservable()
                .subscribe((result) -> {
                    onCapitalAndNumberResult(result);
                });

        disposables.add(capitalAndNumberDisposable);

        // Any character outside ASCII letters and digits counts: "abc!" and "abc 1" (the space)
        // pass, "Abc123" fails.
        Disposable specialCharDisposable =
            RxValidator
                .createFor(binding.editText)
                .patternFind("At least one special character", "[^a-zA-Z0-9]")
                .onValueChanged()
                .toObservable()
                .subscribe((result) -> {
                    onSpecialCharResult(result);
                });

        disposables.add(specialCharDisposable);
    }

    /**
     * Receives the response after filterLinkableAccounts. It reads the stored access status for
     * the new customer code and saves it back under that code, stores the trimmed email as the
     * main username, then opens account linking when accounts remain or the dashboard when none
     * do.
     */
    @Override
    public void onRegistrationSuccess(RegisterCustomerResponse response) {
        submitRequest(screenTitle, "Register button", "Register");

        if (hostActivity != null) {
            binding.submitButton.setLoading(false);
            AccessStatus accessFlags = repository.getAccessStatus(
                response.getCustomer().getCustomerCode()
            );
            repository.saveAccessStatus(response.getCustomer().getCustomerCode(), accessFlags);
            // The username saved is the trimmed email box text.
            repository.setMainUsername(binding.inputBox.getText().toString().trim());

            Intent intent;
            // A null list, or one emptied by the filtering, leads to the dashboard branch.
            if (
                response.getCustomerAccounts() != null &&
                response.getCustomerAccounts().size() > 0
            ) {
                intent =
                    new Intent(getActivity(), AutoAccountLinkingActivity.class);
                intent.putExtra(
                    "accounts",
                    (ArrayList) response.getCustomerAccounts()
                );
                // NEW_TASK together with CLEAR_TASK makes the new screen the root of a fresh task,
                // so back does not return to registration.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                if (hostActivity != null) {
                    hostActivity.finish();
                }
            } else {
                intent = new Intent(hostActivity, DashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                if (hostActivity != null) {
                    hostActivity.finish();
                }
            }
        }
    }

    /**
     * The host context must implement both interfaces; a failed cast is replaced by a
     * ClassCastException that names the missing interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            verificationListener = (VerificationFragment.VerificationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                "Activity should implement OnVerification Listener"
            );
        }

        try {
            accountInfoListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                "Activity should implement AccountInformationInterface Listener"
            );
        }
    }

    /**
     * Reacts only to the submit button. The OTP id comes from the arguments (empty when absent),
     * the language is fixed to "en", the username is trimmed and the password is sent as typed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.submitButton.getId()) {
            final CustomerMasked customerMasked = accountInfoListener
                .getAccountInformation()
                .getCustomer();

            RegisterCustomerRequest request = new RegisterCustomerRequest();
            Bundle dataBundle = getArguments();
            request.setOTPId(
                dataBundle != null ? dataBundle.getString("otpId", "") : ""
            );
            request.setCustomerId(customerMasked.getCustomerId());
            request.setCustomerLanguage("en");
            request.setUsername(binding.inputBox.getText().toString().trim());
            request.setPassword(binding.editText.getText().toString());
            viewModel.setRequest(request);
            // The spinner is turned off again in onResultIgnored or onRegistrationSuccess.
            binding.submitButton.setLoading(true);
            viewModel.register();
        }
    }

    /**
     * Releases the validator subscriptions with the view, because they hold the binding's text
     * boxes.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Clearing again here does no harm since clear on an already empty set does nothing.
     */
    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Order matters: binding must exist before bindObservers, and disposables must exist before
     * setupValidators adds to it.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FormBinding) getBinding();

        bindObservers();

        disposables = new CompositeDisposable();

        setupValidators();

        binding.submitButton.setOnClickListener(this);

        // Type 2 gives the account name and title, type 1 the mobile ones, and a null type logs
        // the mobile name while screenTitle stays null.
        String screenName = "Registration Credentials for Account";
        // registration type 1 is registration through a mobile number
        if (accountInfoListener.getAccountInformation().getRegistrationType() != null) {
            if (accountInfoListener.getAccountInformation().getRegistrationType() != 1) {
                screenTitle = "Registration Credentials for Account";
            } else {
                screenName = "Registration Credentials for Mobile";
                screenTitle = "Registration Credentials for Mobile";
            }
        } else {
            screenName = "Registration Credentials for Mobile";
        }

        logScreenView(screenName);
    }

    /**
     * Using the fragment's ViewModelStore returns the same view model each time the fragment's
     * view is rebuilt; setView routes its callbacks back to this fragment.
     */
    @Override
    public BaseViewModel createViewModel() {
        viewModel =
            new ViewModelProvider(getViewModelStore(), component)
                .get(RegisterCustomerViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    /**
     * Always the account name, unlike the name logged in onViewCreated, which depends on
     * registration type.
     */
    @Override
    public String getScreenName() {
        return "Registration Credentials for Account";
    }

    @Override
    public int getBindingVariableId() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_profile;
    }
}
