/*
 * Entry activity that records a device identifier and a push token in SessionPreferences. On a
 * device flagged as compromised it opens an error screen; otherwise it shows a LaunchFragment,
 * which drives the next step through the LaunchActionDelegator callbacks. onAnimationFinished
 * opens the language screen, onContinue opens MainActivity and onSkip opens DashActivity. The last
 * two copy notification extras and deep-link parameters from the launching Intent. Each callback
 * finishes this activity with no transition animation.
 */
package lanmetec.duapp.splash.views.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.FrameGuidelineBinding;
import app.session.SessionPreferences;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.SecurityUtils;
import launch.LaunchActionDelegator;
import launch.LaunchFragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.launch.changelanguage.ChangeLanguageActivity;
import lanmetec.duapp.splash.views.main.MainActivity;

import org.xms.g.utils.GlobalEnvSetting;

public class LaunchActivity extends BaseActivity implements LaunchActionDelegator {

    public static final String TAG = "LaunchActivity";
    public LaunchFragment contentFragment;

    /**
     * Set in onCreate before any other use; the token callback and both navigation callbacks
     * depend on it.
     */
    public SessionPreferences userPrefs;

    public FrameGuidelineBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_gradient_activity_layout);

        userPrefs = SessionPreferences.getInstance(getApplication());
        // Runs after userPrefs is assigned because it reads from and writes to it.
        ensureDeviceIdentifier();

        // GlobalEnvSetting chooses the push service: the HMS token is fetched synchronously here,
        // while the Firebase token arrives later through onFcmTokenResult.
        if (GlobalEnvSetting.isHms()) {
            // Huawei Push Messaging
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
            String pushToken = HmsInstanceId.getInstance(this).getToken();
            DuLogs.v(TAG, "Huawei Push Messaging token received");
            // An empty or null HMS token leaves any stored token unchanged.
            if (!TextUtils.isEmpty(pushToken))
                userPrefs.setPushToken(pushToken);
        } else {
            // Firebase Push Messaging
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(this::onFcmTokenResult);
        }

        // The launch fragment is shown only on a device that passes this check; otherwise an error
        // screen with a custom code opens and this activity finishes.
        if (!SecurityUtils.isDeviceCompromised()) {
            // Reuses a fragment the FragmentManager restored into R.id.container after recreation,
            // so a second one is not added on top of it.
            if (contentFragment == null)
                contentFragment = (LaunchFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (contentFragment == null) {
                contentFragment = LaunchFragment.newInstance();

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.container, contentFragment);
                fragmentTransaction.commit();
            }
        } else {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setCode(ErrorActivity.TYPE_CUSTOM);
            startErrorActivity(errorInfo);
            finish();
        }
    }

    /**
     * On failure the exception is logged and the stored token stays as it was; on success the
     * result is cast to String and saved without an emptiness check.
     */
    private void onFcmTokenResult(Task task) {
        if (!task.isSuccessful()) {
            DuLogs.v(TAG, "Fetching FCM registration token failed", task.getException());
            return;
        }

        String pushToken = (String) task.getResult();
        DuLogs.v(TAG, "Firebase Push Messaging token received");
        userPrefs.setPushToken(pushToken);
    }

    public final void ensureDeviceIdentifier() {
        // The ID is filled only once; an ID already stored is kept across launches.
        if (TextUtils.isEmpty(userPrefs.getDeviceId())) {
            String androidId = AppUtils3.androidId(this);
            userPrefs.setDeviceId(androidId);
        }
    }

    @Override
    public void onAnimationFinished() {
        Intent home = new Intent(LaunchActivity.this, ChangeLanguageActivity.class);
        startActivity(home);
        finish();
        // Zero resources turn off both the enter and exit animations.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contentFragment != null) {
            // Results are forwarded so the launch fragment can handle requests it started.
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onContinue() {
        // For example, an Intent with action extra X and a data URI whose action parameter is Y
        // reaches MainActivity with action Y. It has the new-task and clear-task flags only
        // because X was present; a deep link alone adds no flags here.
        Intent home = new Intent(LaunchActivity.this, MainActivity.class);
        if (getIntent() != null) {
            // The extras are copied as a group only when action exists and is non-null; msisdn,
            // url and the data keys may still be null.
            if (getIntent().hasExtra("action") && getIntent().getStringExtra("action") != null) {
                home.putExtra("action", getIntent().getStringExtra("action"));
                home.putExtra("msisdn", getIntent().getStringExtra("msisdn"));
                home.putExtra("dataKey3", getIntent().getStringExtra("dataKey3"));
                home.putExtra("dataKey4", getIntent().getStringExtra("dataKey4"));
                home.putExtra("dataKey5", getIntent().getStringExtra("dataKey5"));
                home.putExtra("url", getIntent().getStringExtra("url"));
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            if (getIntent().getData() != null) {
                // The deep link's source parameter is saved as the referrer, and only when it is
                // non-empty.
                String referrer = AppUtils2.getSourceParam(getIntent().getData());
                if (!TextUtils.isEmpty(referrer)) {
                    userPrefs.setReferrer(referrer);
                }

                String action = AppUtils2.getActionParam(getIntent().getData());
                if (!TextUtils.isEmpty(action)) {
                    home.putExtra("action", action);
                }
            }
        }
        startActivity(home);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSkip() {
        // Unlike onContinue, this reads the data URI even when no data is set, also takes msisdn
        // and rp from it, saves no referrer, and adds the new-task and clear-task flags for each
        // non-empty deep-link value.
        Intent home = new Intent(LaunchActivity.this, DashActivity.class);
        if (getIntent() != null) {
            if (getIntent().getStringExtra("action") != null) {
                home.putExtra("action", getIntent().getStringExtra("action"));
                home.putExtra("msisdn", getIntent().getStringExtra("msisdn"));
                home.putExtra("dataKey3", getIntent().getStringExtra("dataKey3"));
                home.putExtra("dataKey4", getIntent().getStringExtra("dataKey4"));
                home.putExtra("dataKey5", getIntent().getStringExtra("dataKey5"));
                home.putExtra("url", getIntent().getStringExtra("url"));
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            String action = AppUtils2.getActionParam(getIntent().getData());
            String msisdn = AppUtils2.getMsisdnParam(getIntent().getData());
            String rp = AppUtils2.getRpParam(getIntent().getData());

            // Deep-link values overwrite any action or msisdn already copied from the extras.
            if (!TextUtils.isEmpty(action)) {
                home.putExtra("action", action);
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            if (!TextUtils.isEmpty(msisdn)) {
                home.putExtra("msisdn", msisdn);
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            if (!TextUtils.isEmpty(rp)) {
                home.putExtra("rp", rp);
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        startActivity(home);
        finish();
        overridePendingTransition(0, 0);
    }

}
