/*
 * Lets the user edit the contact number and email on their profile and save them. After the view
 * is built it asks the view model for accounts and the customer. When an account arrives,
 * loadProfile resets the validator subscriptions and requests the address, and the view model
 * answers through showProfileData, which fills the form, builds the validators and animates the
 * form in. The validators write each field's error into the view model, whose save-enabled
 * LiveData drives the submit button together with the consent switch. Saving either updates at
 * once or first validates the number with the server, and the outcome comes back through
 * onProfileUpdated or onInvalidContact.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingsFormBinding;

import app.analytics.AnalyticsLabels;
import app.base2.BasePaymentFragment;
import app.base2.BaseViewModel;
import app.ui.watchers.PhonePrefixWatcher;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import splash.duapp.lanmetec.customviews.util.UiUtils;
import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

public class ProfileFragment extends BasePaymentFragment implements ProfileView {

    public ProfileViewModel viewModel;
    public SettingsFormBinding binding;
    public CompositeDisposable disposables;
    public Notifier listener;
    public Customer customer;
    private PhonePrefixWatcher phoneWatcher;

    public static ProfileFragment newInstance(Bundle bundle) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host activity does not implement Notifier, the cast fails and listener keeps
            // its old value, which is null on first attach, so onProfileUpdated skips the
            // notification.
            listener = (Notifier) context;
        } catch (ClassCastException e) {
            // no-op
        }
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.profileScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SettingsFormBinding) getBinding();
        // These calls only start the loads. The form stays empty until an account reaches
        // onAccountSelected2 and the address request returns.
        viewModel.fetchAccounts();
        viewModel.fetchCustomer();
        // Wired here so the cancel icon works while data is loading; setupViews wires it again
        // later.
        setupCancel();
    }

    public final void setupViews() {
        setupCancel();
        binding.arrowIcon.setImageBitmap(UiUtils.getBitmap(getContext(),
                repository.getAccountAvatar(repository.getCurrentUserId())));

        binding.submitButton.setOnClickListener(v -> onSaveClicked(v));
        binding.enableSwitch.setOnCheckedChangeListener(this::onConsentChanged);
        // setupViews runs on every showProfileData, and each method reference is a new observer,
        // so without this removal every reload would add one more observer.
        viewModel.saveEnabledLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.saveEnabledLiveData.observe(getViewLifecycleOwner(), this::onFormValidChanged);
    }

    @Override
    public void showProfileData(String contactNumber, String email) {
        resetProgress(null);
        setupViews();

        // customerAccount is inherited and must already be set. Here showProfileData only follows
        // loadProfile, which runs from onAccountSelected2.
        binding.labelText.setText(customerAccount.getFirstName() + " " + customerAccount.getLastName());
        binding.errorText.setText(customerAccount.getContactNumber());

        binding.firstInput.setText(contactNumber);
        // The number is set before the watcher is attached, so the loaded value bypasses it. The
        // old watcher is removed so that repeated loads don't stack watchers on the field.
        if (phoneWatcher != null) {
            binding.firstInput.removeTextChangedListener(phoneWatcher);
        }
        phoneWatcher = new PhonePrefixWatcher(binding.firstInput);
        binding.firstInput.addTextChangedListener(phoneWatcher);

        binding.secondInput.setText(email);

        // Needs the disposables created by loadProfile; the field is null before the first
        // loadProfile.
        setupValidation();
        animateIn();
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
        loadProfile();
    }

    public final void setupValidation() {

        // Email
        Disposable emailDisposable = RxValidator.createFor(binding.secondInput)
                .notContain(getResources().getStringArray(R.array.invalid_emails_array), getString(R.string.invalid_email_error))
                .patternMatches(getString(R.string.invalid_email_error), "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$")
                .onValueChanged().toObservable().subscribe(new io.reactivex.functions.Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> result) {
                        // Null marks the field valid. The error is stored before updateSaveEnabled
                        // runs, because that method reads both error values.
                        final String message = result.isProper()
                                ? null
                                : result.getMessage();
                        viewModel.emailErrorLiveData.setValue(message);
                        binding.secondLayout.setError(message);
                        viewModel.updateSaveEnabled();
                    }
                });
        disposables.add(emailDisposable);

        // Contact Number
        RxValidator validatorContact = RxValidator.createFor(binding.firstInput)
                .nonEmpty(getString(R.string.invalid_contact_error))
                .patternMatches(getString(R.string.invalid_contact_error), "^(?:\\+971)(?:5)\\d{8}$")
                .onValueChanged();
        // The number must be +971, then 5, then eight digits: +971501234567 passes, and 0501234567
        // fails for lack of the prefix. customerAccount must be set here. Accounts outside the
        // special list also get a rule against a run of six identical digits, such as 777777, and
        // a notContainLast rule over a resource array.
        if(!AppUtils2.isInSpecialList(customerAccount.getPrgCode())){
                validatorContact.patternFindIgnore(getString(R.string.invalid_contact_error), "(\\d)\\1{5}", true, 7)
                .notContainLast(getResources().getStringArray(R.array.invalid_repeated_no_array), getString(R.string.invalid_contact_error), 7);
        }

        Disposable contactNumberDisposable =
                validatorContact.toObservable()
                        .subscribe(new io.reactivex.functions.Consumer<RxValidationResult<EditText>>() {
                            @Override
                            public void accept(RxValidationResult<EditText> result) {
                                final String message = result.isProper()
                                        ? null
                                        : result.getMessage();
                                viewModel.contactErrorLiveData.setValue(message);
                                binding.firstLayout.setError(message);
                                viewModel.updateSaveEnabled();
                            }
                        });
        disposables.add(contactNumberDisposable);
    }

    @Override
    public void sendRequest(String screen, String action, String label) {
        super.sendRequest(screen, action, label);
    }

    @Override
    public void onResultIgnored(String code, String requestTag, String friendlyName) {
        // Clears the progress and the button spinner, then shows the code, the tag and the
        // endpoint name as an error. binding is checked because it is null before onViewCreated.
        resetProgress(null);

        if (binding != null) {
            binding.submitButton.setLoading(false);
        }
        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(requestTag);
        errorInfo.setCode(code);
        errorInfo.setApiEndPoint(friendlyName);
        showError2(errorInfo);
    }

    private void onSaveClicked(View v) {
        // The loading flag blocks a second submit while a request is in flight; onProfileUpdated,
        // onInvalidContact and onResultIgnored turn it off.
        if (!binding.submitButton.isLoading()) {
            binding.submitButton.setLoading(true);
            // Special-list accounts save straight away. All others first have the new number
            // validated against the main contract MSISDN, which is empty when no main contract has
            // one.
            if (AppUtils2.isInSpecialList(customerAccount.getPrgCode()))
                viewModel.updateProfile(binding.firstInput.getText().toString(), binding.secondInput.getText().toString(),
                   binding.enableSwitch.isChecked());
                else
                viewModel.validateContactNumber(binding.firstInput.getText().toString(), binding.secondInput.getText().toString(),
                        binding.enableSwitch.isChecked(), viewModel.getMainContractMsisdn(customerAccount));
        }
    }

    @Override
    public void onInvalidContact() {
        String errorMsg = getString(R.string.invalid_contact_error);
        binding.submitButton.setLoading(false);
        if (!TextUtils.isEmpty(errorMsg)) {
            // Setting the error makes updateSaveEnabled emit false, so submit stays disabled until
            // the user edits the number and the validator emits again.
            viewModel.contactErrorLiveData.setValue(errorMsg);
            binding.firstLayout.setError(errorMsg);
            viewModel.updateSaveEnabled();
        }
    }

    private void onConsentChanged(CompoundButton compoundButton, boolean checked) {
        // The switch is not part of the LiveData, so its change forces a fresh emission. setValue
        // reaches the observer even when the value is unchanged, and onFormValidChanged then reads
        // the switch.
        viewModel.updateSaveEnabled();
    }

    private void onFormValidChanged(Boolean valid) {
        // Both conditions must hold: with no field errors but the switch off, submit stays
        // disabled.
        binding.submitButton.setEnabled(valid && binding.enableSwitch.isChecked());
    }

    public final void loadProfile() {
        // Old validator subscriptions would keep writing errors for the previous account's form,
        // so they are dropped before setupValidation makes new ones.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        runWhenPaused(() -> {
            goBack();
        });
        // The answer comes back through showProfileData.
        viewModel.loadCustomerAddress(repository.getCurrentUserId());
    }

    @Override
    public void onProfileUpdated() {
        // Null when the host is not a Notifier.
        if (listener != null) {
            listener.notifyDone();
        }

        binding.submitButton.setLoading(false);
        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key633));
        errorInfo.setMessage(getString(R.string.updated_profile_success_message));

        errorInfo.setTnpsValues("UpdateCustomerInfo", TnpsConstants.Journey.CHANGE);

        showInfo(errorInfo);
    }

    public final void setupCancel() {
        binding.iconView.setOnClickListener(view -> onCancelClicked(view));

        // For a campaign email update the bottom layout is hidden.
        if(viewModel.isCampaignEmailUpdate())
        binding.bottomLayout.setVisibility(View.GONE);
    }

    private void onCancelClicked(View view) {
        hostActivity.hideKeyboard();
        hostActivity.onBackPressed();
    }

    public final void animateIn() {

        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // The divider slides out at once while the other views slide in, staggered in 50 ms steps
        // from 400 to 600 ms. Views that share one Animation object start together.
        final Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left_120);
        final Animation fadeIn1 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        final Animation fadeIn2 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        final Animation fadeIn3 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        final Animation fadeIn4 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        final Animation fadeIn5 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);


        fadeIn1.setStartOffset(400L);
        binding.divider.startAnimation(fadeOut);
        fadeIn1.setStartOffset(400L);
        binding.contentLayout.startAnimation(fadeIn1);

        fadeIn2.setStartOffset(450);
        binding.firstLayout.startAnimation(fadeIn2);

        fadeIn3.setStartOffset(500);
        binding.secondLayout.startAnimation(fadeIn3);

        binding.optionRadio.startAnimation(fadeIn3);

        fadeIn4.setStartOffset(550);
        binding.enableSwitch.startAnimation(fadeIn4);
        binding.titleText.startAnimation(fadeIn4);

        fadeIn5.setStartOffset(600);
        binding.submitButton.startAnimation(fadeIn5);

        binding.contentLayout.requestFocus();
    }

    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);
        this.customer = customer;
    }

    private void goBack() {
        // Does nothing when there is no host activity.
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(ProfileViewModel.class);
        viewModel.setView(this);
        // An OTP_ID argument is handed to the view model, which adds it to the profile update
        // request.
        if (null!=getArguments() && getArguments().containsKey("OTP_ID"))
            viewModel.setOtpId(getArguments().getString("OTP_ID"));
        return viewModel;
    }
}
