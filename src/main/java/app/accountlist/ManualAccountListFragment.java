package app.accountlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.NestedScrollBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.register.SelectionModel;

import app.ui.contracts.ContractsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils2;

import app.analytics.AnalyticsLabels;

import account.otp.VerificationFragment;

import app.base2.BaseFragment2;

import accountinfo.AccountInfoProvider;

import callbacks2.RetryCallback;

/**
 * Lists the single account passed under "accounts" and lets the user toggle it. Next then leads to
 * verification, account details or a selection list, depending on the host's type code.
 */
public class ManualAccountListFragment extends BaseFragment2 implements AccountListView, ContractsAdapter.OnCustomerSelectedListener {
    public NestedScrollBinding  binding16;
    public AccountListViewModel viewModel27;
    public ContractsAdapter     adapter;
    public CustomerMasked       account;
    public AccountInfoProvider  accountInfoListener;
    public OnManualAccountVerifyListener listener;
    public RetryCallback homeListener;

    public ManualAccountListFragment() {
    }


    private void updateNextButton(List<CustomerMasked> accounts) {
        // Next is enabled only while at least one account is selected.
        binding16.actionButton.setEnabled(accounts.size() > 0);
    }

    private void updateAdapter(List<CustomerMasked> accounts) {
        adapter.setCustomers(accounts);
    }

    private void onNextClicked(View view) {
        sendRequest(AnalyticsLabels.manualLinkAccountList, AnalyticsLabels.nextButton, AnalyticsLabels.nextLabel);
        // Only the first listed account is used.
        final CustomerMasked selectedAccount = adapter.getCustomers().get(0);
        // selectAccount picks the next screen; a null account or contract list shows a generic
        // error.
        createViewModel().selectAccount(selectedAccount);
    }

    private void onBackClicked(View view) {
        // hostActivity can be null when the fragment is not attached.
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    private void onHomeClicked(View view) {
        sendRequest(AnalyticsLabels.manualLinkAccountList, AnalyticsLabels.cancelButton2, AnalyticsLabels.cancelLabel2);
        // homeListener is cleared in onDetach, so this relies on the fragment being attached.
        homeListener.onRetry();
    }

    public static final ManualAccountListFragment newInstance(Bundle bundle) {
        ManualAccountListFragment fragment = new ManualAccountListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResultIgnored(String errorCode, String resultMsg, String apiEndPoint) {
        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(resultMsg);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    @Override
    public int getBindingVariableId() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manual_account_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            accountInfoListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            listener = (OnManualAccountVerifyListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnManualAccountVerifyListener");
        }

        try {
            homeListener = (RetryCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnShowHomeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity callbacks; accountInfoListener is kept.
        this.listener = null;
        this.homeListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments set as newInstance does; getArguments returns null otherwise.
        account = getArguments().getParcelable("accounts");
        initViews();
        // Runs after initViews so the adapter and observers exist before the list is posted.
        createViewModel().loadVerifiedAccount(account);
    }

    public final void initViews() {
        // Starts empty; the verifiedAccounts observer fills it.
        adapter = new ContractsAdapter(new ArrayList<>(), hostActivity, accountInfoListener.getAccountInformation().getTypeCode());
        adapter.setListener(this);
        binding16 = (NestedScrollBinding) getBinding();
        binding16.itemsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding16.itemsRecycler.setAdapter(adapter);

        // Observers are tied to the view lifecycle and are removed when the view is destroyed.
        createViewModel().getSelectedAccounts().observe(getViewLifecycleOwner(), this::updateNextButton);
        createViewModel().getVerifiedAccounts().observe(getViewLifecycleOwner(), this::updateAdapter);

        binding16.actionButton.setOnClickListener(this::onNextClicked);
        binding16.includedBanner.bannerText.setVisibility(View.VISIBLE);
        binding16.includedBanner.bannerText.setText(getString(R.string.key293));
        binding16.includedBanner.bannerButton.setOnClickListener(this::onBackClicked);
        binding16.footerText.setOnClickListener(this::onHomeClicked);
    }


    @Override
    public AccountListViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this store on every call; only setView
        // is repeated.
        viewModel27 = new ViewModelProvider(getViewModelStore(), component).get(AccountListViewModel.class);
        viewModel27.setView(this);
        return viewModel27;
    }

    @Override
    public void onCustomerSelected(CustomerMasked customer, boolean isSelected) {
        createViewModel().onAccountToggled(customer, isSelected);
    }

    @Override
    public void onAccountNeedsVerification(CustomerMasked selectedAccount, ArrayList<SelectionModel> customerAccountDetailsToShow) {
        // For type code one, a multi-GSM account shows its details and any other goes to masked
        // linked-account verification. Other type codes show the selection list.
        if (accountInfoListener.getAccountInformation().getTypeCode() == AppUtils2.typeCodeOne) {
            if (isMultiGsmAccount(selectedAccount))
                listener.showAccountDetails(selectedAccount);
            else
                listener.verifyAccount(selectedAccount, VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT);
        } else{
            listener.showSelectionList(customerAccountDetailsToShow);
        }

    }
    /**
     * True only with more than one PrePaid or PostPaid contract on a GSM submarket, and no rate
     * plan matching the employee check. Two PrePaid GSM contracts plus one fixed contract give a
     * count of 2, so true. Rate plan and submarket must be non-null.
     */
    public final boolean isMultiGsmAccount(final CustomerMasked accountDetails) {
        int gsmCount = 0;
        for (final Contract contract : accountDetails.getContractsList()) {
            if (contract.getRateplan().toLowerCase().contains("du employee")) {
                return false;
            }
        }
        for (final Contract contract : accountDetails.getContractsList()) {
            if ((contract.getContractType() != null && (contract.getContractType().equalsIgnoreCase("PrePaid") || contract.getContractType().equalsIgnoreCase("PostPaid"))) &&
                    contract.getSubmarket().toLowerCase().contains("gsm")) {
                gsmCount++;
            }
        }
        return gsmCount > 1;
    }

    @Override
    public void onAccountSelectionRequired(CustomerMasked selectedAccount, ArrayList<SelectionModel> customerAccountDetailsToShow) {
        if (accountInfoListener.getAccountInformation().getTypeCode() == AppUtils2.typeCodeOne) {
            // Type code one goes straight to verification here, without the multi-GSM check.
            listener.verifyAccount(selectedAccount, VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT);

        }else{
            listener.showSelectionList(customerAccountDetailsToShow);
        }

    }



    /**
     * Host-activity callbacks for the three outcomes of a selection.
     */
    public interface OnManualAccountVerifyListener {
        void verifyAccount(CustomerMasked selectedAccount, String OP_ID);
        void showAccountDetails(CustomerMasked selectedAccount);
        void showSelectionList(ArrayList<SelectionModel> selectionList);
    }
}
