/*
 * Hosts the network check screens in one container activity and keeps them behind runtime
 * permissions. On first launch a permission gate fragment is the root until onInfoAcknowledged
 * stores a flag; after that the network check home is the root. Opening speed check or network
 * usage first checks the permissions each one needs. When some are missing, a request goes through
 * configStore and pendingRequestCode records which stage asked. The denied and failed result
 * callbacks both call handlePermissionResult, which checks that stage again and then opens the
 * screen, requests the next permission group, or offers the app's system settings.
 */
package lanmetec.duapp.splash.views.checknetwork;

import netcheck.PermissionGateFragment;
import netcheck.NavigationHost;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerLayoutBinding;
import checkhome.NetworkCheckHomeFragment;
import app.networkusage.NetworkUsageFragment;
import app.speedcheck.AboutFragment;
import app.speedcheck2.SpeedCheckFragment;
import app.session.SessionPreferences;
import app.util2.AlertDialogs;
import app.permissions.PermissionConfig;
import app.listeners.ListResultCallback;
import permissions2.PermissionManager;
import networkusage.NetworkUsageAboutFragment;
import speedcheck.SpeedCheckInfoFragment;

import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.util.List;

public class CheckNetworkActivity extends BaseActivity implements NavigationHost, ListResultCallback {

    /*Location permissions*/
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /*Phone state and background location permissions*/
    public static final String[] PHONE_AND_BACKGROUND_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    };

    /**
     * Background location on its own. From API 30 the flow asks for it in a separate step, after
     * the foreground grants.
     */
    public static final String[] BACKGROUND_LOCATION_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    };

    /*Phone state permission*/
    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };

    /*phone and location permissions*/
    public static final String[] PHONE_LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    public ContainerLayoutBinding binding;
    /**
     * Holds whether the permission gate info has been acknowledged. It is read in onCreate and set
     * in onInfoAcknowledged.
     */
    public SessionPreferences sessionManager2;
    /**
     * Records which permission request is pending, so handlePermissionResult knows what to check
     * and what comes next. -1 means none and falls to the default branch. The codes are: 101
     * speed-check location, 505 network-usage location, 606 phone plus location (API 28 and
     * below), 202 phone plus background location (API 29), 303 phone state and 404 background
     * location (both API 30 and up).
     */
    public int pendingRequestCode = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        setStatusBarTransparent(Boolean.TRUE, binding.getRoot());
        sessionManager2 = SessionPreferences.getInstance(this.getApplication());

        // Until the flag is set, the permission gate is the root; after that the network check
        // home opens directly.
        if (sessionManager2.isIxneBexInfoShown()) {
            navigateToSpeedCheck();
        } else {
            navigateToPermissionGate();
        }

    }

    public final void navigateToSpeedCheck() {
        setRootFragment(NetworkCheckHomeFragment.newInstance(null), false);
    }

    public final void navigateToPermissionGate() {
        setRootFragment(PermissionGateFragment.newInstance(null), false);
    }

    @Override
    public void openAbout() {
        addFragment(AboutFragment.newInstance(), true);
    }


    @Override
    public void checkSpeedCheckPermissions() {
        // If location is already granted, the info screen opens. Otherwise code 101 is set before
        // the request, and a grant brings handlePermissionResult back into this method.
        String[] permissions = LOCATION_PERMISSIONS;
        if (PermissionManager.checkPermissions(this, permissions)) {
            addFragment(SpeedCheckInfoFragment.newInstance(null), true);
        } else {
            pendingRequestCode = 101;
            configStore.requestPermissions(buildPermissionRequest(LOCATION_PERMISSIONS));
        }
    }

    @Override
    public void openNetworkUsageAbout() {
        addFragment(NetworkUsageAboutFragment.newInstance(), true);
    }

    @Override
    public void checkNetworkUsagePermissions() {
        /*Permission based on Android version*/
        if (PermissionManager.checkPermissions(this, PHONE_STATE_PERMISSIONS) && PermissionManager.checkPermissions(this, BACKGROUND_LOCATION_PERMISSIONS)) {
            // Phone state plus background location is enough to open the screen at once. If
            // location is missing, code 505 asks for it first; otherwise the next group depends on
            // the API level.
            addFragment(NetworkUsageFragment.newInstance(null), true);
        } else if (PermissionManager.checkPermissions(this, LOCATION_PERMISSIONS)) {

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                /*Android version below or equal to API 28*/
                if (PermissionManager.checkPermissions(this, PHONE_LOCATION_PERMISSIONS)) {
                    addFragment(NetworkUsageFragment.newInstance(null), true);
                } else {
                    pendingRequestCode = 606;
                    configStore.requestPermissions(buildPermissionRequest(PHONE_LOCATION_PERMISSIONS));
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                /*Android version equal to API 29*/
                if (PermissionManager.checkPermissions(this, PHONE_AND_BACKGROUND_PERMISSIONS)) {
                    addFragment(NetworkUsageFragment.newInstance(null), true);
                } else {
                    pendingRequestCode = 202;
                    configStore.requestPermissions(buildPermissionRequest(PHONE_AND_BACKGROUND_PERMISSIONS));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                /*Android version above or equal to API 30*/
                if (PermissionManager.checkPermissions(this, PHONE_STATE_PERMISSIONS)) {
                    // At this point phone state is already held, so on API 30 and up only
                    // background location is left, and it is asked for on its own.
                    pendingRequestCode = 404;
                    configStore.requestPermissions(buildPermissionRequest(BACKGROUND_LOCATION_PERMISSIONS));
                } else {
                    // Phone state is asked for first. Its 303 result shows the all-the-time
                    // explanation before background location is requested.
                    pendingRequestCode = 303;
                    configStore.requestPermissions(buildPermissionRequest(PHONE_STATE_PERMISSIONS));
                }
            }
        } else {
            pendingRequestCode = 505;
            configStore.requestPermissions(buildPermissionRequest(LOCATION_PERMISSIONS));
        }
    }


    @Override
    public void openSpeedCheck(boolean fromPreviousSpeedResult, PreviousSpeedTestEntry lastSpeedTestEntry2) {
        Bundle args = new Bundle();
        args.putBoolean("ISPREVIOUSSPEEDTESTRESULT", fromPreviousSpeedResult);
        args.putParcelable("SPEEDTESTENTRY", lastSpeedTestEntry2);
        addFragment(SpeedCheckFragment.newInstance(args), true);
    }

    @Override
    public void onInfoAcknowledged() {
        // The flag is saved before the root is replaced, so the gate is skipped on the next
        // launch.
        sessionManager2.setIxneBexInfoShown(true);
        navigateToSpeedCheck();
    }


    /**
     * Each case checks again the permissions that the recorded request asked for, rather than
     * reading the callback lists. Example on API 30 with nothing granted: 505 is granted and
     * requests phone state as 303. 303 is granted and shows the all-the-time explanation, and
     * confirming it requests background location as 404. 404 is granted and re-enters
     * checkNetworkUsagePermissions, which now opens NetworkUsageFragment.
     */
    public final void handlePermissionResult() {
        switch (pendingRequestCode) {
            case 404:
                /*BACKGROUND LOCATION PERMISSION ONLY REQUIRED*/
                if (PermissionManager.checkPermissions(this, BACKGROUND_LOCATION_PERMISSIONS)) {
                    checkNetworkUsagePermissions();
                } else {
                    // Background location is still missing. Once the explanation is confirmed, the
                    // settings dialog is offered instead of asking again.
                    AlertDialogs.showCancelableMessage(this, getString(R.string.net_check_permission_explanation_all_the_time), false, (di, i) -> onAllTimeExplanationConfirmed(di, i));
                }
                break;

            case 303:
                /*ONLY READ PHONE STATE PERMISSION ONLY REQUIRED*/
                if (PermissionManager.checkPermissions(this, PHONE_STATE_PERMISSIONS)) {
                    // Phone state is granted. The explanation is shown first, and confirming it
                    // requests background location.
                    AlertDialogs.showCancelableMessage(this, getString(R.string.net_check_permission_explanation_all_the_time), false, (di, i) -> onBackgroundLocationDenied(di, i));
                } else {
                    // This message is a literal string, unlike the resource strings used in the
                    // other cases.
                    showPermissionDenied("Please allow Read Phone Permissions from Settings.");
                }
                break;

            case 606:
                if (PermissionManager.checkPermissions(this, PHONE_LOCATION_PERMISSIONS)) {
                    checkNetworkUsagePermissions();
                } else {
                    showPermissionDenied(getString(R.string.net_check_permission_explanation));
                }
                break;

            case 505:
                //LOCATION PERMISSIONS REQUIRED
                if (PermissionManager.checkPermissions(this, LOCATION_PERMISSIONS)) {

                    // Location is now granted. The next group follows the same API split as
                    // checkNetworkUsagePermissions, and pendingRequestCode is updated before each
                    // request.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        /*Android version below or equal to API 28*/
                        pendingRequestCode = 606;
                        configStore.requestPermissions(buildPermissionRequest(PHONE_LOCATION_PERMISSIONS));

                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        /*Android version equal to API 29*/
                        pendingRequestCode = 202;
                        configStore.requestPermissions(buildPermissionRequest(PHONE_AND_BACKGROUND_PERMISSIONS));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        /*Android version above or equal to API 30*/
                        pendingRequestCode = 303;
                        configStore.requestPermissions(buildPermissionRequest(PHONE_STATE_PERMISSIONS));
                    }
                } else {
                    showPermissionDenied(getString(R.string.net_check_permission_explanation));
                }
                break;

            case 202:
                if (PermissionManager.checkPermissions(this, PHONE_AND_BACKGROUND_PERMISSIONS)) {
                    checkNetworkUsagePermissions();
                } else {
                    showPermissionDenied(getString(R.string.net_check_permission_explanation_all_the_time));
                }
                break;

            case 101:
                //LOCATION PERMISSIONS REQUIRED
                if (PermissionManager.checkPermissions(this, LOCATION_PERMISSIONS)) {
                    // Calling checkSpeedCheckPermissions again opens the info screen now that
                    // location is held.
                    checkSpeedCheckPermissions();
                } else {
                    showPermissionDenied(getString(R.string.net_check_permission_explanation));
                }
                break;

            default:
                /*request code not handled*/
                break;
        }
    }

    /**
     * Dismisses the explanation and then offers the app settings, since background location was
     * not granted.
     */
    private void onAllTimeExplanationConfirmed(DialogInterface di, int tappedButtonIndex) {
        di.dismiss();
        showPermissionDenied(getString(R.string.net_check_permission_explanation_all_the_time));
    }

    /**
     * Dismisses the explanation and asks for background location alone. Code 404 is recorded so
     * the result comes back to the first case.
     */
    private void onBackgroundLocationDenied(DialogInterface di, int tappedButtonIndex) {
        di.dismiss();
        pendingRequestCode = 404;
        configStore.requestPermissions(buildPermissionRequest(BACKGROUND_LOCATION_PERMISSIONS));
    }

    /**
     * The first listener opens this app's settings page; the second only dismisses the dialog.
     */
    public final void showPermissionDenied(String message) {
        AlertDialogs.showConfirmDialog(this, getString(R.string.permissions_title),
                message,
                (dialog, which) -> openAppSettings(dialog, which)
                , (dialog, which) -> dismissDialog(dialog, which));
    }

    private void openAppSettings(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent();
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI for this app opens its system
        // details page, where denied permissions can be granted by hand.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        this.startActivity(intent);
    }

    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Every permission in the array is marked mandatory, and results are delivered to this
     * activity's ListResultCallback methods. The rationale dialog is turned off, and the
     * explanations shown are this class's own dialogs.
     */
    public final PermissionConfig buildPermissionRequest(String[] permissions) {
        PermissionConfig config = PermissionConfig.create(this).setMandatoryPermissionsList(permissions).build();
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    /**
     * Does nothing; the flow moves on only from onItemsUpdated and onItemsFailed.
     */
    @Override
    public void onItemsLoaded(List<String> successPermissions) {
    }

    /**
     * The denied list is not read; handlePermissionResult checks the permissions itself.
     */
    @Override
    public void onItemsUpdated(List<String> deniedPermissions) {
        handlePermissionResult();
    }

    /**
     * Restricted results take the same path as denied ones.
     */
    @Override
    public void onItemsFailed(List<String> restrictedPermissions) {
        handlePermissionResult();
    }
}
