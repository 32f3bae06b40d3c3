/*
 * Hosts the biometric opt-in flow and is meant to be started for a result. onCreate reads
 * EXTRA_MODE, sets enableMode and shows EnableTouchFragment. That fragment's callbacks either
 * replace it with EnableTouchSuccessFragment or finish the activity with RESULT_OK. Callers tell
 * the outcomes apart only by the int under RESULT_DATA_KEY.
 */
package lanmetec.duapp.splash.views.biometric;

import android.content.Intent;
import android.os.Bundle;

import app.velveren.EnableTouchSuccessFragment;
import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

public class EnableTouchIDActivity extends BaseActivity implements EnableTouchFragment.EnableTouchCallback,EnableTouchSuccessFragment.TouchSuccessListener {

    // Result Data Key ID for the Intent
    public static int REQUEST_CODE = 1122;
    public static String RESULT_DATA_KEY = "ResultData";
    /**
     * Has no initializer, so its value is 0.
     */
    public static int RESULT_UNASSIGNED;
    public static int RESULT_LATER = 100;
    public static int RESULT_DISMISSED = 1;
    public static int RESULT_NOT_NOW = 200;
    public static int RESULT_ENABLED = 2;

    // Extra Intent Data for when starting the activity
    public static String EXTRA_MODE = "enableTouchIdMode";
    public static int MODE_ENABLE = 1001;
    public static int MODE_DISABLE = 2002;

    public static final String TAG = EnableTouchIDActivity.class.getSimpleName();

    public boolean enableMode;

    @Override
    public void onTouchIdEnabled(boolean success) {
        EnableTouchSuccessFragment enableTouchSuccessFragment=EnableTouchSuccessFragment.newInstance();
        // The flag passed in from the confirmation fragment decides how the success screen
        // presents itself.
        enableTouchSuccessFragment.setBiometricsActivated(success);
        DuLogs.v(TAG,"Enable Touch Success...");
        replaceFragment(enableTouchSuccessFragment);
    }

    @Override
    public void onTouchIdDeclined() {
        Intent intent = new Intent();
        // The result code is always RESULT_OK; the outcome travels in the extra, here
        // RESULT_NOT_NOW (200).
        intent.putExtra(RESULT_DATA_KEY, RESULT_NOT_NOW);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTouchIdContinue() {
        Intent intent = new Intent();
        // Continuing from the success screen reports RESULT_LATER (100), while
        // onBiometricsContinue reports RESULT_NOT_NOW, the same value as a decline.
        intent.putExtra(RESULT_DATA_KEY, RESULT_LATER);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBiometricsContinue() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_KEY, RESULT_NOT_NOW);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTouchIdDismissed() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_KEY, RESULT_DISMISSED);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void startUserConfirmation() {
        EnableTouchFragment enableTouchFragment = EnableTouchFragment.newInstance();
        DuLogs.v(TAG, "Enable Touch ID - confirmUser");
        // The mode must be set before the fragment is added, because the fragment reads it when
        // its view is created.
        enableTouchFragment.setEnableMode(enableMode);
        replaceFragment(enableTouchFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_touch_id);
        // A missing or unknown EXTRA_MODE matches neither branch, so enableMode keeps its default
        // false and behaves like MODE_DISABLE.
        if (MODE_ENABLE == getIntent().getIntExtra(EXTRA_MODE, 0)) {
            enableMode = true;
        } else if (MODE_DISABLE == getIntent().getIntExtra(EXTRA_MODE, 0)) {
            enableMode = false;
        }
        startUserConfirmation();
    }


}
