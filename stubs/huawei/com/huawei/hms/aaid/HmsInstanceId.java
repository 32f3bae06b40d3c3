/*
 * Stand-in for Huawei HMS Core's HmsInstanceId (not served). Only what the app calls: getToken,
 * which answers as a device without HMS Core does, with no push token (null).
 */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken() {
        return null;
    }
}
