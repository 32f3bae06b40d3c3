/*
 * Lists the customer's accounts in two tabs: the accounts linked to them and the accounts others
 * have linked. Each tab has its own AccountListAdapter, swapped into one RecyclerView. Once
 * setCustomer runs, setupViews wires the tabs and asks CustomerContractsPresenter to load
 * contracts. The presenter answers through the LinkedAccountsView callbacks, which fill the
 * adapters and set the title for the selected tab. Tapping an account opens DelinkConfirmActivity,
 * and an OK result from it or from AutoAccountLinkingActivity reloads the contracts; a saved
 * customer ends the flow through the host's OnDelinkListener.
 */
package lanmetec.duapp.splash.views.accountlinking.delink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsLabels;

import app.accounts.AccountListAdapter;
import app.accounts.delink.CustomerContractsPresenter;
import app.accounts.delink.LinkedAccountsView;
import app.base2.BaseFragment2;
import app.databinding.LinkAccountBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.auto.AutoAccountLinkingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows accounts to delink
 */
public class DelinkAccountFragment extends BaseFragment2 implements AccountListAdapter.AccountClickListener, LinkedAccountsView {


    /**
     * Both adapters live as long as the fragment, and the tab clicks only swap which one the
     * RecyclerView shows, so each keeps the accounts last loaded into it.
     */
    public AccountListAdapter linkedAdapter,otherAdapter;

    public LinkAccountBinding binding;
    public CustomerContractsPresenter viewModel;
    /**
     * Main customer code from the repository, read once in setupViews and reused for every reload
     * after a confirm or link screen returns.
     */
    public String accountNumber;
    public OnDelinkListener listener;
    /**
     * A revoke (master) confirm returns under revokeRequestCode, while non-master confirms and the
     * link screen both return under linkRequestCode.
     */
    public final int linkRequestCode = 1, revokeRequestCode = 2;

    public static DelinkAccountFragment newInstance() {
        return new DelinkAccountFragment();
    }


    @Override
    public CustomerContractsPresenter createViewModel() {
        // ViewModelProvider returns the instance already held in this fragment's store when there
        // is one, so repeated calls share one presenter; setView is redone each time to point it
        // at this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(),component).get(CustomerContractsPresenter.class);
        viewModel.setView(DelinkAccountFragment.this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delink_account;
    }

    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);
        // setupViews reads binding and viewModel, which onViewCreated assigns, so this must not
        // run before onViewCreated or it fails with a NullPointerException.
        setupViews();
    }


    public final void setupViews() {

        linkedAdapter = new AccountListAdapter(new ArrayList<>(), hostActivity, this,1);
        otherAdapter = new AccountListAdapter(new ArrayList<>(), hostActivity, this,2);
        // Only the list of accounts linked by others runs in contract mode.
        otherAdapter.setContractMode(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(linkedAdapter);


        // Starting with the linked tab selected means the first load sets the title through
        // onLinkedAccountsLoaded, while onLinkedByAccountsLoaded only fills its adapter.
        binding.linkedTab.setSelected(true);

        binding.otherTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               

                binding.linkedTab.setSelected(false);
                binding.otherTab.setSelected(true);
                binding.recyclerView.setAdapter(otherAdapter);
                if (binding.otherTab.isSelected()) {
                    // No items give key615, two or more give key614, and exactly one item replaces
                    // that with the single-account text.
                    if (otherAdapter == null || otherAdapter.getItemCount() == 0) {
                        binding.titleText.setText(getString(R.string.key615));

                    } else {
                        binding.titleText.setText(getString(R.string.key614));
                        if (otherAdapter.getItemCount() == 1) {
                            binding.titleText.setText(R.string.one_linked_byother_acount_desc);
                        }

                    }
                }
                logScreenView(AnalyticsLabels.otherLinkedAccounts);

            }
        });

        binding.linkedTab.setOnClickListener(DelinkAccountFragment.this::onLinkedTabClick);
        binding.tvLinkAccount.setOnClickListener(DelinkAccountFragment.this::openLinkAccount);

        // Read before the first load so that onActivityResult can reload the same customer's
        // contracts later.
        accountNumber = repository.getMainCustomerCode();
        resetAfterPause();
        viewModel.loadCustomerContracts(accountNumber,false);

    }


    private void onLinkedTabClick(View view) {
        binding.linkedTab.setSelected(true);

        binding.otherTab.setSelected(false);
        binding.recyclerView.setAdapter(linkedAdapter);
        if (binding.linkedTab.isSelected()) {
            // Example: with 3 linked accounts the title is key191 formatted with 3; with exactly 1
            // it is overwritten by key662; with none, or a null adapter, it is key613.
            if (linkedAdapter == null || linkedAdapter.getItemCount() == 0) {
                binding.titleText.setText(getString(R.string.key613));

            } else {
                binding.titleText.setText(getString(R.string.key191,linkedAdapter.getItemCount()));
                if (linkedAdapter.getItemCount() == 1){
                    binding.titleText.setText(R.string.key662);
                }

            }
        }
        logScreenView(AnalyticsLabels.linkedAccounts);
    }

    /** "Link account": the accounts under the customer's document to link; a link made reloads the customer (linkRequestCode). */
    private void openLinkAccount(View view) {
        Intent intent = new Intent(getContext(), AutoAccountLinkingActivity.class);
        intent.putExtra("docId", customer.getDocumentId());
        startActivityForResult(intent, linkRequestCode);
    }

    /**
     * Packs the account, its list position and the revoke flag into the extras
     * DelinkConfirmActivity reads; isMaster picks the request code, which decides the second
     * argument of the reload in onActivityResult.
     */
    public void openConfirm(CustomerAccount account, int position, boolean isMaster) {

        Intent intent = new Intent(getContext(), DelinkConfirmActivity.class);
        Bundle extra = new Bundle();
        extra.putParcelable("account", account);
        extra.putBoolean("revoke", isMaster);
        extra.putInt("pos", position);
        intent.putExtras(extra);

        if (isMaster)
            startActivityForResult(intent, revokeRequestCode);
        else
            startActivityForResult(intent, linkRequestCode);

    }


    @Override
    public void onAccountClicked(CustomerAccount account, int position) {
        // Tapping a row opens the plain delink confirm, while the row's action control below opens
        // the revoke variant.
        openConfirm(account, position,false);
    }

    @Override
    public void onAccountActionClicked(CustomerAccount account, int position) {
        openConfirm(account, position,true);

    }

    @Override
    public void onCustomerSaved() {
        // Progress is cleared before the host is told, since the host may finish as soon as
        // onDelinkComplete runs.
        resetProgress(null);
        listener.onDelinkComplete();
    }

    private void showError(String errorCode, String errorMessage, String apiEndPoint) {
        // Shows nothing when hostActivity is null.
        if (hostActivity != null) {
            ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
            info.setCode(errorCode);
            info.setMessage(errorMessage);
            info.setApiEndPoint(apiEndPoint);
            showError2(info);
        }
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        // The error screen is opened from the callback given to resetProgress, after the progress
        // state has been reset.
        resetProgress(() -> showError(errorCode,errorMessage,apiEndPoint));

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnDelinkListener; any other activity makes this cast throw
        // ClassCastException on attach.
        listener = (OnDelinkListener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (LinkAccountBinding) getBinding();
        // The presenter is created and initialised here, but contracts are loaded only when
        // setCustomer runs setupViews.
        createViewModel().init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both OK results run runWhenReadyClearingSession and reload the contracts for
        // accountNumber; a linkRequestCode result passes true, a revoke passes false. Any other
        // result code leaves the lists as they are.
        if (requestCode == linkRequestCode) {
            if (resultCode == Activity.RESULT_OK) {

                runWhenReadyClearingSession();
                viewModel.loadCustomerContracts(accountNumber,true);

            }
        } else if (requestCode == revokeRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                runWhenReadyClearingSession();
                viewModel.loadCustomerContracts(accountNumber,false);

            }

        }
    }

    public interface OnDelinkListener {
        void onDelinkComplete();
    }

    @Override
    public void onLinkedAccountsLoaded(List<CustomerAccount> accounts) {
        resetProgress(null);
        // The adapter is updated whichever tab is shown, so switching tabs later shows the new
        // data; the title changes only while the linked tab is selected.
        linkedAdapter.setAccounts(accounts);
        if (binding.linkedTab.isSelected()) {
            // A null list and an empty list both give the empty-list title.
            if (accounts == null || accounts.size() == 0) {
                binding.titleText.setText(getString(R.string.key613));

            } else {
                binding.titleText.setText(getString(R.string.key191,linkedAdapter.getItemCount()));
                if (linkedAdapter.getItemCount() == 1){
                    binding.titleText.setText(R.string.key662);
                }

            }
        }
    }

    @Override
    public void onLinkedByAccountsLoaded(List<CustomerAccount> accounts) {
        resetProgress(null);
        otherAdapter.setAccounts(accounts);
        if (binding.otherTab.isSelected()) {
            if (accounts == null || accounts.size() == 0) {
                binding.titleText.setText(getString(R.string.no_accounts_by_other));

            } else {
                binding.titleText.setText(getString(R.string.key614));
                if (otherAdapter.getItemCount() == 1) {
                    binding.titleText.setText(R.string.one_linked_byother_acount_desc);
                }

            }
        }

    }


    @Override
    public String getScreenName() {
       // Reports the selected tab; before the view is bound, or with neither tab selected, it
       // falls back to the base screen name.
       if (binding != null) {
           if (binding.linkedTab.isSelected()){
               return AnalyticsLabels.linkedAccounts;
           } else if (binding.otherTab.isSelected()){
               return AnalyticsLabels.otherLinkedAccounts;
           }
       }
        return super.getScreenName();
    }
}
