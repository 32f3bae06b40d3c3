package com.tm.prefs.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.tm.monitoring.ErrorReporter;

/* Stand-in for the not-served com.tm network-monitoring SDK: the id of the user of personalized measurements, kept in the SDK's preferences. */
public final class UserIdStore {
    private static final String PREFS = "ro_user";
    private static final String KEY = "user_id";

    private UserIdStore() {
    }

    private static SharedPreferences prefs() {
        return ErrorReporter.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored id, or null when none is stored. */
    public static String getUserId() {
        return prefs().getString(KEY, null);
    }

    public static void setUserId(String userId) {
        prefs().edit().putString(KEY, userId).apply();
    }

    public static void clear() {
        prefs().edit().remove(KEY).apply();
    }
}
