package lanmetec.duapp.splash.views.accountlinking.auto;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import accounts.AvailableAccountsFragment;
import app.customer.SuccessFragment;
import callbacks2.CustomerCallback;
import callbacks2.RetryCallback;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;

/**
 * Opened by RegisterCustomerFragment after a registration that found accounts: lists them (the
 * "accounts" extra) in AvailableAccountsFragment, which links the ones the customer picks; the
 * success screen then loads the customer with them, and its button goes on to the dashboard.
 */
public class AutoAccountLinkingActivity extends BaseActivity implements AvailableAccountsFragment.OnAvailableAccountListener, RetryCallback, CustomerCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_account_linking);
        Bundle args = new Bundle();
        args.putParcelableArrayList("accounts", (ArrayList<CustomerAccount>) getIntent().getSerializableExtra("accounts"));
        setRootFragment(AvailableAccountsFragment.newInstance(args));
    }

    /** The accounts found at registration are all this screen offers, so there is nothing more to load. */
    @Override
    public void requestAccountsUpdate(List<CustomerAccount> availableAccounts, List<CustomerAccount> selectedAccounts, boolean refresh) {
    }

    /** Called once the picked accounts are linked. */
    @Override
    public void onLoadingStopped() {
        setRootFragment(SuccessFragment.newInstance(new Bundle()));
    }

    @Override
    public void onCustomerLoaded(Customer customer) {
        onRetry();
    }

    /** A retry goes on to the dashboard, where the registration leads without accounts to link. */
    @Override
    public void onRetry() {
        startActivity(new Intent(this, DashActivity.class));
        finish();
    }
}
