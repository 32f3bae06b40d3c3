/*
 * Screen that takes a reference number, sends it to StatusCheckViewModel for a status check and
 * hands a good result back to the host activity. onAttach casts the host context to the three
 * callback interfaces. onViewCreated then binds the layout, wires the text watcher and buttons,
 * and fills in any reference number passed through the arguments. Submitting puts the button into
 * its loading state, which blocks repeat submissions until onStatusReceived or onResultIgnored
 * clears it. A received status is stored on the host's account information before the listener is
 * told to move on, while the skip link calls the listener directly.
 */
package calravik;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.TextInputScreenBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.mnmi.MnmiCheckStatusResponse;
import lanmetec.duapp.splash.R;

import accountinfo.AccountInfoProvider;

public class IdStatusCheckFragment extends BaseFragment2 implements  StatusCheckView{



    /**
     * Set in onAttach from the host context; it gets onStatusVerified after a stored result and
     * onNextClicked from the skip link.
     */
    public StatusCheckListener listener;
    /**
     * Host-supplied account information holder; onStatusReceived writes the status response into
     * it.
     */
    public AccountInfoProvider accountInformationListener;
    public StatusCheckHost host;
    /**
     * Argument key shared by newInstanceWithReferenceNumber and restoreReferenceNumber.
     */
    public static String referenceNumberKey = "BUNDLE_REFERENCE_NUMBER";
    public StatusCheckViewModel viewModel;
    /**
     * Assigned in onViewCreated from getBinding(); setupViews, the click handlers and the status
     * callbacks all read it, so none of them may run before that.
     */
    public TextInputScreenBinding binding;

    /**
     * Skips the check entirely: no request is made and nothing is stored on the account
     * information.
     */
    private void onSkipClicked(View view) {
        listener.onNextClicked();
    }
    private void onSubmitClicked(View view) {

        // Skipped when the fragment has no host activity.
        if (hostActivity != null) hostActivity.hideKeyboard();

        // The loading flag doubles as an in-flight guard, so a second tap during a pending request
        // does nothing. hideLoading clears it after a status arrives, and showError clears it
        // after onResultIgnored.
        if (!binding.continueButton.isLoading()) {
            binding.continueButton.setLoading(true);
            // Clears any earlier field error, so only the outcome of this request is shown.
            binding.inputLayout.setError(null);
            String referenceNumber = binding.inputEdit.getText().toString().trim();
            // Input is trimmed and upper-cased with Locale.ROOT, so " ab12 " is sent as "AB12"
            // whatever the device locale's casing rules are.
            viewModel.checkStatus(referenceNumber.toUpperCase(Locale.ROOT));
        }
    }

    private void setSubmitEnabled(Boolean enabled) {
        binding.continueButton.setEnabled(enabled);
    }

    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Ends the loading state and shows the failure through the base class's showError2. It passes
     * an error-type ErrorInfo with the feedback button hidden and the failing endpoint attached.
     */
    private void showError(String code, String message, String endpoint) {
        binding.continueButton.setLoading(false);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setHideFeedBackButton(true);
        errorInfo.setApiEndPoint(endpoint);
        showError2(errorInfo);
    }

    public static IdStatusCheckFragment newInstance() {
        return new IdStatusCheckFragment();
    }

    /**
     * Passes the number through the fragment arguments; restoreReferenceNumber copies it into the
     * input once the view exists.
     */
    public static IdStatusCheckFragment newInstanceWithReferenceNumber(String referenceNumber) {
        IdStatusCheckFragment fragment = new IdStatusCheckFragment();

        Bundle bundle = new Bundle();
        bundle.putString(referenceNumberKey, referenceNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStatusReceived(MnmiCheckStatusResponse response) {
        resetProgress(() -> hideLoading());
        // The response is stored before the listener is notified, so the stored value is in place
        // when onStatusVerified runs.
        accountInformationListener.getAccountInformation().setCheckStatusResponse(response);
        listener.onStatusVerified();
    }
    private void hideLoading() {
        binding.continueButton.setLoading(false);
    }

    public final void bindClickListeners() {
        // The footer text acts as the skip link.
        binding.continueButton.setOnClickListener(this::onSubmitClicked);
        binding.footerText.setOnClickListener(this::onSkipClicked);
    }


    public final void setupViews() {

        binding.toolbarInclude.subtitleText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.subtitleText.setText(getString(R.string.key796));

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables submit, even text made only of spaces, because
                // trimming happens only at submit time. Emptying the field disables submit and
                // clears a shown error.
                if (s.toString().length() > 0) {
                    viewModel.submitEnabled.setValue(true);
                } else
                {
                    viewModel.submitEnabled.setValue(false);
                    binding.inputLayout.setError(null);
                }
            }
        });

        // Bound to the view lifecycle, so the observer is dropped with the view; the view model
        // starts the value at false, which keeps submit disabled until text is entered.
        viewModel.submitEnabled.observe(getViewLifecycleOwner(),this::setSubmitEnabled);


        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onResultIgnored(String code, String message, String endpoint) {

        // The error is shown only while a host activity is attached; otherwise the call does
        // nothing.
        if (hostActivity != null) {
            resetProgress(() -> showError(code, message, endpoint));
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        // The host context must implement all three interfaces; a failed cast is rethrown as a
        // ClassCastException with a fixed message, so a wrongly hosted fragment fails at attach
        // time.
        try {
            accountInformationListener = (AccountInfoProvider) context;
            listener = (StatusCheckListener) context;
            host = (StatusCheckHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Must run before setupViews and bindClickListeners, which both read binding.
        binding = (TextInputScreenBinding) getBinding();

        // Account and customer data are fetched only for a logged-in user. ViewModelProvider
        // returns the same instance for this store on each call, so both calls use one view model.
        // createViewModel also assigns the viewModel field that setupViews uses.
        if (repository.isLoggedIn()) {
            createViewModel().fetchAccounts();
            createViewModel().fetchCustomer();
        }
        setupViews();

        bindClickListeners();

        // Runs after setupViews, so setting the text fires the watcher and enables submit for a
        // pre-filled number.
        restoreReferenceNumber();
    }


    /**
     * Applies the argument at most once: the key is removed after use, so a later call finds no
     * key and writes nothing.
     */
    public final void restoreReferenceNumber() {
        if (getArguments() != null && getArguments().containsKey(referenceNumberKey) && getArguments().getString(referenceNumberKey) != null) {
            String referenceNumber = getArguments().getString(referenceNumberKey);
            binding.inputEdit.setText(referenceNumber);
            getArguments().remove(referenceNumberKey);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment's own ViewModelStore and built by the base class's component
        // factory; setView lets the view model call onStatusReceived back.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(StatusCheckViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_id_status_check;
    }

    @Override
    public String getScreenName() {
        return "MNMI-Check Status Screen";
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    /**
     * Has no methods, yet onAttach still requires the host context to implement it.
     */
    public interface StatusCheckHost {
    }
    public interface StatusCheckListener {
        void onStatusVerified();
        void onNextClicked();
    }
}
