package com.tm.prefs;

import android.content.SharedPreferences;

/* Stand-in for the not-served com.tm network-monitoring SDK: a batch of changes to its stored settings. */
public class PreferenceEditor {
    private final SharedPreferences.Editor editor = PreferenceStore.preferences().edit();

    public PreferenceEditor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public void commit() {
        editor.apply();
    }
}
