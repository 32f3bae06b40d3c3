/*
 * Hosts the account-report flow in R.id.container. It first shows ReportAccountFragment for the
 * account code passed in its own intent. When the fragment reports a submission through
 * OnReportListener, ReportSuccessFragment is swapped in, and the activity closes when the fragment
 * calls onRetry.
 */
package lanmetec.duapp.splash.views.accountlinking.report;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ContainerLayoutBinding;

import callbacks2.RetryCallback;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import report.ReportSuccessFragment;

/**
 * Single fragment, empty activity
 */


public class ReportAccountActivity extends BaseActivity implements ReportAccountFragment.OnReportListener, RetryCallback {

    public ContainerLayoutBinding binding;
    public ReportAccountFragment accountFragment;


    @Override
    public void onRetry() {
        finish();
    }

    public final void showAccountFragment() {
        Bundle extra = new Bundle();
        // Forwards the launching intent's "accountCodeToReport" extra under the same key, which
        // ReportAccountFragment reads in onViewCreated.
        extra.putString("accountCodeToReport",getIntent().getStringExtra("accountCodeToReport"));
        accountFragment = ReportAccountFragment.newInstance(extra);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, accountFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void showReasonList() {
        ReportSuccessFragment fragment = ReportSuccessFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes the report fragment, so only the success screen stays in the container.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        binding.errorInclude.errorView.setVisibility(View.GONE);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            showAccountFragment();
        }
    }
}
