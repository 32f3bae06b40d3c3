package lanmetec.duapp.splash.views.accountlinking.auto;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import accountinfo.AccountInfoProvider;
import accounts.AvailableAccountsFragment;
import app.accountlink.AccountSearchFragment;
import app.accountlist.ManualAccountListFragment;
import app.callbacks2.StringPairListener;
import app.verifyotp.VerifyOtpFragment;
import callbacks2.TextCallback;
import app.customer.SuccessFragment;
import callbacks2.CustomerCallback;
import callbacks2.RetryCallback;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.utils.AccountInformation;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.register.SelectionModel;

/**
 * Opened by RegisterCustomerFragment after a registration that found accounts: lists them (the
 * "accounts" extra) in AvailableAccountsFragment, which links the ones the customer picks; the
 * success screen then loads the customer with them, and its button goes on to the dashboard.
 * "Link another" searches an account by its number (AccountSearchFragment), lists it
 * (ManualAccountListFragment) and links it once the code sent to it and the document are verified
 * (VerifyOtpFragment); the success screen follows as well. Opened for a result from the linked
 * accounts (DelinkAccountFragment's "Link account", with the customer's "docId" and no accounts,
 * which AvailableAccountsFragment then fetches), it goes back there instead, RESULT_OK once linked.
 */
public class AutoAccountLinkingActivity extends BaseActivity implements AvailableAccountsFragment.OnAvailableAccountListener, RetryCallback, CustomerCallback,
        AccountInfoProvider, AccountSearchFragment.AccountLinkListener, TextCallback, ManualAccountListFragment.OnManualAccountVerifyListener, StringPairListener {
    private final AccountInformation accountInformation = new AccountInformation();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_account_linking);
        Bundle args = new Bundle();
        args.putParcelableArrayList("accounts", (ArrayList<CustomerAccount>) getIntent().getSerializableExtra("accounts"));
        args.putString("docId", getIntent().getStringExtra("docId"));
        setRootFragment(AvailableAccountsFragment.newInstance(args));
    }

    /** "Link another": the search for an account by number, which knows the accounts offered and those linked. */
    @Override
    public void requestAccountsUpdate(List<CustomerAccount> availableAccounts, List<CustomerAccount> selectedAccounts, boolean refresh) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("allAccounts", availableAccounts == null ? null : new ArrayList<>(availableAccounts));
        args.putParcelableArrayList("linkedAccounts", new ArrayList<>(selectedAccounts));
        addFragment(AccountSearchFragment.newInstance(args), true);
    }

    @Override
    public AccountInformation getAccountInformation() {
        return accountInformation;
    }

    @Override
    public void onCustomerFound(CustomerMaskedResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("accounts", response.getCustomerMasked());
        addFragment(ManualAccountListFragment.newInstance(args), true);
    }

    /** Nothing of the search hands a text on. */
    @Override
    public void onText(String text) {
    }

    @Override
    public void verifyAccount(CustomerMasked selectedAccount, String OP_ID) {
        accountInformation.setCustomer(selectedAccount);
        addFragment(VerifyOtpFragment.newInstance(new Bundle()), true);
    }

    /** An account with several lines is verified the same way, by the code and its document. */
    @Override
    public void showAccountDetails(CustomerMasked selectedAccount) {
        verifyAccount(selectedAccount, null);
    }

    /** No screen to pick a contact for the code stands in the first commit. */
    @Override
    public void showSelectionList(ArrayList<SelectionModel> selectionList) {
    }

    /** The account is linked: the success screen loads the customer with it. */
    @Override
    public void onSelected(String accountCode, String operation) {
        onLoadingStopped();
    }

    /** Called once the picked accounts are linked. */
    @Override
    public void onLoadingStopped() {
        setRootFragment(SuccessFragment.newInstance(new Bundle()));
    }

    @Override
    public void onCustomerLoaded(Customer customer) {
        setResult(RESULT_OK);
        onRetry();
    }

    /** A retry goes on to the dashboard, where the registration (which gives the accounts) leads without accounts to link; else back to the linked accounts. */
    @Override
    public void onRetry() {
        if (getIntent().hasExtra("accounts")) {
            startActivity(new Intent(this, DashActivity.class));
        }
        finish();
    }
}
