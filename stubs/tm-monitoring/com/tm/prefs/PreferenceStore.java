package com.tm.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tm.monitoring.ErrorReporter;

/* Stand-in for the not-served com.tm network-monitoring SDK: its stored settings, in the app's shared preferences. */
public class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();
    static final String FILE = "tm_core_prefs";

    static SharedPreferences preferences() {
        return ErrorReporter.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isAutoTestUserStarted() {
        return preferences().getBoolean("core.auto.user.started", false);
    }

    public void setAutoTestUserStarted(boolean started) {
        preferences().edit().putBoolean("core.auto.user.started", started).apply();
    }

    public String getAutoTestConfig() {
        return preferences().getString("core.auto.cfg", "");
    }

    public void setAutoTestConfig(String config) {
        preferences().edit().putString("core.auto.cfg", config).apply();
    }
}
