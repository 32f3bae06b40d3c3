/*
 * Stand-in for Huawei HMS Push's HmsMessaging (HMS Core is not served). Only what the app calls:
 * the per-context instance and the auto-init switch, which is kept; no push channel is opened.
 */
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private static HmsMessaging instance;

    private boolean autoInitEnabled;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
