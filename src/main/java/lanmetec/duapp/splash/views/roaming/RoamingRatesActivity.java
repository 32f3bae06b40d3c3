/*
 * Shows a roaming rates screen from a data-binding layout with a transparent status bar. Its only
 * behaviour is a back button that closes the activity.
 */
package lanmetec.duapp.splash.views.roaming;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.RoamingRatesBaseBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

public class RoamingRatesActivity extends BaseActivity {

    public RoamingRatesBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.roaming_rates_activity);
        setStatusBarTransparent(true,binding.getRoot());
        setupBackButton();

    }

    /**
     * Must run after the binding is created in onCreate, since it reads binding.backButton.
     */
    public final void setupBackButton() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
