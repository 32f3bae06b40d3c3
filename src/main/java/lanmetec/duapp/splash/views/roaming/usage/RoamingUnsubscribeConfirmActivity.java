/*
 * Hosts the unsubscribe-confirmation step as an Activity. It inflates an empty container layout
 * and acts as UnsubscribeConfirmFragment's listener, closing with RESULT_OK on confirmation or
 * RESULT_CANCELED on cancel.
 */
package lanmetec.duapp.splash.views.roaming.usage;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerLayoutBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.dashboard.postpaid.usage.UnsubscribeConfirmFragment;

public class RoamingUnsubscribeConfirmActivity extends BaseActivity implements UnsubscribeConfirmFragment.UnsubscribeConfirmListener {

    public ContainerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
    }

    @Override
    public void onConfirmed() {
        // Returns the launching intent unchanged as result data, so the caller gets back the
        // extras it sent.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }
}
