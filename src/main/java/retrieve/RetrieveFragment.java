/*
 * Screen where the user enters an account number to start login recovery; it drives a
 * RetrieveViewModel and reports results to the host activity. onAttach requires the activity to
 * act as both AccountInfoProvider and AccountListener. onViewCreated wires the Next button and a
 * text watcher whose validity flag enables that button. A Next tap normalizes the number, stores
 * it on the shared account information and asks the view model to fetch the customer. The view
 * model answers through the RetrieveView callbacks, which clear the button's loading state and
 * then either show an error or pass the customer or a selection list to the listener.
 */
package retrieve;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.InputFieldBinding;
import app.util2.AppUtils2;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;

import accountinfo.AccountInfoProvider;

public class RetrieveFragment extends BaseFragment2 implements RetrieveView {
    public RetrieveViewModel retrieveViewModel;
    public AccountInfoProvider accountCallback;
    public InputFieldBinding binding;
    public AccountListener listener;

    private void setNextEnabled(Boolean enabled) {
        binding.nextButton.setEnabled(enabled);
    }

    private void onAccountsLoaded(ArrayList<SelectionModel> list) {
        binding.nextButton.setLoading(false);
        listener.onSelectionsReady(list);
    }

    /**
     * Relies on showCustomer having stored the customer first. The selected number is the trimmed
     * raw input, not the normalized number saved in onClick.
     */
    private void onCustomerFound() {
        binding.nextButton.setLoading(false);
        accountCallback.getAccountInformation().setSelectedNumber(binding.account.getText().toString().trim());
        listener.onCustomerReady(accountCallback.getAccountInformation().getCustomer());
    }

    /**
     * Does nothing when hostActivity is null. Otherwise it stops loading and shows a TYPE_ERR
     * error with the feedback button hidden, carrying the given code, message and endpoint.
     */
    private void showError(String errorCode, String errorMessage, String endPoint) {
        if (hostActivity != null) {
            binding.nextButton.setLoading(false);
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setCode(errorCode);
            errorInfo.setMessage(errorMessage);
            errorInfo.setHideFeedBackButton(true);
            errorInfo.setApiEndPoint(endPoint);
            showError2(errorInfo);
        }
    }

    public static final RetrieveFragment newInstance(String method) {
        return new RetrieveFragment();
    }

    public final void setClickListener() {
        binding.nextButton.setOnClickListener(this);
    }

    public final void setupInputWatchers() {
        binding.account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Any non-empty text enables Next. Only then is inputText updated, so it keeps the
                // last non-empty value after the field is cleared.
                if (text.length() > 0) {
                    retrieveViewModel.inputValid.setValue(true);
                    retrieveViewModel.inputText.setValue(s.toString());
                } else {
                    retrieveViewModel.inputValid.setValue(false);
                    // Clearing the field also removes any earlier error message.
                    binding.inputLayout.setError(null);
                }
            }
        });
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again each time the view is created.
        retrieveViewModel.inputValid.observe(getViewLifecycleOwner(), this::setNextEnabled);
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endPoint) {
        // Called by RetrieveViewModel for an unregistered customer; the error display is handed to
        // resetProgress as a deferred action.
        resetProgress(() -> showError(errorCode, errorMessage, endPoint));
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.resettingYourLogin;
    }

    @Override
    public void showNoAccountError() {
        binding.nextButton.setLoading(false);
        // Shows the no-account message under the input field instead of an error screen.
        binding.inputLayout.setError(getString(R.string.key624));
    }

    @Override
    public void showCustomer(CustomerMasked customerMasked) {
        // Stores the customer only while attached; onCustomerFound reads it back later.
        if (hostActivity != null) {
            accountCallback.getAccountInformation().setCustomer(customerMasked);
        }
    }

    @Override
    public void sendRequest(String screenName, String label, String otherLabel) {
        super.sendRequest(screenName, label, otherLabel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Both casts must succeed, so the host activity has to implement both interfaces; if
            // it doesn't, attachment fails with a ClassCastException.
            accountCallback = (AccountInfoProvider) context;
            listener = (AccountListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.nextButton.getId()) {
            // Taps are ignored while loading, so a second lookup can't start before the first
            // returns.
            if (!binding.nextButton.isLoading()) {
                binding.inputLayout.setError(null);
                AppUtils2.NumberResult numberResult = AppUtils2.normalizeNumber(binding.account.getText().toString().trim());
                // A non-null errorMessage from normalizeNumber means the input was rejected; it is
                // shown on the field and no request is sent.
                if (numberResult.errorMessage == null) {
                    binding.nextButton.setLoading(true);
                    String accountNumber = numberResult.number;
                    accountCallback.getAccountInformation().setNumber(accountNumber);
                    accountCallback.getAccountInformation().setNumberType(numberResult.numberType);
                    // Clears earlier selections so a new lookup doesn't reuse a number or account
                    // chosen before.
                    accountCallback.getAccountInformation().setSelectedNumber(null);
                    accountCallback.getAccountInformation().setSelectedAccount(null);
                    retrieveViewModel.fetchCustomer(numberResult.number, numberResult.numberType);
                } else {
                    binding.inputLayout.setError(numberResult.errorMessage);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be assigned before the two setup calls, because both use it.
        binding = (InputFieldBinding) getBinding();
        setClickListener();
        setupInputWatchers();
    }

    @Override
    public void onSearchComplete() {
        resetProgress(this::onCustomerFound);
    }

    @Override
    public void showSelectionList(ArrayList<SelectionModel> list) {
        resetProgress(() -> onAccountsLoaded(list));
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this store, so setView points the view
        // model's callbacks at the current fragment.
        retrieveViewModel = new ViewModelProvider(getViewModelStore(), component).get(RetrieveViewModel.class);
        retrieveViewModel.setView(this);
        return retrieveViewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retrieve;
    }

    /**
     * Implemented by the host activity, which receives either a selection list or the found
     * customer.
     */
    public interface AccountListener {
        void onSelectionsReady(ArrayList<SelectionModel> list);

        void onCustomerReady(CustomerMasked _customer);
    }
}
