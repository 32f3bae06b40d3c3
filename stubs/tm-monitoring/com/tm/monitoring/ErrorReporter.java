package com.tm.monitoring;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.tm.cell.CellLocation2;
import com.tm.config.CoreConfig;
import com.tm.coverage.CoverageInfo;
import com.tm.util.DataHelper;
import com.tm.location.Clock;
import com.tm.monitoring.battery.BatteryInfo;
import com.tm.permission.PermissionStatus;
import com.tm.runtime.device.TelephonyInfo;
import com.tm.settings.UserConfigManager;
import com.tm.state.StateManager;
import com.tm.telephony.TelephonyStateListener2;
import com.tm.upload.UploadCallback;
import com.tm.upload.UploadResult;

import app.ixnebex.StateListener;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Stand-in for the not-served com.tm network-monitoring SDK: its central object, set up by init with the app's
 * context, handing out the context, the phone's monitors and the error report. */
public class ErrorReporter {
    private static volatile ErrorReporter instance;
    private final Context context;
    private final CoreConfig config;
    private final TelephonyListeners telephonyListeners = new TelephonyListeners();
    private final Components components = new Components();
    private final Monitor monitor = new Monitor();
    private final StateManager stateManager = new StateManager();
    private static final PermissionStatus permissionStatus = new ManifestPermissions();
    private UserConfigManager userConfigManager;
    private UploadTracker uploadTracker;
    private final DataHelper dataHelper = new DataHelper();
    private final MonitoringScheduler scheduler = new MonitoringScheduler(null, dataHelper);

    private ErrorReporter(Context context, CoreConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Sets up the user config and upload bookkeeping (kept when set up again). */
    public void initComponents() {
        if (userConfigManager == null) {
            userConfigManager = new UserConfigManager(context);
            uploadTracker = new UploadTracker(context);
        }
    }

    /** Starts measuring: the state becomes active and waiting listeners hear onReady. */
    public void startComponents() {
        stateManager.start();
    }

    public static StateManager getStateManager() {
        return instance.stateManager;
    }

    public static PermissionStatus getPermissionStatus() {
        return permissionStatus;
    }

    public void registerStateListener(StateListener listener) {
        stateManager.addListener(listener);
    }

    public UserConfigManager getUserConfigManager() {
        return userConfigManager;
    }

    public static UploadTracker getUploadTracker() {
        return instance != null ? instance.uploadTracker : null;
    }

    public static boolean isUserOnlyMode() {
        return instance.userConfigManager != null && instance.userConfigManager.isUserOnlyMode();
    }

    /** The SDK's measurement server can't be had: each upload ends as failed, and the last upload time stays. */
    public void requestUpload(UploadCallback callback) {
        callback.onFailure(new UploadResult(false, "no measurement server is set up"));
    }

    public static void reportException(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    public static void init(Context context, CoreConfig config) {
        instance = new ErrorReporter(context.getApplicationContext(), config);
    }

    public static ErrorReporter getInstance() {
        return instance;
    }

    public static ErrorReporter peekInstance() {
        return instance;
    }

    /** Whether the SDK's components are set up (initComponents). */
    public boolean isEnabled() {
        return userConfigManager != null;
    }

    /** The network coverage measured; null, as the stand-in measures none. */
    public CoverageInfo getCoverage() {
        return null;
    }

    public MonitoringScheduler getScheduler() {
        return scheduler;
    }

    public Cleaner getCleaner() {
        return new Cleaner();
    }

    public static void logError(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    /** Deletes measurements past their keeping time; the stand-in keeps none. */
    public static class Cleaner {
        public void cleanup() {
        }
    }

    public static Context getContext() {
        return instance != null ? instance.context : null;
    }

    public static CoreConfig getConfig() {
        return instance.config;
    }

    /** Whether the app holds a location permission (fine or coarse), so location may be read. */
    public static boolean isLocationAllowed() {
        return Clock.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || Clock.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static Permissions getPermissions() {
        return new Permissions();
    }

    /** The cell the phone is served by, as the telephony source reads it. */
    public static CellLocation2 getCellLocation(TelephonyInfo telephonyInfo) {
        return telephonyInfo.getSignalStrength();
    }

    /** Which of the permissions the SDK's measurements need the app holds. */
    public static class Permissions {
        public boolean isLocationPermitted() {
            return isLocationAllowed();
        }

        public boolean isPhonePermitted() {
            return Clock.hasPermission(Manifest.permission.READ_PHONE_STATE);
        }
    }

    public static void report(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    public static void logException(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    public static Components getComponents() {
        return instance.components;
    }

    public static Monitor getMonitor() {
        return instance != null ? instance.monitor : null;
    }

    public TelephonyListeners getTelephonyListeners() {
        return telephonyListeners;
    }

    public BatteryInfo getBatteryInfo() {
        return new BatteryInfo(context);
    }

    /** The listeners told of call and radio events. */
    public static class TelephonyListeners {
        private final List<TelephonyStateListener2> listeners = new CopyOnWriteArrayList<>();

        public void register(TelephonyStateListener2 listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void unregister(TelephonyStateListener2 listener) {
            listeners.remove(listener);
        }
    }

    public static class Components {
        public CallStateMonitor getCallMonitor() {
            return new CallStateMonitor(getContext());
        }
    }

    public static class Monitor {
        public LocationTracker getLocationTracker() {
            return new LocationTracker();
        }
    }

    /** The newest position the phone's location providers hold, where the app may read it. */
    public static class LocationTracker {
        @SuppressLint("MissingPermission")
        public Location getLastLocation() {
            Context context = getContext();
            if (context == null || !com.tm.location.Clock.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                return null;
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }
    }

    /** The permissions the SDK measures with, as the manifest declares and the user granted them. */
    /** The app's permissions as its manifest declares them and the user grants them; none while the SDK is not set up. */
    private static class ManifestPermissions implements PermissionStatus {
        private boolean declared(String permission) {
            Context context = getContext();
            if (context == null)
                return false;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isPhoneStateDeclared() {
            return declared(Manifest.permission.READ_PHONE_STATE);
        }

        @Override
        public boolean isLocationDeclared() {
            return declared(Manifest.permission.ACCESS_FINE_LOCATION) || declared(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        @Override
        public boolean areAllDeclared() {
            return isPhoneStateDeclared() && isLocationDeclared();
        }

        @Override
        public boolean isGranted() {
            return Clock.hasPermission(Manifest.permission.READ_PHONE_STATE) && isLocationAllowed();
        }

        @Override
        public boolean needsRuntimeCheck(boolean checkNow) {
            return checkNow && !isGranted();
        }
    }
}
