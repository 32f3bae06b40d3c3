/*
 * Opens a screen that only inflates the dashboard layout, with no further setup of its own.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.upgradeplan;

import android.os.Bundle;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

public class UpgradePlanActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
    }

}
