package com.tm.prefs;

import android.content.SharedPreferences;

/* Stand-in for the not-served com.tm network-monitoring SDK: a batch of changes to its stored settings
 * (the preferences file that PrefsBase opens), written together by apply or commit. */
public class PreferenceEditor {
    private final SharedPreferences.Editor editor = PrefsBase.getPreferences().edit();

    public PreferenceEditor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public PreferenceEditor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public PreferenceEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PreferenceEditor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public PreferenceEditor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    public void apply() {
        editor.apply();
    }

    public void commit() {
        editor.apply();
    }
}
