package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class to access (application) shared preferences.
 * Preferences are stored into the device protected storage context when using the {@link #prefs} object.
 * <p>
 * For Direct Boot Aware see the example documentation on {@link Context#createDeviceProtectedStorageContext()}
 */
public class PrefsStore {
    public static SharedPreferences prefs = null;

    /**
     * The instance is created once, on the first call, from that call's context; later contexts
     * are ignored. Synchronization stops concurrent first calls from creating two instances.
     * Device protected storage stays readable before the user unlocks the device.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
        }

        return prefs;
    }

    public static int getInt(String key, final int defaultValue, Context context) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static long getLong(String key, final long defaultValue, Context context) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String getString(String key, final String defaultValue, Context context) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void putInt(String key, final int value, Context context) {
        // apply() updates memory at once, so a read straight after sees the value, but the disk
        // write happens in the background.
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(String key, final long value, Context context) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(String key, final String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}
