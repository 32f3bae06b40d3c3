/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v4): only
 * play-services-analytics 8.4.0 holds the classes, and it needs play-services-basement 8.4.0
 * internals that the served basement no longer has. It hands out trackers that send nowhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
