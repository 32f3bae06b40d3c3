/*
 * Lazily opens the app's private SharedPreferences file, named by the ErrorReporter config, and
 * exposes typed reads and single-key writes over it. The file is opened once and cached in a
 * static field. On first open it stamps KEY_PREF_FILE_INIT_TS if that key is absent, and
 * getInitTimestamp reads the stamp back.
 */
package com.tm.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.tm.location.Clock;
import com.tm.monitoring.ErrorReporter;

abstract class PrefsBase {

    private static SharedPreferences sharedPrefs;

    public static SharedPreferences getPreferences() {
        if (sharedPrefs == null) {
            String fname = ErrorReporter.getConfig().getLocalPrefsName();
            sharedPrefs = ErrorReporter.getContext().getSharedPreferences(fname, Context.MODE_PRIVATE);
            // Stamped only when absent, so the init timestamp keeps the time the file was first
            // opened.
            if (sharedPrefs != null && !sharedPrefs.contains("KEY_PREF_FILE_INIT_TS")) {
                SharedPreferences.Editor spe = sharedPrefs.edit();
                spe.putLong("KEY_PREF_FILE_INIT_TS", Clock.getTimeMillis());
                spe.apply();
            }
        }
        return sharedPrefs;
    }

    public static void putInt(String key, int value) {
        new PreferenceEditor().putInt(key, value).apply();
    }

    public static long getInitTimestamp() {
        // Returns 0 when the stamp is missing.
        return getLong2("KEY_PREF_FILE_INIT_TS", 0L);
    }

    public static int getInt2(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        new PreferenceEditor().putBoolean(key, value).apply();
    }

    public static String getString2(String key) {
        return getPreferences().getString(key, null);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static String getDecryptedString(String key, String defaultString) {
        // If the key is absent and defaultString is null, getBytes throws a NullPointerException,
        // which the catch below does not cover.
        String encoded = getStringOrDefault(key, defaultString);
        String value = defaultString;
        try {
            // Invalid Base64 throws an IllegalArgumentException, which is logged, and the default
            // is returned.
            value = new String(Base64.decode(encoded.getBytes(), Base64.NO_WRAP));
        } catch (IllegalArgumentException e) {
            ErrorReporter.logException(e);
        }
        return value;
    }

    public static void putEncryptedString(String key, String value) {
        try {
            // NO_WRAP keeps line breaks out of the encoded string. A null value throws inside the
            // try, so nothing is stored.
            String encrypted = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
            putString(key, encrypted);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    public static void putLong(String key, long value) {
        new PreferenceEditor().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        new PreferenceEditor().putString(key, value).apply();
    }
}
