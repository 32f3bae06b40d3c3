package com.tm.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.tm.prefs.user.UserIdStore;

import app.ixnebex.StateListener;

/* Stand-in for the not-served com.tm network-monitoring SDK: applies and resets the user's measurement config, kept in the SDK's preferences. */
public class UserConfigManager {
    private static final String KEY_MODE = "user_mode";
    private final SharedPreferences prefs;

    public UserConfigManager(Context context) {
        prefs = context.getSharedPreferences("ro_user", Context.MODE_PRIVATE);
    }

    /** Stores the config and its user id; the listener hears onStarted when measuring is on. */
    public void apply(UserConfig config, StateListener listener) {
        UserIdStore.setUserId(config.userId);
        prefs.edit().putString(KEY_MODE, config.mode.name()).apply();
        if (config.mode == UserConfig.Mode.ON) {
            listener.onStarted();
        } else {
            listener.onStopped();
        }
    }

    /** Turns the user's measurements off, dropping the stored id when asked to; the listener hears onStopped. */
    public void reset(UserConfig.Scope scope, boolean resetUserId, StateListener listener) {
        prefs.edit().putString(KEY_MODE, UserConfig.Mode.OFF.name()).apply();
        if (resetUserId) {
            UserIdStore.clear();
        }
        listener.onStopped();
    }

    public boolean isUserOnlyMode() {
        return UserConfig.Mode.ON.name().equals(prefs.getString(KEY_MODE, UserConfig.Mode.OFF.name()));
    }
}
