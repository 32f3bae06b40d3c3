/*
 * Stand-in for org.xms.f.analytics.ExtensionAnalytics (HMS ToolKit's XMS adapter over Firebase
 * and Huawei analytics, not published): screens, events and user properties go to the Android
 * log instead of an analytics service.
 */
package org.xms.f.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class ExtensionAnalytics {

    private static final String TAG = "ExtensionAnalytics";
    private static ExtensionAnalytics instance;

    private ExtensionAnalytics() {
    }

    public static synchronized ExtensionAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new ExtensionAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.d(TAG, "screen " + screenName + " (" + screenClassOverride + ")");
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + " = " + value);
    }
}
