/*
 * Shows the result screen after an account link. When its view is created, it clears the session,
 * asks CustomerViewModel to fetch the customer's contracts and wires the primary button. That
 * button logs an analytics event and hands the view model's customer to the host's
 * CustomerCallback. Selecting an account makes the secondary button visible, and that button opens
 * a survey URL built for the account in a browser. Fetch results and errors come back through the
 * SuccessView methods, each of which ends the progress state.
 */
package app.customer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.analytics.AnalyticsLabels;
import app.databinding.ActionBinding;
import app.talvonix.TnpsSurveyBuilder;

import callbacks2.CustomerCallback;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

public class SuccessFragment extends BaseFragment implements SuccessView {

    public static final String TAG = SuccessFragment.class.getSimpleName();
    public CustomerViewModel viewModel;
    public ActionBinding binding;

    public CustomerCallback listener;

    private void onPrimaryClick(View v) {
        sendRequest(
                AnalyticsLabels.linkAccountSuccessful,
                AnalyticsLabels.okButton,
                AnalyticsLabels.ok);
        // Passes whatever the view model holds at click time, which is null if the contract fetch
        // has not yet succeeded.
        listener.onCustomerLoaded(viewModel.customer);
    }

    private void onLinkAccountClick(CustomerAccount model, View v) {
       // The URL comes from the survey builder with the tag name LinkAccountManual, the CHANGE
       // journey and the selected account.
       String url =  TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("LinkAccountManual", TnpsConstants.Journey.CHANGE,
               model);
        openUrlInBrowser(url);
    }



    public static SuccessFragment newInstance(Bundle args) {
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_success_layout;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void onCustomerFetched(Customer customer) {
        resetProgress(null);
    }

    @Override
    public CustomerViewModel createViewModel() {
        // The view model is scoped to this fragment's own ViewModelStore and built by component,
        // and setView makes this fragment the target of onCustomerFetched.
        viewModel = new ViewModelProvider(getViewModelStore(), component)
                .get(CustomerViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    public final void setupPrimaryButton() {
        SuccessFragment view = this;
        binding.primaryButton.setOnClickListener(v -> view.onPrimaryClick(v));
    }


    public final void showLinkAccount(CustomerAccount model) {
        binding.secondaryButton.setVisibility(View.VISIBLE);
        // Each call replaces the previous listener, so the button opens the survey for the most
        // recently selected account.
        binding.secondaryButton.setOnClickListener(v -> onLinkAccountClick(model, v));
    }


    @Override
    public void onResultIgnored(String el, String type, String url) {
        resetProgress(null);
        // Maps the three strings into an ErrorInfo of type TYPE_ERR: el becomes the code, type
        // becomes the message and url becomes the API endpoint.
        final ErrorInfo error = new ErrorInfo(ErrorInfo.TYPE_ERR);
        error.setCode(el);
        error.setMessage(type);
        error.setApiEndPoint(url);
        showError2(error);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.linkAccountSuccessful;
    }

    @Override
    public void showGenericError() {
        resetProgress(null);
        DuLogs.v(TAG, "General Error");
        // After a generic error, the link-account button is hidden again.
        binding.secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement CustomerCallback, or attaching fails with a
            // ClassCastException.
            listener = (CustomerCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnSuccessListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding has to be assigned before setupPrimaryButton runs, because that method
        // dereferences it.
        binding = (ActionBinding) getBinding();
        clearSession();
        viewModel.fetchCustomerContracts();
        setupPrimaryButton();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // The base handling runs first, and then the secondary button is shown for the chosen
        // account.
        super.onAccountSelected2(account);
        showLinkAccount(account);
    }
}
