/*
 * Static access to device services for the monitoring code. Each getter asks ErrorReporter for the
 * context at call time and wraps it in a new helper object, so nothing is cached and two calls
 * never return the same instance. The nested Telephony reads the call state, places a call to a
 * number and ends the current call through the platform's telephony and telecom services. The
 * three SDK getters give the same platform level under different names.
 */
package com.evrezo.runtime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.tm.monitoring.ErrorReporter;
import com.tm.runtime.device.AlarmManagerAccess;
import com.tm.runtime.device.PackageSource;
import com.tm.runtime.device.RadioSettingsController;
import com.tm.runtime.device.TelephonyInfo;
import com.tm.runtime.device.WakeLockManager;

/**
 * The device services the monitoring code reaches, over the context the SDK was set up with.
 */
public final class DeviceRuntime {
    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private DeviceRuntime() {
    }

    /**
     * The context is looked up again on every call rather than stored, so each helper gets
     * whatever context ErrorReporter holds at that moment.
     */
    private static Context context() {
        return ErrorReporter.getContext();
    }

    public static AlarmManagerAccess getAlarmScheduler() {
        return new AlarmScheduler(context());
    }

    /**
     * Unlike the other getters, this one calls into the context at once, to reach its
     * PackageManager.
     */
    public static PackageSource getPackageSource() {
        return new PackageManagerSource(context().getPackageManager());
    }

    public static WakeLockManager getWakeLockManager() {
        return new WakeLockManager(context());
    }

    public static RadioSettingsController getRadioSettings() {
        return new RadioSettingsController(context());
    }

    /**
     * getSdkVersion, getSdkInt and getAPILevel all return the same Build.VERSION.SDK_INT.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getAPILevel() {
        return Build.VERSION.SDK_INT;
    }

    public static TelephonyInfo getTelephonyInfo() {
        return new TelephonyDataSource(context());
    }

    public static Telephony getTelephony() {
        return new Telephony(context());
    }

    /** Call control for the generated test calls. */
    public static final class Telephony {
        /**
         * The context given by DeviceRuntime.getTelephony, used for the system services and to
         * start the call activity.
         */
        private final Context context;

        Telephony(Context context) {
            this.context = context;
        }

        /**
         * The lint suppression does not grant the phone-state permission: a missing permission
         * surfaces as a SecurityException, which is answered as CALL_STATE_IDLE, so a caller
         * cannot tell an idle line from a state it could not read.
         */
        @SuppressLint("MissingPermission")
        public int getCallState() {
            try {
                return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState();
            } catch (SecurityException e) {
                return TelephonyManager.CALL_STATE_IDLE;
            }
        }

        public void startCall(String number) {
            // Uri.fromParts builds a tel: URI and encodes the number as its scheme-specific part;
            // ACTION_CALL dials at once rather than opening the dialer, and it needs the call
            // permission.
            Intent call = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(call);
        }

        /**
         * No SecurityException is caught here, unlike in getCallState, so one thrown by endCall
         * reaches the caller.
         */
        @SuppressLint("MissingPermission")
        public void endCall() {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
        }
    }
}
