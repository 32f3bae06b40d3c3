package com.tm.monitoring;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.tm.config.CoreConfig;
import com.tm.permission.PermissionStatus;
import com.tm.settings.UserConfigManager;
import com.tm.state.StateManager;
import com.tm.upload.UploadCallback;
import com.tm.upload.UploadResult;

import app.ixnebex.StateListener;
import com.tm.location.Clock;
import com.tm.monitoring.battery.BatteryInfo;
import com.tm.telephony.TelephonyStateListener2;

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
    private final UserConfigManager userConfigManager = new UserConfigManager();
    private final UploadTracker uploadTracker = new UploadTracker();
    private final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    private ErrorReporter(Context context, CoreConfig config) {
        this.context = context;
        this.config = config;
    }

    public static void init(Context context, CoreConfig config) {
        instance = new ErrorReporter(context.getApplicationContext(), config);
    }

    public static ErrorReporter getInstance() {
        return instance;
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

    public static void report(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    public static void logException(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    public static PermissionStatus getPermissionStatus() {
        return new PermissionStatus(getContext());
    }

    public static StateManager getStateManager() {
        return instance.stateManager;
    }

    public static UploadTracker getUploadTracker() {
        return instance != null ? instance.uploadTracker : null;
    }

    public static void reportException(Throwable e) {
        Log.w("RO.ErrorReporter", e);
    }

    public static boolean isUserOnlyMode() {
        return instance.userConfigManager.isUserOnlyMode();
    }

    public UserConfigManager getUserConfigManager() {
        return userConfigManager;
    }

    /** The stand-in has no monitors of its own to set up. */
    public void initComponents() {
    }

    /** Marks the SDK active and tells the waiting listeners that it is ready. */
    public void startComponents() {
        stateManager.setState(StateManager.State.ACTIVE);
        for (StateListener listener : stateListeners) {
            listener.onReady();
        }
        stateListeners.clear();
    }

    public void registerStateListener(StateListener listener) {
        if (stateManager.isStarted()) {
            listener.onReady();
        } else {
            stateListeners.add(listener);
        }
    }

    /** There is no measurement server here, so an upload always fails with that reason. */
    public void requestUpload(UploadCallback callback) {
        callback.onFailure(new UploadResult("no measurement server"));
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
}
