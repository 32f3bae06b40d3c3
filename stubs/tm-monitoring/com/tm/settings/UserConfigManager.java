package com.tm.settings;

import app.ixnebex.StateListener;

/* Stand-in for the not-served com.tm network-monitoring SDK: keeps the user configuration and tells the listener when measuring starts or stops. */
public class UserConfigManager {
    private UserConfig userConfig = new DefaultUserConfig();

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public boolean isUserOnlyMode() {
        return userConfig.mode == UserConfig.Mode.ON;
    }

    public void apply(UserConfig config, StateListener listener) {
        userConfig = config;
        listener.onStarted();
    }

    /** Clears the user's configuration; with resetUserId the user id goes too. */
    public void reset(UserConfig.Scope scope, boolean resetUserId, StateListener listener) {
        String userId = userConfig.userId;
        userConfig = new DefaultUserConfig();
        if (!resetUserId) {
            userConfig.userId = userId;
        }
        listener.onStopped();
    }
}
