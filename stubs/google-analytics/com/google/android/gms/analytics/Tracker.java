/*
 * Stand-in for com.google.android.gms.analytics.Tracker (see GoogleAnalytics): a hit gets the
 * current screen name and goes to the Android log instead of the analytics servers.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        Log.d("GAv4", "hit " + hit);
    }
}
