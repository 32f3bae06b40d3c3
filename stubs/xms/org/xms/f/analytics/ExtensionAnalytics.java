/*
 * Stand-in for org.xms.f.analytics.ExtensionAnalytics (HMS ToolKit's XMS adapter over Firebase or
 * HMS Analytics, not published): the app's events, screens and user properties are written to the
 * log instead of being sent to an analytics service.
 */
package org.xms.f.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class ExtensionAnalytics {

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
        Log.i(TAG, "event " + name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Log.i(TAG, "screen " + screenName + " (" + screenClass + ")");
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
