/*
 * Lazily creates one shared instance on the first getInstance call; only that creation runs
 * AnalyticsInitializer.initialize, and later calls return the same object.
 */
package com.vallevel.rbtsdkui.analytics;

import device.AnalyticsInitializer;

public class FirebaseAnalyticsManager {

    private static FirebaseAnalyticsManager mInstance = null;

    private FirebaseAnalyticsManager() {
        AnalyticsInitializer.initialize();
    }

    public static FirebaseAnalyticsManager getInstance() {
        if (mInstance == null) {
            mInstance = new FirebaseAnalyticsManager();
        }
        return mInstance;
    }

}
