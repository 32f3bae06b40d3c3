/*
 * Shows UnsubscribeConfirmFragment without arguments, logs the screen, and returns the user's
 * choice to the caller: a confirm sets RESULT_OK and a cancel RESULT_CANCELED, each with the
 * launching intent, and then the activity finishes.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.usage;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerLayoutBinding;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

public class UnsubscribeConfirmActivity extends BaseActivity implements
    UnsubscribeConfirmFragment.UnsubscribeConfirmListener {

    public ContainerLayoutBinding binding;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        showConfirmFragment();
        // Logged after the fragment is placed, once per onCreate.
        trackScreen(AnalyticsLabels.unsubscribeBundleScreen);
    }

    public final void showConfirmFragment() {
        UnsubscribeConfirmFragment unsubscribeConfirmFragment =
            UnsubscribeConfirmFragment.newInstance(null);
        replaceFragment(unsubscribeConfirmFragment);
    }

    @Override
    public void onConfirmed() {
        Intent intent = getIntent();
        // Returning the launching intent hands back whatever extras the caller put in it.
        setResult(RESULT_OK, intent);
        finish();
    }

 @Override public void cancel() {
     Intent intent = getIntent();
     setResult(RESULT_CANCELED, intent);
     finish();
 }
}
