/*
 * Runs the first registration screen: the user types a number and taps submit, and the fragment
 * normalizes it, stores it in the host activity's account information and asks its view model to
 * look up the customer. The view model answers through the RegistrationStep1View callbacks. These
 * show an inline error under the input, show the already-registered error, or hand off to the host
 * through RegistrationStep1Listener. The host activity supplies both the shared account
 * information and the listener.
 */
package app.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import accountinfo.AccountInfoProvider;
import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.base2.RetryListener;
import app.databinding.InputFormBinding2;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.help.HelpActivity;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;

public class RegistrationStep1Fragment extends BaseFragment2 implements RegistrationStep1View {
    public InputFormBinding2 binding;
    public RegistrationStep1ViewModel viewModel;
    /**
     * The host's shared account information; the number, number type, selections and customer are
     * written here across the lookup.
     */
    public AccountInfoProvider accountInformationListener;
    public RegistrationStep1Listener listener;

    public interface RegistrationStep1Listener {
        void startVerification(CustomerMasked customerMasked, String fromAccountFragment);
        void onSelectionsReady(ArrayList<SelectionModel> selectionModelArrayList);
    }

    public static final RegistrationStep1Fragment newInstance(String accountId) {
        return new RegistrationStep1Fragment();
    }

    /**
     * Submit and the error text are routed to this fragment's onClick; the toolbar button
     * delegates to the host's back handling and does nothing without a host.
     */
    public final void setupClickListeners() {
        binding.submitButton.setOnClickListener(this);
        binding.errorText.setOnClickListener(this);

        binding.toolbar.navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hostActivity != null)
                    hostActivity.onBackPressed();

            }
        });
    }

    public final void setupTextWatcher() {
        binding.inputBox.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Non-empty text enables submit and is copied into inputValue; clearing the field
            // disables submit and removes any shown error.
            public void afterTextChanged(Editable newText) {
                if (newText.toString().length() > 0) {
                    viewModel.nextEnabled.setValue(true);
                    viewModel.inputValue.setValue(newText.toString());
                } else {
                    viewModel.nextEnabled.setValue(false);
                    binding.inputLayout.setError(null);
                }
            }
        });

        // The view model starts nextEnabled at false, so the button stays disabled until text is
        // typed; the view lifecycle owner stops updates once the view is gone.
        viewModel.nextEnabled.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.submitButton.setEnabled(aBoolean);
            }
        });
    }
    /**
     * Shared error path: ending the loading state lets submit be tapped again.
     */
    public final void showError(String errorMessage) {
        binding.submitButton.setLoading(false);
        binding.inputLayout.setError(errorMessage);
    }

    /**
     * id becomes the title, id3 the description and drawable the image.
     */
    public void openHelpActivity(int id,int id3,int drawable) {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.putExtra(HelpActivity.EXTRA_DESCRIPTION, id3);
        intent.putExtra(HelpActivity.EXTRA_IMAGE, drawable);
        intent.putExtra(HelpActivity.EXTRA_TITLE, id);
        startActivity(intent);
    }

    @Override
    public void showNoActiveContracts() {
        showError(getString(R.string.error_no_active_contracts));
    }

    @Override
    public void proceedToNextStep() {
        submitRequest("Reg Step 1", "Next button", "Next");
        binding.submitButton.setLoading(false);
        // Stores the text still in the input, not the normalized number, then passes the host the
        // customer saved earlier by onCustomerLoaded.
        accountInformationListener.getAccountInformation().setSelectedNumber(binding.inputBox.getText().toString());
        if (listener != null)
            listener.startVerification(accountInformationListener.getAccountInformation().getCustomer(), getClass().getName());
    }

    @Override
    public void showAccountSelection(ArrayList<SelectionModel> accounts) {
        submitRequest("Reg Step 1", "Next button", "Next");
        binding.submitButton.setLoading(false);
        if (listener != null)
            listener.onSelectionsReady(accounts);
    }

    @Override
    public void showNotFoundError() {
        showError(getString(R.string.key683));
    }

    @Override
    public void onResultIgnored(String code, String message, String endpoint) {
        // Already-registered case: the error is built and shown only inside the retry callback
        // given to resetProgress, with the feedback button hidden, and nothing happens without a
        // host activity.
        submitRequest("Reg Step 1", "Error in Reg Step 1", AnalyticsLabels.alreadyRegisteredLabel(code));

        if (hostActivity != null) {
            resetProgress(new RetryListener() {
                @Override
                public void onRetry() {
                    binding.submitButton.setLoading(false);
                    final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
                    errorInfo.setCode(code);
                    errorInfo.setMessage(message);
                    errorInfo.setApiEndPoint(endpoint);
                    errorInfo.setHideFeedBackButton(true);
                    showError2(errorInfo);
                }
            });
        }
    }

    @Override
    public void showLoadError() {
        showError(getString(R.string.key624));
    }

    @Override
    public void onCustomerLoaded(CustomerMasked customerMasked) {
        // Must run before proceedToNextStep, which reads this customer back.
        accountInformationListener.getAccountInformation().setCustomer(customerMasked);
    }


    @Override
    public BaseViewModel createViewModel() {
        // The fragment's own store scopes the view model to it, and component is the factory that
        // builds it; setView lets it call back here.
        viewModel = new ViewModelProvider(getViewModelStore(),
                component).get(RegistrationStep1ViewModel.class);

        viewModel.setView(this);

        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getViewLifecycleOwner, used by the text watcher, is only available once the view exists.
        binding = (InputFormBinding2) getBinding();
        setupClickListeners();
        setupTextWatcher();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host missing either interface makes attaching fail with ClassCastException.
        try {
            accountInformationListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }

        try {
            listener = (RegistrationStep1Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "Registration Step 1";
    }

    @Override
    public int getBindingVariableId() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.submitButton.getId()) {
            // The loading flag ignores repeat taps while a lookup is in flight.
            if (!binding.submitButton.isLoading()) {
                binding.inputLayout.setError(null);
                // Only an error-free result starts a lookup; otherwise the message shows under the
                // input.
                final AppUtils2.NumberResult normalizeResult = AppUtils2.normalizeNumber(binding.inputBox.getText().toString());
                if (normalizeResult.errorMessage == null) {
                    binding.submitButton.setLoading(true);
                    accountInformationListener.getAccountInformation().setNumber(normalizeResult.number);
                    accountInformationListener.getAccountInformation().setNumberType(normalizeResult.numberType);
                    // Clearing earlier selections keeps a choice from a previous attempt out of
                    // this one.
                    accountInformationListener.getAccountInformation().setSelectedNumber(null);
                    accountInformationListener.getAccountInformation().setSelectedAccount(null);

                    reload();
                    viewModel.fetchCustomer(normalizeResult.number, normalizeResult.numberType);
                } else {
                    binding.inputLayout.setError(normalizeResult.errorMessage);
                }
            }
        } else if (view.getId() == binding.errorText.getId()) {
            submitRequest("Reg Step 1", "Need help finding your detail link", "Need help finding your detail link");
            openHelpActivity(R.string.key528, R.string.help_register_description,R.drawable.img_bill);
        }
    }
}
