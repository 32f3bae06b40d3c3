/*
 * Shows the signed-in customer's contact number and e-mail and lets them be edited. onViewCreated
 * asks the view model to load the current and main customer, and onLoadCustomerAccount shows a
 * loader and starts a customer-info request whose response the view model handles.
 * onProfileLoaded, a navigator callback, fills the form, attaches the field validators and plays
 * the entry animations. Each validator result sets an error on the view model and the field, then
 * re-runs validateForm, and its isFormValid output drives the Save button. The progressHandler bag
 * is created in onLoadCustomerAccount and must exist before onProfileLoaded adds subscriptions to
 * it.
 */
package lanmetec.duapp.splash.views.settings.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BasePaymentFragment;

import java.util.HashMap;
import java.util.Map;

import common.AsyncCall;
import common.BaseUseCase;
import common.BaseViewModel;
import common.ContactTextWatcher;
import common.CustomerInfoUseCase;
import common.DisposableBag;
import common.FieldValidator;
import common.FragmentProfileBinding;
import common.ImageUtils;
import common.IoScheduler;
import common.MainThreadScheduler;
import common.ProfileNavigator;
import common.ProfileUpdateListener;
import common.ProfileViewModel;
import common.ProfileViewModel$1;
import common.ProfileViewModel$2;
import common.ScreenNames;
import common.UseCaseProvider;
import common.ValidateContactUseCase;
import common.ValidationSubscription;
import common.ViewModelResolver;

/**
 * Implements ProfileNavigator so the view model can call back into this fragment once getViewModel
 * has registered it as navigator.
 */
public class ProfileFragment extends BasePaymentFragment implements ProfileNavigator {

    FragmentProfileBinding binding;
    ProfileViewModel viewModel;
    /**
     * Holds the validator subscriptions made in onProfileLoaded; it stays null until
     * onLoadCustomerAccount runs, so that callback must come first.
     */
    private DisposableBag progressHandler;
    /**
     * Non-null only when the host activity implements ProfileUpdateListener, which is why
     * onProfileUpdated checks it before use.
     */
    private ProfileUpdateListener listener;
    private Customer mainCustomer;

    /**
     * Any "OTP_ID" entry in the bundle is later copied into the view model by getViewModel.
     */
    public static ProfileFragment newInstance(Bundle bundle) {
        ProfileFragment normalTnpsFragment = new ProfileFragment();
        normalTnpsFragment.setArguments(bundle);
        return normalTnpsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is not fatal: the cast failure is reported
        // and listener stays null.
        try {
            listener = (ProfileUpdateListener) context;
        } catch (ClassCastException e) {
            DuLogs.reportException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelResolver(getViewModelStore(), viewModelFactory)
                .get(ProfileViewModel.class);
        // From here on the view model's results come back through the ProfileNavigator callbacks
        // below.
        viewModel.setNavigator(this);
        // If the key is absent, otpId keeps whatever value the view model already holds.
        if (getArguments() != null && getArguments().containsKey("OTP_ID")) {
            viewModel.otpId = getArguments().getString("OTP_ID");
        }
        return viewModel;
    }

    @Override
    public String currentScreenName() {
        return ScreenNames.PROFILE;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is read from the base class after super.onViewCreated, and setupListeners
        // dereferences it straight away.
        binding = (FragmentProfileBinding) getViewDataBinding();
        viewModel.loadCurrentCustomer();
        viewModel.loadMainCustomer();
        setupListeners();
    }

    @Override
    public void onLoadMainCustomer(Customer customer) {
        super.onLoadMainCustomer(customer);
        mainCustomer = customer;
    }
    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        // customerAccount is an inherited field; onProfileLoaded and submitProfile read the name,
        // numbers and programme code from it.
        this.customerAccount = customerAccount;
        if (progressHandler != null)
            progressHandler.dispose();
        progressHandler = new DisposableBag();
        // Cancelling the loader goes back, but only while mActivity is still set.
        showLoading(() -> {
            if (mActivity != null)
                mActivity.onBackPressed();
        });

        // Loads the customer's info; the response is handled by the view model.
        Object[] args = new Object[2];
        // The request carries only the current user id, under the key "CustomerID".
        Map<String, String> map = new HashMap<>();
        map.put("CustomerID", mSessionStorage.getCurrentUserId());
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
        // The Retrofit CustomerService call is built through the repository of a
        // CustomerInfoUseCase, and args[1] holds the main-thread scheduler.
        args[0] = new CustomerInfoUseCase(useCaseProvider.repository).repository.getRetrofit()
                .create(CustomerService.class).getCustomerInfo(map, true);
        args[1] = MainThreadScheduler.get();
        // The call is subscribed on the IO scheduler, and its result goes to the view model's
        // response wrapper around ProfileViewModel$2.
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((AsyncCall) AsyncCall.create(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribeOn(IoScheduler.get())
                .subscribeWith(viewModel.getResponseWrapper(new ProfileViewModel$2(viewModel)));
    }

    @Override
    public void onDestroyView() {
        if (progressHandler != null) {
            progressHandler.dispose();
            progressHandler = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showError(String title, String message, String apiEndPoint) {
        // Any error clears both the page loader and the Save spinner so the user can try again.
        // binding may still be null if the error arrives before the view exists.
        hideLoading(null);
        if (binding != null)
            binding.btnSave.setLoading(false);

        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(message);
        // The title is stored as the error code, not as a title, before this delegates to the base
        // showError(ErrorInfo).
        errorInfo.setCode(title);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    private void setupListeners() {
        // setupListeners runs from both onViewCreated and onProfileLoaded, and each call replaces
        // the earlier click listener rather than adding a second one.
        binding.btnBack.setOnClickListener(view -> closeScreen(this));
        if (!TextUtils.isEmpty(viewModel.navigationSource)) {
            // A set navigation source is not supported on this screen and fails fast.
            String navigationSource = viewModel.navigationSource;
            throw null;
        }
    }

    @Override
    public final void onProfileUpdated() {
        // The host is told about the update before the spinner stops and the success message
        // appears, with TNPS values for "UpdateCustomerInfo" on the CHANGE journey.
        if (listener != null)
            listener.profileUpdateSuccess();
        binding.btnSave.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(2);
        errorInfo.setTitle(getString(R.string.key633));
        errorInfo.setMessage(getString(R.string.updated_profile_success_message));
        errorInfo.setTnpsValues("UpdateCustomerInfo", TnpsConstants.Journey.CHANGE);
        showInfo(errorInfo);
    }

    @Override
    public final void onInvalidContact() {
        String message = getString(R.string.invalid_contact_error);
        binding.btnSave.setLoading(false);
        // The error is applied only when the resource string is non-empty, and validateForm then
        // recomputes validity with the new contactError.
        if (!TextUtils.isEmpty(message)) {
            viewModel.contactError.setValue(message);
            binding.tilContact.setError(message);
            viewModel.validateForm();
        }
    }

    @Override
    public final void onProfileLoaded(final String contactNumber, final String email) {
        hideLoading(null);
        setupListeners();
        // The avatar is decoded from the avatar data held in session storage for the current user
        // id.
        binding.ivAvatar.setImageBitmap(ImageUtils.decodeBitmap(getContext(),
                mSessionStorage.getAccountAvatar(mSessionStorage.getCurrentUserId())));
        binding.btnSave.setOnClickListener(view -> submitProfile(this));

        // Toggling the confirm box re-runs form validation, because the Save state set below also
        // depends on the box.
        binding.cbConfirm.setOnCheckedChangeListener((compoundButton, isChecked) -> validateContact(this));


        // This is observed with the view as lifecycle owner. Save is enabled only when the
        // form is valid and the box is ticked, so a valid form with the box unticked keeps Save
        // disabled.
        viewModel.isFormValid.removeObservers(getViewLifecycleOwner());
        viewModel.isFormValid.observe(getViewLifecycleOwner(), isValidData -> binding.btnSave.setEnabled(isValidData && binding.cbConfirm.isChecked()));

        binding.tvName.setText(customerAccount.getFirstName() + " " + customerAccount.getLastName());
        binding.tvContactNumber.setText(customerAccount.getContactNumber());
        // The editable field shows the contactNumber passed to this callback, while
        // tvContactNumber shows the account's own number.
        binding.etContact.setText(contactNumber);
        binding.etContact.addTextChangedListener(new ContactTextWatcher(binding.etContact));
        binding.etEmail.setText(email);

        ValidationSubscription nameSubscription = FieldValidator.forField(binding.etEmail)
                .rejectValues(getResources().getStringArray(R.array.invalid_emails_array),
                        getString(R.string.invalid_email_error))
                .matchPattern(getString(R.string.invalid_email_error), "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$")
                .validateOnChange()
                .results()
                .subscribe(new ProfileFragment$5(this));

        progressHandler.add(nameSubscription);

        // The contact number is required and must be +971, then 5, then eight digits. For example
        // "+971501234567" passes, but "0501234567" fails because the +971 prefix is mandatory.
        FieldValidator contactValidator = FieldValidator.forField(binding.etContact)
                .required(getString(R.string.invalid_contact_error))
                .matchPattern(getString(R.string.invalid_contact_error),
                        "^(?:\\+971)(?:5)\\d{8}$")
                .validateOnChange();

        // The same intercept test decides the save path in submitProfile. Accounts that are not
        // intercepted also reject six identical digits in a row, such as the 555555 in
        // "+971555555512", and any number from the repeated-number list.
        if (!BusinessUtil.intercept(customerAccount.getPrgCode()))
            contactValidator.rejectPattern(getString(R.string.invalid_contact_error),
                    "(\\d)\\1{5}")
                    .rejectContained(getResources().getStringArray(R.array.invalid_repeated_no_array),
                            getString(R.string.invalid_contact_error));

        ValidationSubscription contactSubscription = contactValidator
                .results()
                .subscribe(new ProfileFragment$2(this));

        progressHandler.add(contactSubscription);

        // The containers are made visible before their animations start.
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.VISIBLE);
        Animation animationOutLeft = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left_120);
        Animation animationInRight = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation animationSlideOutUpDelay50Dur120 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation animationSlideOutUpDelay100Dur120 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation animationSlideOutUpDelay150Dur120 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation animationSlideOutUpDelay200Dur120 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);

        // The offsets form a cascade: content at 400 ms, then contact at 450, e-mail at 500,
        // confirm at 550 and Save at 600. The header animation has no offset and starts at once.
        animationInRight.setStartOffset(400);
        binding.headerContainer.startAnimation(animationOutLeft);

        animationInRight.setStartOffset(400);
        binding.contentContainer.startAnimation(animationInRight);

        animationSlideOutUpDelay50Dur120.setStartOffset(450);
        binding.tilContact.startAnimation(animationSlideOutUpDelay50Dur120);

        animationSlideOutUpDelay100Dur120.setStartOffset(500);
        binding.tilEmail.startAnimation(animationSlideOutUpDelay100Dur120);
        binding.emailLabel.startAnimation(animationSlideOutUpDelay100Dur120);

        animationSlideOutUpDelay150Dur120.setStartOffset(550);
        binding.cbConfirm.startAnimation(animationSlideOutUpDelay150Dur120);
        binding.tvConfirmLabel.startAnimation(animationSlideOutUpDelay150Dur120);

        animationSlideOutUpDelay200Dur120.setStartOffset(600);
        binding.btnSave.startAnimation(animationSlideOutUpDelay200Dur120);
        binding.contentContainer.requestFocus();
    }

    /**
     * These static helpers are the targets of the click and check lambdas set up above.
     */
    public static void validateContact(ProfileFragment profileFragment) {
        profileFragment.viewModel.validateForm();
    }

    public static void closeScreen(ProfileFragment profileFragment) {
        profileFragment.hideKeyboard();
        profileFragment.mActivity.onBackPressed();
    }


    public static void submitProfile(ProfileFragment profileFragment) {
        // The loading flag is the double-submit guard: a tap while a save is in flight does
        // nothing.
        if (!profileFragment.binding.btnSave.isLoading()) {
            profileFragment.binding.btnSave.setLoading(true);
            // Intercepted accounts save directly without the server-side contact check.
            if (BusinessUtil.intercept(profileFragment.customerAccount.getPrgCode())) {
                profileFragment.viewModel.updateProfile(profileFragment.binding.etContact.getText().toString(),
                        profileFragment.binding.etEmail.getText().toString(),
                        profileFragment.binding.cbConfirm.isChecked());
            } else {
                // Validates the alternate contact number before the profile is saved.
                ProfileViewModel viewModel = profileFragment.viewModel;
                String contact = profileFragment.binding.etContact.getText().toString();
                String email = profileFragment.binding.etEmail.getText().toString();
                boolean checked = profileFragment.binding.cbConfirm.isChecked();
                // The account's msisdn is sent along with the alternate contact for the
                // server-side check.
                String msisdn = ProfileViewModel.getMsisdn(profileFragment.customerAccount);
                UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
                BaseUseCase useCase = new ValidateContactUseCase(useCaseProvider.repository);
                // The plus sign is stripped, so "+971501234567" is sent as "971501234567".
                String altContact = contact.replace("+", "");
                Map<String, String> map = new HashMap<>();
                // An empty msisdn is left out of the request, and a present one also loses its
                // plus sign.
                if (!TextUtils.isEmpty(msisdn)) {
                    map.put("msisdn", msisdn.replace("+", ""));
                }
                map.put("customerCode", useCase.repository.getSessionStorage().getCurrentUserCode());
                map.put("altContact", altContact);
                Object[] args = {useCase.repository.getRetrofit().create(ServicesService.class)
                        .validateContactNumber(map, true), MainThreadScheduler.get()};
                // ProfileViewModel$1 receives the unstripped contact, the e-mail and the checkbox
                // state so the view model can carry on with the save.
                int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                ((AsyncCall) AsyncCall.create(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .subscribeOn(IoScheduler.get())
                        .subscribeWith(viewModel.getResponseWrapper(new ProfileViewModel$1(viewModel,
                                contact, email, checked)));
            }
        }
    }

    @Override
    public void trackForAnalytics(String category, String action, String label) {
        super.trackForAnalytics(category, action, label);
    }
}
